/*
 * A shift-timer screen where the user sets a start time, an end time and a work duration. It keeps
 * the three consistent, counts down to the end time, shows a list of work-day flags and can pin a
 * home-screen widget. Each click opens a time picker; formatTime(Long) turns the picked
 * milliseconds into "HH:mm" text in a view. The end time is then recomputed from startWork plus
 * workTime, or workTime from endWork minus startWork. formatTime(String) turns endWork's text into
 * the milliseconds left for the tvDay countdown. The startWork, endWork and workTime views hold
 * the state these steps share, and workTime must keep the exact "HH:mm" shape.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.WorkDataAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.OffWorkModel
import cn.torretia.newmymvpkotlin.databinding.ActivityOffWork5Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget5
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import cn.torretia.newmymvpkotlin.tool.showToast
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class OffWorkActivity5 : BaseActivity<ActivityOffWork5Binding>() {



    /**
     * Only event number 0 is handled. Its data is taken as the work-day flag list, which replaces
     * workList and rebuilds the adapter so the list shows the new flags.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        when(eventNumber){
            0 ->{
                workList = data as ArrayList<Int>
                setAdapter()
            }
        }
    }

    override fun initData() {
        TypefaceUtils.setCustomTypeface9(binding.tvDay)
        // The countdown starts from the milliseconds left until the end time in endWork and ticks
        // every 1000 ms. Stop followed by start is the same restart sequence used after every time
        // change below.
        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)
        binding.tvDay.stop()

        binding.tvDay.start()

        // All twelve views share onMyClick, which tells them apart by view id.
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
            binding.toSetting
        )
        binding.workDate.addItemDecoration(MyItemDecoration(0,5,35,5))

        // 时间选择器显示的列类型
        type.add(3)
        type.add(4)

        // The default list has seven flags, five 1s then two 0s. WorkDataAdapter renders it, and
        // it is stored as workDays when a widget is created.
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(0)
        workList.add(0)
        setAdapter()
    }
    /**
     * Returns the milliseconds from now until the given "HH:mm" time of day, or 0 when that time
     * has already passed or the text fails to parse. In the passed case it also stops tvDay and
     * sets its text.
     */
    private fun formatTime(targetTime: String): Long {
        var targetTime: String? = targetTime
        // 目标时间
        if (targetTime != null) {
            // Trims every leading and trailing character at or below the space code, so " 18:00 "
            // still parses.
            targetTime = targetTime.trim { it <= ' ' }
        }

        val formatter = SimpleDateFormat("HH:mm")
        val outputFormat = SimpleDateFormat("HH:mm:ss")

        try {
            val time1 = formatter.parse(targetTime)
            val formattedTime1 = outputFormat.format(time1)

            // 转换为Date对象
            val time1Date = SimpleDateFormat("HH:mm:ss").parse(formattedTime1)


            // 获取当前时间（只包含时间部分）
            val currentTime =
                SimpleDateFormat("HH:mm:ss").parse(SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().time))

            // 计算时间差
            var diff = time1Date.time - currentTime.time
            // 下班时间跨过午夜时，结束时间算作第二天
            val startDate = formatter.parse(binding.startWork.text.toString().trim(), ParsePosition(0))
            // This covers a shift that crosses midnight while it is still before midnight. With
            // start 22:00, end 06:00 and now 23:00, diff is -17 h; the end is before the start and
            // now is after it, so 24 h is added and 7 h is counted down.
            if (diff < 0 && startDate != null && time1Date.time < startDate.time && currentTime.time >= startDate.time) {
                diff += 24 * 60 * 60 * 1000L
            }
            // A diff that is still negative means the end has passed today. A parse failure of the
            // end text also returns 0, but leaves the countdown unchanged.
            if (diff >= 0) {
                return diff
            } else {
                binding.tvDay.stop()
                binding.tvDay.text = "下班啦"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0

    }
    /**
     * Gives the absolute gap between two "HH:mm" times, so argument order does not matter. For
     * example, "09:00" and "18:00" give 32,400,000 ms, and unparsable text gives 0.
     */
    fun calculateTimeDifference(startTime: String?, endTime: String?): Long {
        // 定义时间的格式
        val sdf = SimpleDateFormat("HH:mm")

        try {
            // 将字符串转换为Date对象
            val start = sdf.parse(startTime)
            val end = sdf.parse(endTime)

            // 计算时间差
            val diffInMillis = abs(start.time - end.time)

            // 输出时间差（以毫秒为单位）
            println("时间差为：" + diffInMillis + "毫秒")
            return diffInMillis
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }
    /**
     * These are the picker column types, filled in initData before any picker is opened.
     */
    val type = mutableListOf<Int>()
    /**
     * Holds one flag per list item. It is replaced wholesale by eventData and saved with the
     * widget model.
     */
    var workList = arrayListOf<Int>()

    fun setAdapter(){
        binding.workDate.apply {
            // A new adapter is built on every call, so the list is redrawn after workList is
            // replaced.
            adapter = WorkDataAdapter(workList,ItemDataOnClickCustom { v, p, d ->

            })
            layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onMyClick(v: View) {
        when(v.id){
            // VIP users get the widget at once. Others see the VIP dialog first, and the widget is
            // created only if its callback reports success.
            binding.addWidget.id ->{
                if (AppConst.getIsVip()){
                    //创建一个小组件
                    CountDownWidget()
                }else{
                    NewVipDialog(this, R.style.Dialog_Fullscreen).apply {
                        setMyCall(TFInterfaceCustom { success: Boolean ->
                            if (success){
                                CountDownWidget()
                            }
                        })
                        show()
                    }

                }

            }
            binding.startWork.id ->{

                // After a new start is picked, the end is moved to start plus workTime. The
                // current workTime is kept.
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->
                        binding.startWork.text = formatTime(millisecond);

                        // 获取开始时间的Calendar实例
                        val startCalendar: Calendar = Calendar.getInstance()
                        val sdf = SimpleDateFormat("HH:mm")
                        val startTime: Date = sdf.parse(binding.startWork.text.toString())
                        val startTime1: Date = sdf.parse(binding.workTime.text.toString())
                        startCalendar.time = startTime

                        // 加上工作时长（小时和分钟）
                        var hours = binding.workTime.text.toString().substring(0, 2).toInt()
                        startCalendar.add(Calendar.HOUR_OF_DAY, hours)

                        hours = binding.workTime.text.toString().substring(3).toInt()
                        startCalendar.add(Calendar.MINUTE, hours)

                        // 结果时间
                        val resultTime: String = sdf.format(startCalendar.time)

                        binding.endWork.text = resultTime
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                        binding.tvDay.stop()
                        binding.tvDay.start()

                        }
                    .build()
                    .show()

            }
            binding.endWork.id ->{
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->

                        val sdf = SimpleDateFormat("HH:mm")
                        // The picked end is checked against the current start and workTime before
                        // anything is written.
                        val endTime: Date = sdf.parse(formatTime(millisecond))
                        val startTime: Date = sdf.parse(binding.startWork.text.toString())
                        val startTime1: Date = sdf.parse(binding.workTime.text.toString())


                        val hoursBetween = (endTime.time - startTime.time) / 3600000.0

                        // The gap in hours must reach workTime as a fraction. With start 09:00 and
                        // workTime "08:30", 8.5 h is needed, so picking 17:00 (8.0 h) shows the
                        // toast and leaves every view unchanged.
                        if (hoursBetween < binding.workTime.text.toString().substring(0, 2).toDouble()+
                            binding.workTime.text.toString().substring(3).toDouble()/60){
                            showToast("需要大于工作时长" + binding.workTime.text + "噢！")
                            return@setOnChoose

                        }


                        binding.endWork.text = formatTime(millisecond)



                        // Once the end is accepted, workTime is recomputed from it. 09:00 to 18:45
                        // is 585 minutes, giving hours 9 and minutes 45, written as "09:45".
                        val timeDifferenceInMillis = sdf.parse(binding.endWork.text.toString()).time - sdf.parse(binding.startWork.text.toString()).time
                        val hours = (timeDifferenceInMillis / (1000 * 60)) / 60
                        val minutes = (timeDifferenceInMillis / (1000 * 60)) % 60

                        val formattedTimeDifference = String.format("%02d:%02d", hours.toInt(), minutes.toInt())
                        binding.workTime.text = formattedTimeDifference
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build()
                    .show()


            }
            binding.workTime.id ->{

                // The picked value is used as a duration. Its "HH:mm" text becomes workTime, and
                // the end is moved to start plus that duration, the same way as in the startWork
                // branch.
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->
                        binding.workTime.text = formatTime(millisecond);

                        // 获取开始时间的Calendar实例
                        val startCalendar: Calendar = Calendar.getInstance()
                        val sdf = SimpleDateFormat("HH:mm")
                        val startTime: Date = sdf.parse(binding.startWork.text.toString())
                        val startTime1: Date = sdf.parse(binding.workTime.text.toString())
                        startCalendar.time = startTime

                        // 加上工作时长（小时和分钟）
                        var hours = binding.workTime.text.toString().substring(0, 2).toInt()
                        startCalendar.add(Calendar.HOUR_OF_DAY, hours)

                        hours = binding.workTime.text.toString().substring(3).toInt()
                        startCalendar.add(Calendar.MINUTE, hours)

                        // 结果时间
                        val resultTime: String = sdf.format(startCalendar.time)

                        binding.endWork.text = resultTime
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build()
                    .show()

            }
            // Sets the start to the current time, rounded down to the minute by the "HH:mm"
            // format. The end becomes now plus workTime, and the countdown restarts with no
            // dialog.
            binding.setWorkTime.id ->{
                // 获取当前时间的Calendar实例
                val startCalendar: Calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("HH:mm")
                binding.startWork.text = sdf.format(startCalendar.time).toString()
                val startTime: Date = sdf.parse(binding.startWork.text.toString())
                val startTime1: Date = sdf.parse(binding.workTime.text.toString())
                startCalendar.time = startTime

                // 加上工作时长（小时和分钟）
                var hours = binding.workTime.text.toString().substring(0, 2).toInt()
                startCalendar.add(Calendar.HOUR_OF_DAY, hours)

                hours = binding.workTime.text.toString().substring(3).toInt()
                startCalendar.add(Calendar.MINUTE, hours)

                // 结果时间
                val resultTime: String = sdf.format(startCalendar.time)

                // 输出结果
                binding.endWork.text = resultTime.toString()
                binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                binding.tvDay.stop()
                binding.tvDay.start()

            }
            // Each of the six timeText views only shows the picked time as "HH:mm". None of them
            // affects the start, the end or the countdown.
            binding.timeText1.id ->{
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->

                        binding.timeText1.text = formatTime(millisecond)

                    }
                    .build()
                    .show()
            }
            binding.timeText2.id ->{
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->
                        binding.timeText2.text = formatTime(millisecond)

                    }
                    .build()
                    .show()
            } binding.timeText3.id ->{
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->
                        binding.timeText3.text = formatTime(millisecond)

                    }
                    .build()
                    .show()
            } binding.timeText4.id ->{
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->
                        binding.timeText4.text = formatTime(millisecond)

                    }
                    .build()
                    .show()
            } binding.timeText5.id ->{
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->
                        binding.timeText5.text = formatTime(millisecond)

                    }
                    .build()
                    .show()
            }
            binding.timeText6.id ->{
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { millisecond: Long ->
                        binding.timeText6.text = formatTime(millisecond)

                    }
                    .build()
                    .show()
            }
            binding.toSetting.id ->{
                startActivity(OffWorkSettingActivity::class.java)
            }
        }
    }
    private var  year:Int? = null
    private var  month:Int? = null
    private var  day:Int? = null
    private var dateStr: String? = null

    /**
     * Does nothing below API 26, where pinning widgets is not available. The model is saved before
     * the pin request, whether or not the launcher supports pinning.
     */
    private fun CountDownWidget(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val model = OffWorkModel()
            model.startWork = binding.startWork.text.toString()
            model.endWork = binding.endWork.text.toString()
            // The list object itself is assigned to the model, not its individual values.
            model.workDays = workList
            model.save()
            val mAppWidgetManager = AppWidgetManager.getInstance(this@OffWorkActivity5)
            val myProvider = ComponentName(this@OffWorkActivity5, OffWorkWidget5::class.java)
            // If the launcher cannot pin widgets, no request is sent and the user gets no message.
            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                //创建广播，用于接收成功消息
                val intent = Intent(this, OffWorkWidget5::class.java)
                // The callback is a broadcast to OffWorkWidget5 with request code 18.
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with that code, and
                // FLAG_IMMUTABLE gives the mutability flag that API 31 and above require.
                val successCallback = PendingIntent.getBroadcast(
                    this,
                    18,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                //发送添加请求
                mAppWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
            }
        }
    }

    /**
     * Checks whether at least one OffWorkWidget5 instance exists on the home screen. If none
     * exists it shows SetDialog, otherwise a success toast.
     */
    private fun showWidgetResult(activity : OffWorkActivity5) {
        val appWidgetManager = AppWidgetManager.getInstance(activity)
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(
                activity,
                OffWorkWidget5::class.java
            )
        )
        if (widgetIds.isEmpty()) {
            SetDialog(activity).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }


    /**
     * Formats epoch milliseconds from the pickers as "HH:mm" in the default time zone. It is the
     * counterpart of formatTime(String), which turns such text back into milliseconds left.
     */
    private fun formatTime(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("HH:mm")
        val date = Date(timestamp)
        return dateFormat.format(date)
    }
}
