/*
 * Runs an off-work countdown screen where pickers keep the start time, end time and work length
 * consistent, and the tvDay view counts down to the end time. Each change of the times goes
 * through formatTime(String), which turns the end time into the milliseconds left, and then calls
 * init, stop and start on tvDay in that order. The workList flags feed a horizontal
 * WorkDataAdapter list, can be replaced by an event numbered 0, and are saved with the times in an
 * OffWorkModel when a home-screen widget is pinned. Pinning needs AppConst.isVip, or a
 * NewVipDialog that reports isVip as true.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.WorkDataAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.OffWorkModel
import cn.torretia.newmymvpkotlin.databinding.ActivityOffWork4Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget4
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OffWorkActivity4:BaseActivity<ActivityOffWork4Binding>() {
    /**
     * Display-type codes passed to every CardDatePickerDialog through setDisplayType; initData
     * fills it with 3 and 4 before any picker can open.
     */
    val type = mutableListOf<Int>()
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    /**
     * Flags shown by WorkDataAdapter and saved as workDays; they start as seven entries, five 1s
     * and then two 0s, and eventData replaces the whole list.
     */
    var workList = arrayListOf<Int>()
    private var dateStr:String? = null
    override fun initData() {
        TypefaceUtils.setCustomTypeface9(binding.tvDay)

        // Seeds the countdown with the milliseconds left until the end time shown at startup,
        // ticking every 1000 ms; every later change of the times repeats this init, stop and start
        // sequence.
        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
        binding.tvDay.stop()
        binding.tvDay.start()
        // All these views share onMyClick, which tells them apart by view id.
        setOnClickListener(binding.addWidget,binding.startWork,binding.setWorkTime,binding.endWork,binding.workTime,binding.timeText1,binding.timeText2,binding.timeText3,binding.timeText4,binding.timeText5,binding.timeText6,binding.toSetting)
        binding.workDate.addItemDecoration(MyItemDecoration(0, 5, 35, 5))
        type.add(3)
        type.add(4)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(0)
        workList.add(0)
        setAdapter()
    }

    //距离目标时间（当天 HH:mm）的毫秒数，已过目标时间则显示下班并返回0
    private fun formatTime(targetTime: String):Long {
        val hourMile = SimpleDateFormat("HH:mm")
        val hourSeconds = SimpleDateFormat("HH:mm:ss")

        try{
            // Parsing bare HH:mm gives a time on the formatter's reference day; the round trip
            // through HH:mm:ss, together with the same treatment of the current time below, puts
            // both values on that one day, so the difference is only the gap on the clock.
            val target = hourMile.parse(targetTime.trim())
            val format = hourSeconds.format(target)
            val targetTime = hourSeconds.parse(format)
            val currentTime = Calendar.getInstance()
            val currentHour = hourSeconds.parse(hourSeconds.format(currentTime.time))
            // For example, end 18:00 and now 17:30:15 give 1,785,000 ms.
            val timeDiff = targetTime.time - currentHour.time
            // A shift that passes midnight ends on the next day once its start time has been reached.
            if (timeDiff < 0) {
                // A start time that fails to parse is caught by the same ParseException handler,
                // and the method then returns 0.
                val start = hourMile.parse(binding.startWork.text.toString().trim())
                // Example: start 22:00, end 06:00, now 23:00 gives -17 h; the end is before the
                // start and now is past the start, so 7 h is returned.
                if (targetTime.time < start.time && currentHour.time >= start.time) {
                    return timeDiff + 24 * 60 * 60 * 1000L
                }
            }

            if(timeDiff >= 0){
                return timeDiff
            }else{
                // Reached only when the end time has passed and the overnight case did not apply:
                // the countdown stops, a fixed label replaces it, and the method falls through to
                // return 0.
                binding.tvDay.stop()
                binding.tvDay.text = "下班啦"
            }

        }catch (e:ParseException){
            e.printStackTrace()
        }

        return 0L

    }

    /**
     * Returns the absolute gap in milliseconds between two HH:mm times on the same reference day,
     * so the order of arguments does not matter and nothing wraps past midnight: "09:00" and
     * "18:00" give 32,400,000, while "23:00" and "01:00" give 79,200,000 (22 hours). It prints the
     * result and returns 0 if either string fails to parse.
     */
    fun calculateTimeDifference(startTime: String, endTime: String): Long {
        val dateFormat = SimpleDateFormat("HH:mm")

        try {
            val startDate = dateFormat.parse(startTime)
            val endDate = dateFormat.parse(endTime)
            val difference = Math.abs(startDate.time - endDate.time)
            val text = "时间差为：${difference}毫秒"
            println(text)
            return difference
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0L
    }

    override fun eventData(data:Any,postName:String,sendName:String,eventNumber:Int) {
        super.eventData(data,postName,sendName,eventNumber)
        when(eventNumber){
            0->{
                // Event 0 carries a replacement list; the adapter is rebuilt because the adapter
                // already in place was built over the previous list object. Other event numbers
                // are handled only by super.
                workList = data as ArrayList<Int>
                setAdapter()
            }
        }
    }

    /**
     * Builds a new WorkDataAdapter over the current workList on each call, with an empty item
     * click handler, and lays the items out in a horizontal row.
     */
    fun setAdapter(){
        binding.workDate.run {
            adapter = WorkDataAdapter(workList, ItemDataOnClickCustom { view, position, data ->

            })
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onMyClick(v: View) {
        when(v.id){
            binding.addWidget.id ->{
                // VIP users pin the widget at once; others must get through the VIP dialog first.
                if(AppConst.isVip){
                    CountDownWidget()
                }else{
                    val newVipDialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    // The widget is pinned only when the dialog reports isVip as true; a false
                    // result leaves things unchanged.
                    newVipDialog.setMyCall(TFInterfaceCustom { isVip: Boolean ->
                        if(isVip){
                            CountDownWidget()
                        }
                    })
                    newVipDialog.show()
                }
            }
            binding.startWork.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        // it is the picked timestamp; the Long overload of formatTime reduces it
                        // to HH:mm and drops the date.
                        binding.startWork.setText(formatTime(it))
                        //根据起始时间，加上之前输入的时间长度，得出正确的下班时间
                        val startTime = Calendar.getInstance()
                        val hourMile = SimpleDateFormat("HH:mm")
                        val startWorkTime = hourMile.parse(binding.startWork.text.toString())
                        val targetTime = hourMile.parse(binding.workTime.text.toString())
                        startTime.time = startWorkTime
                        // workTime must read exactly HH:mm with two-digit hours: characters 0–1
                        // are the hours and the text from index 3 is the minutes. Calendar carries
                        // past midnight, but only HH:mm is kept, so start 22:00 plus 09:30 gives
                        // 07:30.
                        startTime.add(Calendar.HOUR_OF_DAY,binding.workTime.text.toString().substring(0,2).toInt())
                        startTime.add(Calendar.MINUTE,binding.workTime.text.toString().substring(3).toInt())
                        val endWorkTime = hourMile.format(startTime.time)
                        binding.endWork.setText("$endWorkTime")
                        // Restarts the countdown against the newly derived end time.
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build()
                    .show()
            }
            binding.endWork.id ->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        val hourMile = SimpleDateFormat("HH:mm")
                        val endWork  = hourMile.parse(formatTime(it))
                        val startWork = hourMile.parse(binding.startWork.text.toString())
                        val targetTime = hourMile.parse(binding.workTime.text.toString())
                        // Hours between the picked end and the start, as a fraction; an end that
                        // falls earlier on the clock than the start gives a negative value and is
                        // always refused by the check below.
                        val difference = (endWork.time - startWork.time) / (1000.0 * 60 * 60)
                        //选取的下班时间与上班时间之差小于工作时长
                        if(difference < (binding.workTime.text.toString().substring(0,2)).toDouble()+(binding.workTime.text.toString().substring(3).toDouble()/60)){
                            // Example: start 09:00, work length 09:00, picked end 17:30 gives 8.5
                            // < 9.0, so the choice is refused and no field changes.
                            showToast("需要大于工作时长${binding.workTime.text}噢！".toString())
                            return@setOnChoose
                        }
                        binding.endWork.setText(formatTime(it))
                        //根据上下班时间重新计算工作时长
                        val endWorkTimeNew  = hourMile.parse(binding.startWork.text.toString())
                        val endWorkOld = hourMile.parse(binding.endWork.text.toString())
                        // Minutes from the start to the accepted end, split into hours and
                        // minutes: 09:00 to 18:30 is 570 minutes, written as 09:30.
                        val newDif = (endWorkOld.time - endWorkTimeNew.time) / (1000 * 60)
                        val hours = newDif/60
                        val mins = newDif%60
                        val workTimeNew = String.format("%02d:%02d", hours, mins)
                        binding.workTime.setText("${workTimeNew}")
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build()
                    .show()
            }
            binding.workTime.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        // Here the picked value becomes the work length itself, read as HH:mm; the
                        // end time is then derived from the start as in the startWork branch.
                        binding.workTime.setText(formatTime(it))
                        //根据起始时间，加上之前输入的时间长度，得出正确的下班时间
                        val startTime = Calendar.getInstance()
                        val hourMile = SimpleDateFormat("HH:mm")
                        val startWorkTime  = hourMile.parse(binding.startWork.text.toString())
                        val targetTime = hourMile.parse(binding.workTime.text.toString())
                        startTime.time = startWorkTime
                        startTime.add(Calendar.HOUR_OF_DAY,binding.workTime.text.toString().substring(0,2).toInt())
                        startTime.add(Calendar.MINUTE,binding.workTime.text.toString().substring(3).toInt())
                        val endWorkTime = hourMile.format(startTime.time)
                        binding.endWork.setText("${endWorkTime}")
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build()
                    .show()
            }
            binding.setWorkTime.id->{
                // Takes the current clock as the start, cut to the minute by the HH:mm format,
                // then derives the end from the work length and restarts the countdown, with no
                // picker involved.
                val startTime = Calendar.getInstance()
                val hourMile = SimpleDateFormat("HH:mm")
                val startWorkTime2  = hourMile.format(startTime.time)
                binding.startWork.setText("${startWorkTime2}")
                val startWorkTime  = hourMile.parse(binding.startWork.text.toString())
                val targetTime = hourMile.parse(binding.workTime.text.toString())
                startTime.time = startWorkTime
                startTime.add(Calendar.HOUR_OF_DAY,binding.workTime.text.toString().substring(0,2).toInt())
                startTime.add(Calendar.MINUTE,binding.workTime.text.toString().substring(3).toInt())
                val endWorkTime = hourMile.format(startTime.time)

                binding.endWork.setText("${endWorkTime}")
                binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000)
                binding.tvDay.stop()
                binding.tvDay.start()
            }
            binding.timeText1.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        // The six timeText branches only store the picked HH:mm in their own
                        // field; they do not feed the countdown or the end time.
                        binding.timeText1.setText(formatTime(it))
                    }
                    .build()
                    .show()
            }
            binding.timeText2.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText2.setText(formatTime(it))
                    }
                    .build()
                    .show()
            }
            binding.timeText3.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText3.setText(formatTime(it))
                    }
                    .build()
                    .show()
            }
            binding.timeText4.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText4.setText(formatTime(it))
                    }
                    .build()
                    .show()
            }
            binding.timeText5.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText5.setText(formatTime(it))
                    }
                    .build()
                    .show()
            }
            binding.timeText6.id->{
                CardDatePickerDialog
                    .builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText6.setText(formatTime(it))
                    }
                    .build()
                    .show()
            }
            binding.toSetting.id ->{
                // Opens the settings screen; nothing on this screen changes here.
                startActivity(OffWorkSettingActivity::class.java)
            }
        }
    }

    /**
     * Formats a picker timestamp as HH:mm in the device's default time zone, so only the hour and
     * minute are kept.
     */
    private fun formatTime(timestamp:Long):String{
        val format = SimpleDateFormat("HH:mm")
        val date = Date(timestamp)
        return format.format(date)
    }
    /**
     * Saves the current times and workList, then asks the launcher to pin an OffWorkWidget4
     * instance.
     */
    private fun CountDownWidget(){
        // requestPinAppWidget exists only from API 26, so on older devices this call does nothing
        // at all.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            val offWorkModel = OffWorkModel().apply {
                startWork = binding.startWork.text.toString()
                endWork = binding.endWork.text.toString()
                workDays = workList
            }
            // The model is saved before the launcher is checked for pin support, so it is stored
            // even when no pin request follows.
            offWorkModel.save()
            val appWidgetManager = AppWidgetManager.getInstance(this)
            if(appWidgetManager.isRequestPinAppWidgetSupported){
                // The broadcast to OffWorkWidget4 is the callback sent when a pin succeeds;
                // FLAG_CANCEL_CURRENT drops any earlier intent with the same request code, and
                // FLAG_IMMUTABLE sets the mutability that newer Android versions require.
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        this,
                        18,
                        Intent(this, OffWorkWidget4::class.java),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                // If the user accepts, the launcher places the widget and fires pendingIntent; the
                // null argument passes no extras.
                appWidgetManager.requestPinAppWidget(
                    ComponentName(this, OffWorkWidget4::class.java),
                    null,
                    pendingIntent
                )
            }
        }
    }

    companion object{
        /**
         * Counts the placed instances of OffWorkWidget4: if there are none, SetDialog is shown; if
         * there is at least one, a success toast appears instead.
         */
        private fun countDownWidgetCheck(context:OffWorkActivity4){
            val mAppWidgetManager: AppWidgetManager =
                AppWidgetManager.getInstance(context)
            val ids = mAppWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    OffWorkWidget4::class.java
                )
            )
            if (ids.isEmpty()) {
                val dialog = SetDialog(context)
                dialog.show()
            } else {
                showToast("创建桌面小组件成功！")
            }
        }
    }

}
