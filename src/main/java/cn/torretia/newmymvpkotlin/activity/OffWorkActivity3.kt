/*
 * Drives an off-work countdown screen in which the start, end and work-duration labels are kept
 * consistent with each other. Every change to the end time re-arms the tvDay countdown with the
 * milliseconds left until that end time. Time pickers deliver milliseconds, which the Long
 * overload of formatTime turns into HH:mm text, while the String overload turns an HH:mm label
 * back into a remaining duration. workList holds the per-day flags shown by the horizontal
 * workDate list and can be replaced through eventData. Pinning the home-screen widget first saves
 * the current start, end and workList into an OffWorkModel, and is gated behind a VIP check.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.WorkDataAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.OffWorkModel
import cn.torretia.newmymvpkotlin.databinding.ActivityOffWork3Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget3
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OffWorkActivity3 :BaseActivity<ActivityOffWork3Binding>() {

    /**
     * Only event number 0 is handled here: its payload is cast to an ArrayList<Int> that replaces
     * workList, and the list is rebuilt so the new flags show. Other numbers only reach the base
     * class.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        if (eventNumber == 0) {
            workList = data as ArrayList<Int>
            setAdapter()
        }
    }

    override fun initData() {
        TypefaceUtils.setCustomTypeface9(binding.tvDay)
        // The countdown gets the milliseconds left until the end-time label and ticks every 1000
        // ms. stop() and then start() are called after init so the countdown starts again from the
        // new value. The same init, stop, start sequence follows every change to the end time
        // below.
        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
        binding.tvDay.stop()
        binding.tvDay.start()
        setOnClickListener(
            binding.addWidget,
            binding.startWork,
            binding.setWorkTime,
            binding.endWork,
            binding.workTime,
            binding.timeText1,
            binding.timeText2,
            binding.timeText3,
            binding.timeText4,
            binding.timeText5,
            binding.timeText6,
            binding.toSetting,
        )
        binding.workDate.addItemDecoration(MyItemDecoration(0,5,35,5))
        // The two values in type are passed to setDisplayType of every time picker on this screen.
        type.add(3)
        type.add(4)
        // Seven default flags, the first five 1 and the last two 0, shown until eventData supplies
        // a list.
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(0)
        workList.add(0)
        setAdapter()
    }
    val type: MutableList<Int> = mutableListOf() // 3 4
    /**
     * Returns the milliseconds from now until the given HH:mm time. The argument must not be null
     * because it is unwrapped with !!. Both times are reduced to a time of day on one common base
     * date: the target goes through HH:mm and then HH:mm:ss, and now goes through HH:mm:ss. Only
     * clock times are compared, and the seconds of the current time count.
     */
    private fun formatTime(targetTime: String?): Long {
        var targetTime = targetTime
        targetTime = targetTime!!.trim { it <= ' ' }
        //定义具体日期时间转换格式
        val pattern = "HH:mm"
        val sdf = SimpleDateFormat(pattern)
        val pattern2 = "HH:mm:ss"
        val sdf2 = SimpleDateFormat(pattern2)
        var targetDate2: Date
        try {
            targetDate2 = sdf.parse(targetTime)
            targetDate2 = sdf2.parse(sdf2.format(targetDate2))
            val c = Calendar.getInstance()
            //这里注意Date取得的是原始值yyyy-MM-dd HH:mm:ss
            //用SimpleDateFormat转换格式再解析成Date
            val currentDate = c.time
            val currentDateStr = sdf2.format(currentDate)
            val currentDate2 = sdf2.parse(currentDateStr)
            //时间差
            var subMsec = targetDate2.time - currentDate2.time
            // A shift that passes midnight ends on the next day once its start time has been reached.
            val startDate = sdf.parse(binding.startWork.text.toString().trim())
            // Example: start 22:00, end 06:00 and now 23:00 give 06:00 - 23:00 = -17 h. The end is
            // earlier than the start and now has passed the start, so 24 h is added, leaving 7 h.
            if (subMsec < 0 && targetDate2.time < startDate.time && currentDate2.time >= startDate.time) {
                subMsec += 24 * 60 * 60 * 1000L
            }
            // A negative remainder means the end time has passed, so the countdown is stopped, its
            // text is replaced, and 0 is returned. An unparsable start or end label also ends with
            // 0.
            if(subMsec < 0){
                binding.tvDay.stop()
                binding.tvDay.text = "下班啦"
            }else{
                return subMsec
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Returns the absolute gap between two HH:mm times in milliseconds, regardless of their order;
     * for example, 09:00 and 18:00 give 32,400,000. A ParseException is printed and yields 0.
     */
    fun calculateTimeDifference(startTime: String?, endTime: String?): Long {
        val format = SimpleDateFormat("HH:mm")
        try {
            val start = format.parse(startTime)
            val end = format.parse(endTime)
            val difference = Math.abs(start.time - end.time)
            println("时间差为：" + difference + "毫秒")
            return difference
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }
    /**
     * Per-day flags shared by the workDate adapter and by the model saved in CountDownWidget.
     */
    var workList =  arrayListOf<Int>()
    /**
     * Builds a fresh adapter around workList on each call, with a click handler that does nothing,
     * and lays the list out horizontally.
     */
    fun setAdapter(){
        val ctx = binding.workDate.context
        binding.workDate.adapter = WorkDataAdapter(workList, ItemDataOnClickCustom { _, _, _ ->

        })
        binding.workDate.layoutManager = LinearLayoutManager(ctx,LinearLayoutManager.HORIZONTAL,false )
    }


    override fun onMyClick(v: View) {
        when(v.id){
            binding.addWidget.id ->{
                // Non-VIP users get the VIP dialog instead, and the widget is requested only if
                // its callback reports true.
                if(AppConst.getIsVip()){
                    CountDownWidget()
                }else{

                    val dialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    dialog.setMyCall(TFInterfaceCustom { isVip ->
                        if(isVip){
                            CountDownWidget()
                        }
                    })
                    dialog.show()
                }
            }
            binding.startWork.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        // The picker hands back milliseconds, which the Long overload turns into
                        // HH:mm.
                        binding.startWork.text = formatTime(it)
                        //计算结束时间
                        val calendar = Calendar.getInstance()
                        val format = SimpleDateFormat("HH:mm")
                        val startTime = format.parse(binding.startWork.text.toString())
                        val endTime = format.parse(binding.workTime.text.toString())
                        calendar.time = startTime
                        // workTime must read as HH:mm with two-digit hours: characters 0 and 1 are
                        // the hours, and everything from index 3 on is the minutes. Example: start
                        // 09:00 plus 08:30 gives an end of 17:30. The Calendar wraps past
                        // midnight, so 20:00 plus 08:00 shows 04:00.
                        val hours = binding.workTime.text.toString().substring(0, 2)
                        calendar.add(Calendar.HOUR_OF_DAY, hours.toInt())
                        val minutes = binding.workTime.text.toString().substring(3)
                        calendar.add(Calendar.MINUTE, minutes.toInt())
                        val formatTime = format.format(calendar.time)
                        binding.endWork.text = formatTime
                        // This call still reaches the member function even though a local String
                        // named formatTime is in scope, because a String has no invoke operator.
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build()
                    .show()
            }

            binding.endWork.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        //计算结束时间
                        val format = SimpleDateFormat("HH:mm")
                        val endTime = format.parse(formatTime(it))
                        val startTime = format.parse(binding.startWork.text.toString())
                        val workTimeLong = format.parse(binding.workTime.text.toString())
                        //计算时间差为多少小时
                        val timeDifference = (endTime.time - startTime.time) / 3600000.0
                        val hours = binding.workTime.text.toString().substring(0, 2)
                        val minutes = binding.workTime.text.toString().substring(3)
                        // Example: start 09:00, workTime 08:00 and a chosen end of 16:00 give 7.0
                        // < 8.0, so a toast is shown and no label changes.
                        if (timeDifference < (hours.toDouble() + minutes.toDouble()/60)){
                            showToast("需要大于工作时长" + binding.workTime.text + "噢！")
                        }else{
                            binding.endWork.text = formatTime(it)
                            val timeLong1 = format.parse(binding.startWork.text.toString()).time
                            val timeLong2 = format.parse(binding.endWork.text.toString()).time
                            // The work duration is rewritten from the accepted gap: 09:00 to 18:30
                            // is 34,200,000 ms, which is 9 hours and 30 minutes, shown as 09:30.
                            val timeDifferenceMillis = timeLong2 - timeLong1
                            val hours1 = timeDifferenceMillis / 60000 / 60
                            val minutes1 = timeDifferenceMillis / 60000 % 60
                            val formatTime = String.format("%02d:%02d", hours1, minutes1)
                            binding.workTime.text = formatTime
                            binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                            binding.tvDay.stop()
                            binding.tvDay.start()
                        }
                    }
                    .build()
                    .show()
            }

            binding.workTime.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        // The picked value becomes the new duration, and the end time is
                        // recomputed from the unchanged start.
                        binding.workTime.text = formatTime(it)
                        //计算结束时间
                        val calendar = Calendar.getInstance()
                        val format = SimpleDateFormat("HH:mm")
                        val startTime = format.parse(binding.startWork.text.toString())

                        val endTime = format.parse(binding.workTime.text.toString())
                        calendar.time = startTime
                        val hours = binding.workTime.text.toString().substring(0, 2)
                        calendar.add(Calendar.HOUR_OF_DAY, hours.toInt())
                        val minutes = binding.workTime.text.toString().substring(3)
                        calendar.add(Calendar.MINUTE, minutes.toInt())
                        val formatTime = format.format(calendar.time)
                        binding.endWork.text = formatTime
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                        binding.tvDay.stop()
                        binding.tvDay.start()

                    }
                    .build()
                    .show()

            }
            // Uses the current clock time as the start and derives the end from the existing
            // duration, without opening a picker.
            binding.setWorkTime.id -> {

                //开始时间设置为当前时间
                val calendar = Calendar.getInstance()
                val format = SimpleDateFormat("HH:mm")
                val startTime = format.format(calendar.time)
                binding.startWork.text = startTime
                //结束时间
                val startTimeD = format.parse(binding.startWork.text.toString())
                val endTimeD = format.parse(binding.workTime.text.toString())
                calendar.time = startTimeD
                val hours = binding.workTime.text.toString().substring(0, 2)
                calendar.add(Calendar.HOUR_OF_DAY, hours.toInt())
                val minutes = binding.workTime.text.toString().substring(3)
                calendar.add(Calendar.MINUTE, minutes.toInt())
                binding.endWork.text = format.format(calendar.time)
                binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                binding.tvDay.stop()
                binding.tvDay.start()
            }
            // The six timeText labels only store the picked HH:mm, and nothing else in this class
            // reads them.
            binding.timeText1.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText1.text = formatTime(it)
                    }
                    .build()
                    .show()
            }

            binding.timeText2.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText2.text = formatTime(it)
                    }
                    .build()
                    .show()
            }

            binding.timeText3.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText3.text = formatTime(it)
                    }
                    .build()
                    .show()
            }

            binding.timeText4.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText4.text = formatTime(it)
                    }
                    .build()
                    .show()
            }

            binding.timeText5.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText5.text = formatTime(it)
                    }
                    .build()
                    .show()
            }

            binding.timeText6.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText6.text = formatTime(it)
                    }
                    .build()
                    .show()
            }

            binding.toSetting.id -> {
                startActivity(OffWorkSettingActivity::class.java)
            }
        }
    }

    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null

    /**
     * Runs only on API 26 or later. It saves the current start, end and workList in an
     * OffWorkModel and then, if the launcher supports pinning, asks it to pin OffWorkWidget3.
     * Below API 26 nothing is saved or requested.
     */
    private fun CountDownWidget() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OffWorkModel().apply {
                startWork = binding.startWork.text.toString()
                endWork = binding.endWork.text.toString()
                workDays = workList
            }.save()
            val context: Context = this
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(context, OffWorkWidget3::class.java)
                // FLAG_CANCEL_CURRENT drops any earlier pending broadcast with request code 18
                // before this one is created. FLAG_IMMUTABLE is required for PendingIntents on
                // Android 12 and later.
                val flag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                val successCallback = PendingIntent.getBroadcast(context, 18, intent, flag)
                val componentName = ComponentName(context, OffWorkWidget3::class.java)
                // The broadcast to OffWorkWidget3 is sent only once the user accepts the pin
                // prompt, and the null argument passes no extras.
                appWidgetManager.requestPinAppWidget(componentName, null, successCallback)
            }
        }
    }

    /**
     * Checks whether any OffWorkWidget3 instance is placed: if none is, SetDialog is shown,
     * otherwise a success toast.
     */
    private fun showWidgetResult(activity: OffWorkActivity3) {
        val componentName = ComponentName(activity, OffWorkWidget3::class.java)
        val appWidgetIds = AppWidgetManager.getInstance(activity).getAppWidgetIds(componentName)
        if (appWidgetIds.isEmpty()) {
            SetDialog(activity).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }

    /**
     * Formats milliseconds as HH:mm in the default time zone. The picker callbacks use this
     * overload.
     */
    private fun formatTime(timeInMillis: Long): String {
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(Date(timeInMillis))
    }
}
