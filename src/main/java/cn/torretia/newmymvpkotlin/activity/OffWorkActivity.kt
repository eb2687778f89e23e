/*
 * Drives an off-work screen where the start time, work duration and end time are each kept as
 * "HH:mm" text in the binding. Changing any one of them recomputes the value that depends on it.
 * The tvDay view is then re-initialised with the milliseconds left until the end time and
 * restarted with a 1000 interval. formatTime(String) turns the end text into that remaining time
 * and handles shifts that cross midnight, while formatTime(Long) renders picker results as
 * "HH:mm". A workList of int flags feeds a horizontal WorkDataAdapter, and the widget button saves
 * start, end and workList into an OffWorkModel before asking the launcher to pin OffWorkWidget;
 * non-VIP users must first pass a VIP dialog.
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
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.WorkDataAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.OffWorkModel
import cn.torretia.newmymvpkotlin.databinding.ActivityOffWorkBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OffWorkActivity : BaseActivity<ActivityOffWorkBinding>() {


    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null

    /**
     * Event number 0 carries a replacement workList, and the cast assumes an ArrayList of Int.
     * setAdapter must follow because the current adapter was built from the previous list.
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
        // Seeds tvDay with the milliseconds until the end time currently shown, ticking every
        // 1000. The same init, stop, start sequence is repeated after every time change below.
        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)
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
        binding.workDate.addItemDecoration(MyItemDecoration(0, 5, 35, 5))

        // 时间选择器显示的列类型
        type.add(3)
        type.add(4)
        // workList starts with seven flags, five 1s followed by two 0s. They are displayed by the
        // adapter and saved as workDays when the widget is added.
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
     * Returns the milliseconds from now until targetTime, with both reduced to time of day.
     * "HH:mm" is parsed, then reformatted and reparsed as "HH:mm:ss" so both values sit on the
     * same base day, while now keeps its seconds. Example: end 18:00 at 17:30:15 gives 1,785,000.
     * An end time already passed with no midnight crossing stops tvDay, shows the off-work text
     * and returns 0. A ParseException also returns 0, without touching tvDay.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatTime(targetTime: String): Long {
        val dateFormat = SimpleDateFormat("HH:mm")
        val date: Date?
        val dateFormat2 = SimpleDateFormat("HH:mm:ss")
        try {
            date = dateFormat2.parse(dateFormat2.format(dateFormat.parse(targetTime.trim())))
            val currentDate = Calendar.getInstance()
            val currentDate2 = dateFormat2.parse(dateFormat2.format(currentDate.time))
            val diff = date!!.time - currentDate2!!.time
            // A shift that passes midnight ends on the next day once its start time has been reached.
            if (diff < 0) {
                val start = dateFormat.parse(binding.startWork.text.toString().trim())
                // Example: start 22:00, end 06:00 and now 23:00 give a diff of -17 h. The end is
                // before the start and now is past the start, so 7 h is returned. At 05:00 the
                // diff is already positive, and at 07:00 now is before the start, so the view
                // stops.
                if (date.time < start!!.time && currentDate2.time >= start.time) {
                    return diff + 24 * 60 * 60 * 1000L
                }
            }
            if (diff >= 0) {
                return diff
            } else {
                binding.tvDay.stop()
                binding.tvDay.text = "下班啦"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0L
    }

    /**
     * Returns the absolute gap between two "HH:mm" times in milliseconds, so argument order
     * doesn't matter: 09:00 and 17:30 give 30,600,000 either way. There is no midnight wrap, so
     * 22:00 and 06:00 give 16 hours. Returns 0 when either string fails to parse.
     */
    @SuppressLint("SimpleDateFormat")
    fun calculateTimeDifference(startTime: String, endTime: String): Long {
            // 定义时间格式
            val simpleDateFormat = SimpleDateFormat("HH:mm")

            try {
                // 解析时间字符串
                val startTimeObj = simpleDateFormat.parse(startTime)
                val endTimeObj = simpleDateFormat.parse(endTime)

                // 计算时间差
                val timeDifference = Math.abs(startTimeObj!!.time - endTimeObj!!.time)

                // 返回时间差（毫秒）
                println("时间差为：${timeDifference}毫秒")
                return timeDifference
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        return 0L
    }
    /**
     * Column types passed to every CardDatePickerDialog through setDisplayType; the list is filled
     * once in initData.
     */
    val type: MutableList<Int> = mutableListOf<Int>()
    /**
     * Holds one int flag per item shown in workDate. eventData replaces it wholesale, and
     * CountDownWidget saves it as workDays.
     */
    var workList:ArrayList<Int>   =  ArrayList<Int>()
    /**
     * Each call builds a new adapter and a new horizontal layout manager, so a replaced workList
     * only shows after calling this again. Item clicks are ignored.
     */
    @SuppressLint("SetTextI18n")
    fun setAdapter(){
        binding.workDate.adapter = WorkDataAdapter(workList, ItemDataOnClickCustom<Any> { view, position, data ->

        })
        binding.workDate.layoutManager = LinearLayoutManager(binding.workDate.context, LinearLayoutManager.HORIZONTAL,false)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                // VIP users pin the widget at once. Others get the VIP dialog, whose callback pins
                // it only when it reports true.
                if (AppConst.isVip){
                    CountDownWidget()
                }else {
                    var dialog = NewVipDialog(this@OffWorkActivity, R.style.Dialog_Fullscreen)
                    dialog.setMyCall(TFInterfaceCustom {
                        if (it) {
                            CountDownWidget()
                        }
                    })
                    dialog.show()
                }

            }

            // A new start time triggers an end-time recompute: start plus the "HH:mm" duration in
            // workTime, with hours from the first two characters and minutes after the colon.
            // 09:00 with 08:30 gives 17:30. 20:00 with 08:30 rolls past midnight and shows 04:30,
            // which formatTime(String) then treats as a next-day end.
            binding.startWork.id ->
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->
                        binding.startWork.setText(formatTime(it))
                        val currentDate = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("HH:mm")
                        val date: Date?
                        date = dateFormat.parse(binding.startWork.text.toString())
                        val date2 = dateFormat.parse(binding.workTime.text.toString())
                        currentDate.time = date
                        currentDate.add(
                            Calendar.HOUR_OF_DAY,
                            binding.workTime.text.toString().substring(0, 2).toInt()
                        )
                        currentDate.add(
                            Calendar.MINUTE,
                            binding.workTime.text.toString().substring(3).toInt()
                        )
                        val formatted: String = dateFormat.format(currentDate.getTime())
                        binding.endWork.setText(formatted.toString())
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)
                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build()
                    .show()


            // The chosen end is kept only if the span from start covers the current duration. Once
            // it is accepted, the duration is rewritten from start and end rather than the other
            // way round.
            binding.endWork.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->

                        val dateFormat = SimpleDateFormat("HH:mm")
                        val date: Date
                        date = dateFormat.parse(formatTime(it))
                        val date2: Date = dateFormat.parse(binding.startWork.text.toString())
                        val date3: Date = dateFormat.parse(binding.workTime.text.toString())

                        // Elapsed time and the duration are both compared in fractional hours:
                        // start 09:00, end 17:45, duration 08:30 gives 8.75 >= 8.5,
                        // so the choice is accepted.
                        if ((date.time - date2.time) / (1000.0 * 60 * 60) <
                            binding.workTime.text.toString().substring(0, 2).toDouble()
                                    + binding.workTime.text.toString().substring(3).toDouble() / 60) {
                            showToast("需要大于工作时长${binding.workTime.text}噢！")
                        } else {
                            binding.endWork.setText(formatTime(it))


                            val date = dateFormat.parse(binding.startWork.text.toString())
                            val date2 = dateFormat.parse(binding.endWork.text.toString())
                            val diff = date2.time - date.time
                            // diff is in whole milliseconds, so hours and minutes truncate. 09:00
                            // to 18:15 is 33,300,000 ms, which gives 9 hours and 15 minutes, shown
                            // as 09:15.
                            val hours = (diff / (1000 * 60 * 60)).toInt()
                            val minutes = (diff / (1000 * 60) % 60).toInt()
                            var formatted: String =
                                String.format("%02d:%02d", hours, minutes)
                            binding.workTime.setText(formatted)

                            binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)
                            binding.tvDay.stop()
                            binding.tvDay.start()
                        }
                    }
                    .build()
                    .show()
            }

            // The picker's time of day is stored as the duration, and the end is recomputed from
            // start exactly as for a new start time. The substring calls rely on the "HH:mm" shape
            // that formatTime(Long) produces.
            binding.workTime.id ->
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->
                        binding.workTime.setText(formatTime(it))

                        val currentDate = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("HH:mm")
                        val date: Date?
                        date = dateFormat.parse(binding.startWork.text.toString())
                        val date2 = dateFormat.parse(binding.workTime.text.toString())
                        currentDate.time = date
                        currentDate.add(
                            Calendar.HOUR_OF_DAY,
                            binding.workTime.text.toString().substring(0, 2).toInt()
                        )
                        currentDate.add(
                            Calendar.MINUTE,
                            binding.workTime.text.toString().substring(3).toInt()
                        )
                        val dateFormatted: String = dateFormat.format(currentDate.getTime())
                        binding.endWork.setText(dateFormatted.toString())


                        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)
                        binding.tvDay.stop()
                        binding.tvDay.start()

                    }
                    .build()
                    .show()


            // Uses the current time as start, with no picker. Seconds are dropped by the "HH:mm"
            // format, so at 08:47:30 with a duration of 09:00 the end becomes 17:47.
            binding.setWorkTime.id -> {
                val currentDate = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("HH:mm")
                binding.startWork.setText(dateFormat.format(currentDate.time).toString())

                val date3 = dateFormat.parse(binding.startWork.text.toString())
                val date2 = dateFormat.parse(binding.workTime.text.toString())
                currentDate.time = date3
                currentDate.add(
                    Calendar.HOUR_OF_DAY,
                    binding.workTime.text.toString().substring(0, 2).toInt()
                )
                currentDate.add(
                    Calendar.MINUTE,
                    binding.workTime.text.toString().substring(3).toInt()
                )
                var formatted: String = dateFormat.format(currentDate.getTime())
                binding.endWork.setText(formatted.toString())
                binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)
                binding.tvDay.stop()
                binding.tvDay.start()

            }

            // The six extra time fields only store the picked time; none of them feeds the end
            // time or tvDay.
            binding.timeText1.id ->
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->
                        binding.timeText1.setText(formatTime(it))

                    }
                    .build()
                    .show()


            binding.timeText2.id ->
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->
                        binding.timeText2.setText(formatTime(it))

                    }
                    .build()
                    .show()


            binding.timeText3.id ->
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->
                        binding.timeText3.setText(formatTime(it))

                    }
                    .build()
                    .show()


            binding.timeText4.id ->
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->
                        binding.timeText4.setText(formatTime(it))

                    }
                    .build()
                    .show()

            binding.timeText5.id ->
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { it ->
                        binding.timeText5.setText(formatTime(it))

                    }
                    .build()
                    .show()


            binding.timeText6.id -> CardDatePickerDialog.builder(this)
                .showBackNow(false)
                .setTitle("请选择时间")
                .setDisplayType(type)
                .setOnChoose { it ->
                    binding.timeText6.setText(formatTime(it))

                }
                .build()
                .show()



        // Passes a class rather than an Intent, so this goes through a startActivity overload
        // outside the platform Activity API.
        binding.toSetting.id ->{
            startActivity(OffWorkSettingActivity::class.java)
        }
        }
    }

    /**
     * Does nothing below Android 8.0 (API 26), where requestPinAppWidget is unavailable. Otherwise
     * the model is saved first, before any pin request, and even when the launcher cannot pin
     * widgets.
     */
    @SuppressLint("SetTextI18n")
    private fun CountDownWidget() {
        // 判断操作系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val model = OffWorkModel()
            model.startWork = binding.startWork.text.toString()
            model.endWork = binding.endWork.text.toString()
            model.workDays = workList
            model.save()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(this)
            val myProvider = ComponentName(this, OffWorkWidget::class.java)
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                val pinnedWidgetCallbackIntent = Intent(this, OffWorkWidget::class.java)

                val flags = 0 or
                        // 如果一个PendingIntent已经存在，则取消当前这个
                        PendingIntent.FLAG_CANCEL_CURRENT or
                        // PendingIntent 不可变
                        PendingIntent.FLAG_IMMUTABLE
                // This broadcast to OffWorkWidget is the success callback the launcher sends once
                // the user accepts the pin. FLAG_CANCEL_CURRENT replaces any earlier PendingIntent
                // with request code 18, and apps targeting Android 12 must state mutability, hence
                // FLAG_IMMUTABLE.
                val successCallback = PendingIntent.getBroadcast(
                    this, 18,

                    pinnedWidgetCallbackIntent, flags
                )
                // Passing null leaves the widget options unset. The call only asks the launcher to
                // show its pin prompt and returns before the user answers.
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
            }
        }
    }

    /**
     * Checks whether the launcher holds at least one OffWorkWidget instance: shows a success toast
     * if so, otherwise opens SetDialog.
     */
    private fun showWidgetResult() {
        // 判断桌面小组件是否已存在
        if (!AppWidgetManager.getInstance(this).getAppWidgetIds(
                ComponentName(
                    this,
                    OffWorkWidget::class.java
                )
            ).isEmpty()
        ) {
            showToast("创建桌面小组件成功！")
        } else {
            SetDialog(this@OffWorkActivity).show()
        }
    }

    /**
     * Formats a picker timestamp as "HH:mm" in the device's default time zone, dropping the date
     * and seconds. It is the reverse direction of the formatTime(String) overload.
     */
    @SuppressLint("SimpleDateFormat")
    private fun  formatTime(timestamp:Long):String{
        val date= Date(timestamp)
        val format= SimpleDateFormat("HH:mm")
        return format.format(date);
    }
}
