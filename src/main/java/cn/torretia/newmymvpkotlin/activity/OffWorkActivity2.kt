/*
 * Runs a countdown to the end of a work shift, where the shift is set by a start time, a duration
 * and an end time. Each of the three pickers recomputes the other values and restarts `tvDay` with
 * the milliseconds that `formatTime(String)` returns. A list of seven 1/0 flags in `workList`
 * backs a horizontal `WorkDataAdapter` list, and an event can replace it. The add-widget button is
 * gated by `AppConst.getIsVip()` or `NewVipDialog`; it saves an `OffWorkModel` and then asks the
 * launcher to pin `OffWorkWidget2`.
 */
package cn.torretia.newmymvpkotlin.activity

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
import cn.torretia.newmymvpkotlin.databinding.ActivityOffWork2Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget2
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OffWorkActivity2 : BaseActivity<ActivityOffWork2Binding>() {
    
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        // Event 0 replaces the day flags. The cast checks only that `data` is an `ArrayList`,
        // because element types are erased at runtime.
        if (eventNumber==0){
            workList = data as ArrayList<Int>
            setAdapter()
        }
    }
    
    override fun initData() {
        TypefaceUtils.setCustomTypeface9(binding.tvDay)
        // The countdown starts from the end time already shown in the layout. Every later change
        // to `endWork` repeats this init, stop, start sequence so that `tvDay` runs with the new
        // remaining time.
        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000L)
        binding.tvDay.stop()
        binding.tvDay.start()
        val views = arrayOf<View>(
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
        // `onMyClick` below matches each of these views by id, so a view added here also needs a
        // branch there.
        setOnClickListener(*views)
        
        binding.workDate.addItemDecoration(
            MyItemDecoration(0, 5, 35, 5)
        )
        // 选择器只显示时和分
        type.add(3)
        type.add(4)
        // The default is seven flags, five 1s followed by two 0s. This same list object is later
        // stored in `OffWorkModel.workDays`.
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
     * Formats a picker's epoch-millisecond value as 24-hour "HH:mm" in the default time zone,
     * dropping the date and seconds. For example, a value at 9:05 pm gives "21:05".
     */
    private fun formatTime(time: Long): String {
        val dateFormat = SimpleDateFormat("HH:mm")
        val date = Date(time)
        return dateFormat.format(date)
    }
    
    /**
     * The target and the current clock time are both parsed without a date, so they fall on the
     * same epoch day and their difference ignores the calendar date. For example, target "18:00"
     * at 17:30:15 gives 1,785,000 ms. A malformed target, or a malformed start time when `i` is
     * negative, ends in the catch and returns 0.
     */
    private fun formatTime(targetTime: String): Long {
        val str = targetTime.trim()
        val targetTimeS = SimpleDateFormat("HH:mm")
        val timeFormat = SimpleDateFormat("HH:mm:ss")
        try {
            val time = targetTimeS.parse(str)
            val targetTimeNew = timeFormat.format(time)
            val parse = timeFormat.parse(targetTimeNew)
            val calendar = Calendar.getInstance()
            val currentTime = SimpleDateFormat("HH:mm:ss").format(calendar.time)
            val parse1 = timeFormat.parse(currentTime)
            val time1 = parse.time
            val time2 = parse1.time
            val i = time1 - time2
            // A shift that passes midnight ends on the next day once its start time has been reached.
            if (i < 0) {
                val start = targetTimeS.parse(binding.startWork.text.toString().trim())
                // This branch runs when the end time is earlier than the start time and the
                // current time is at or past the start. Example: start 22:00, end 06:00, now 23:00
                // gives -17 h + 24 h = 7 h. At 07:00 the same shift fails `time2 >= start.time`
                // and falls through as finished.
                if (time1 < start.time && time2 >= start.time) {
                    return i + 24 * 60 * 60 * 1000L
                }
            }
            if (i>=0){
                return i
            }else{
                // A target that has passed stops the countdown, replaces its text and returns 0.
                binding.tvDay.stop()
                binding.tvDay.text = "下班啦"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0L
    }
    
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    
    /**
     * Returns the absolute gap in milliseconds between two "HH:mm" times, so argument order
     * doesn't matter. For example, "09:00" and "18:00" give 32,400,000. Unparseable input prints
     * the stack trace and returns 0.
     */
    fun calculateTimeDifference(startTime: String, endTime: String): Long {
        val format = SimpleDateFormat("HH:mm")
        try {
            val start = format.parse(startTime)
            val end = format.parse(endTime)
            
            val difference = Math.abs(start.time - end.time)
            
            println("时间差为：${difference}毫秒")
            return difference
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }
    
    /**
     * Picker display-type codes, filled once in `initData` and passed to every
     * `CardDatePickerDialog` built in `onMyClick`.
     */
    val type: MutableList<Int> = mutableListOf()
    
    var workList = arrayListOf<Int>()
    
    /**
     * Builds a new adapter over the current `workList` on each call and resets the layout manager.
     * Item clicks are given an empty callback.
     */
    fun setAdapter() {
        binding.workDate.adapter = WorkDataAdapter(workList, ItemDataOnClickCustom { _, int, data -> })
        binding.workDate.layoutManager = LinearLayoutManager(binding.workDate.context, RecyclerView.HORIZONTAL, false)
    }
    
    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                if (AppConst.getIsVip()) {
                    CountDownWidget()
                } else {
                    val newVipDialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    // The widget is created only if the dialog reports true.
                    newVipDialog.setMyCall(TFInterfaceCustom { is_yes -> if (is_yes) CountDownWidget() })
                    newVipDialog.show()
                }
            }
            
            binding.startWork.id -> {
                CardDatePickerDialog.builder(this).showBackNow(false).setTitle("请选择时间").setDisplayType(type)
                    .setOnChoose {
                        // Start changed: the end becomes start plus duration. Example: start 09:00
                        // with duration 08:30 gives 17:30. `Calendar` wraps past midnight, so
                        // 20:00 plus 08:00 shows 04:00, which `formatTime(String)` then treats as
                        // an overnight shift.
                        binding.startWork.text = formatTime(it)
                        val calendar = Calendar.getInstance()
                        val sdf = SimpleDateFormat("HH:mm")
                        val stTime = sdf.parse(binding.startWork.text.toString())
                        sdf.parse(binding.workTime.text.toString())
                        calendar.time = stTime
                        // 添加时间
                        val subStringStr = binding.workTime.text.toString().substring(0, 2)
                        calendar.add(Calendar.HOUR_OF_DAY, subStringStr.toInt())
                        val substring = binding.workTime.text.toString().substring(3)
                        calendar.add(Calendar.MINUTE, substring.toInt())
                        val newTimeStr = sdf.format(calendar.time)
                        binding.endWork.text = newTimeStr
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000L)
                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }.build().show()
            }
            
            binding.endWork.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type).setOnChoose {
                        val sdf = SimpleDateFormat("HH:mm")
                        val endTime = sdf.parse(formatTime(it))
                        val startTime = sdf.parse(binding.startWork.text.toString())
                        sdf.parse(binding.workTime.text.toString())
                        // Both times fall on the same epoch day, so an end earlier than the start
                        // gives a negative number of hours. Such an end is always below the
                        // duration and is rejected, which means an overnight end can't be set
                        // through this picker.
                        val diff = endTime.time - startTime.time
                        val hour = diff / (1000.0 * 60 * 60)
                        val subStringStr = binding.workTime.text.toString().substring(0, 2)
                        val substring = binding.workTime.text.toString().substring(3)
                        val countTime = subStringStr.toDouble() + (substring.toDouble() / 60)
                        // 下班时间与上班时间之差不能小于工作时长
                        if (hour < countTime) {
                            showToast("需要大于工作时长${binding.workTime.text}噢！")
                        } else {
                            binding.endWork.text = formatTime(it)
                            val startTime = sdf.parse(binding.startWork.text.toString())
                            // An accepted end resets the duration to the actual gap. Example:
                            // 09:00 to 18:15 is 555 minutes, giving "09:15". Because the end is
                            // rejected whenever the gap is shorter, this picker can only keep or
                            // lengthen the duration.
                            val calender = sdf.parse(binding.endWork.text.toString()).time - startTime.time //毫秒数差
                            val mins = calender / (1000 * 60) //分钟数差
                            val dd = mins / 60
                            val ees = (mins % 60).toInt()
                            val format = String.format("%02d:%02d", dd.toInt(), ees)
                            binding.workTime.text = format

                            binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000L)
                            binding.tvDay.stop()
                            binding.tvDay.start()
                        }
                    }.build().show()
            }
            
            binding.workTime.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type).setOnChoose {
                        // The chosen hour and minute are used as the duration, and the end is then
                        // recomputed from the start exactly as in the `startWork` branch.
                        binding.workTime.text = formatTime(it)
                        val calendar = Calendar.getInstance()
                        val sdf = SimpleDateFormat("HH:mm")
                        val stTime = sdf.parse(binding.startWork.text.toString())
                        sdf.parse(binding.workTime.text.toString())
                        calendar.time = stTime
                        // 添加时间
                        val subStringStr = binding.workTime.text.toString().substring(0, 2)
                        calendar.add(Calendar.HOUR_OF_DAY, subStringStr.toInt())
                        val substring = binding.workTime.text.toString().substring(3)
                        calendar.add(Calendar.MINUTE, substring.toInt())
                        val newTimeStr = sdf.format(calendar.time)
                        binding.endWork.text = newTimeStr
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000L)
                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }.build().show()
            }
            
            binding.setWorkTime.id -> {
                val calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("HH:mm")
                // The start becomes the current clock minute, and the end becomes now plus the
                // duration.
                binding.startWork.text = sdf.format(calendar.time)
                val stTime = sdf.parse(binding.startWork.text.toString())
                sdf.parse(binding.workTime.text.toString())
                calendar.time = stTime
                // 添加时间
                val subStringStr = binding.workTime.text.toString().substring(0, 2)
                calendar.add(Calendar.HOUR_OF_DAY, subStringStr.toInt())
                val substring = binding.workTime.text.toString().substring(3)
                calendar.add(Calendar.MINUTE, substring.toInt())
                val newTimeStr = sdf.format(calendar.time)
                binding.endWork.text = newTimeStr
                binding.tvDay.init(formatTime(binding.endWork.text.toString()),1000L)
                binding.tvDay.stop()
                binding.tvDay.start()
            }
            
            binding.timeText1.id -> {
                CardDatePickerDialog.builder(this).showBackNow(false).setTitle("请选择时间").setDisplayType(type)
                    .setOnChoose {
                        // The six `timeText` pickers only write the chosen "HH:mm" into their own
                        // view. Nothing else in this class reads these values.
                        binding.timeText1.text = formatTime(it)
                    }.build().show()
            }
            
            binding.timeText2.id -> {
                CardDatePickerDialog.builder(this).showBackNow(false).setTitle("请选择时间").setDisplayType(type)
                    .setOnChoose {
                        binding.timeText2.text = formatTime(it)
                    }.build().show()
            }
            
            binding.timeText3.id -> {
                CardDatePickerDialog.builder(this).showBackNow(false).setTitle("请选择时间").setDisplayType(type)
                    .setOnChoose {
                        binding.timeText3.text = formatTime(it)
                    }.build().show()
            }
            
            binding.timeText4.id -> {
                CardDatePickerDialog.builder(this).showBackNow(false).setTitle("请选择时间").setDisplayType(type)
                    .setOnChoose {
                        binding.timeText4.text = formatTime(it)
                    }.build().show()
            }
            
            binding.timeText5.id -> {
                CardDatePickerDialog.builder(this).showBackNow(false).setTitle("请选择时间").setDisplayType(type)
                    .setOnChoose {
                        binding.timeText5.text = formatTime(it)
                    }.build().show()
            }
            
            binding.timeText6.id -> {
                CardDatePickerDialog.builder(this).showBackNow(false).setTitle("请选择时间").setDisplayType(type)
                    .setOnChoose {
                        binding.timeText6.text = formatTime(it)
                    }.build().show()
            }
            
            binding.toSetting.id -> {
                startActivity(OffWorkSettingActivity::class.java)
            }
        }
    }
    
    private fun CountDownWidget() {
        // `requestPinAppWidget` needs API 26 or later. On older devices nothing is saved or
        // requested.
        if (Build.VERSION.SDK_INT >= 26) {
            val offWorkModel = OffWorkModel()
            offWorkModel.startWork = binding.startWork.text.toString()
            offWorkModel.endWork = binding.endWork.text.toString()
            offWorkModel.workDays = workList
            // The current start, end and day flags are saved before the pin request, so they are
            // stored even when pinning isn't supported or the user declines.
            offWorkModel.save()
            
            val myAppWidgetManager = AppWidgetManager.getInstance(this)
            val isRequestPinAppWidgetSupported = myAppWidgetManager!!.isRequestPinAppWidgetSupported
            if (isRequestPinAppWidgetSupported) {
                val successIntent = Intent(this, OffWorkWidget2::class.java)
                // 小组件固定成功后的回调广播
                val successCallback = PendingIntent.getBroadcast(
                    this, 0x12, successIntent,
                    (PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
                val componentName = ComponentName(this, OffWorkWidget2::class.java)
                myAppWidgetManager.requestPinAppWidget(componentName, null, successCallback)
            }
        }
    }
    
    /**
     * Looks up the placed instances of `OffWorkWidget2`. If there are none, it shows `SetDialog`;
     * otherwise it toasts that the widget was created.
     */
    private fun countDownWidgetCheck(activity: OffWorkActivity2) {
        val myAppWidgetManager = AppWidgetManager.getInstance(activity)
        val appWidgetIds =
            myAppWidgetManager!!.getAppWidgetIds(ComponentName(activity, OffWorkWidget2::class.java))
        if (appWidgetIds.isEmpty()) {
            val setDialog = SetDialog(activity)
            setDialog.show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }
}
