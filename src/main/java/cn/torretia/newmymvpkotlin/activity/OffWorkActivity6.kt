/*
 * Lets the user set a shift start, end and length as "HH:mm" text, keeps the three consistent, and
 * gives tvDay the milliseconds left until the end time. Picker dialogs pass timestamps through
 * formatTime(Long) into the text fields. startWork, workTime and setWorkTime set endWork to start
 * plus length, while endWork sets workTime to end minus start, but only after checking the new end
 * is not too early. After each change, formatTime(String) turns the end time into remaining
 * milliseconds for tvDay.init, followed by stop and start. workList holds per-item values shown by
 * WorkDataAdapter and is replaced through eventData; CountDownWidget stores start, end and
 * workList in an OffWorkModel and asks the launcher to pin OffWorkWidget6.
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
import cn.torretia.newmymvpkotlin.databinding.ActivityOffWork6Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget6
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The text fields startWork, endWork and workTime are the only store of the shift times, and every
 * handler reads them back with SimpleDateFormat("HH:mm"), so they must keep that exact format.
 */
class OffWorkActivity6 : BaseActivity<ActivityOffWork6Binding>() {
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    /**
     * Backs the WorkDataAdapter list and is saved as workDays when a widget is requested, so a
     * change here reaches both the list and the widget model.
     */
    var workList = arrayListOf<Int>()

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        // Only event number 0 is handled; any other number just passes through to the base class.
        when (eventNumber) {
            0 -> {
                // The payload must really be an ArrayList<Int>, because a payload of any other
                // type makes this cast throw. The list is replaced as a whole and the adapter is
                // rebuilt to show it.
                workList = data as ArrayList<Int>
                setAdapter()
            }
        }
    }

    override fun initData() {
        TypefaceUtils.setCustomTypeface9(binding.tvDay)
        // Uses the endWork text from the layout as the first end time, so tvDay starts counting
        // before the user picks anything.
        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)
        // At every place tvDay is given a new value, stop() comes before start(), including when
        // formatTime has already stopped it and returned 0.
        binding.tvDay.stop()
        binding.tvDay.start()
        setOnClickListener(
            binding.addWidget, binding.startWork, binding.setWorkTime, binding.endWork,
            binding.workTime, binding.timeText1, binding.timeText2, binding.timeText3,
            binding.timeText4, binding.timeText5, binding.timeText6, binding.toSetting
        )
        binding.workDate.addItemDecoration(MyItemDecoration(0, 5, 35, 5))
        // These two values are passed to setDisplayType by every picker dialog in this activity.
        type.add(3)
        type.add(4)
        // Adds seven entries, five 1s followed by two 0s. Calling initData again would add seven
        // more, because the list is not cleared first.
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
     * Returns the milliseconds from now until the given "HH:mm" time on the same day (or the next
     * day when the shift crosses midnight), or 0 if that time has passed or the text cannot be parsed.
     */
    private fun formatTime(targetTime: String): Long {
        val formatter = SimpleDateFormat("HH:mm")
        try {
            val date = formatter.parse(targetTime.trim())
            val sdf = SimpleDateFormat("HH:mm:ss")
            val formatterTwo = SimpleDateFormat("HH:mm:ss")
            // Formatting the parsed end time as "HH:mm:ss" and parsing it again keeps the same
            // time of day with zero seconds, on the same base day as the parsed current time
            // below.
            val nowDate = date?.let { formatterTwo.format(it) }
            val dateOne = nowDate?.let { sdf.parse(it) }
            val now = Calendar.getInstance()
            val formatterThree = SimpleDateFormat("HH:mm:ss")
            val dateTwo = formatterThree.format(now.time)
            // Reducing now to its time of day puts it on the same base day as the end time, so the
            // two can be subtracted. For example, 17:30:15 becomes 17:30:15 on that base day.
            val dateB = sdf.parse(dateTwo)
            // Example: end 18:00 and now 17:30:15 give 1,785,000 ms, which is 29 min 45 s.
            var diff = dateOne!!.time - dateB.time
            // An end time earlier than the start time belongs to the next day once the shift
            // has begun, so one day is added in that case.
            val startDate = runCatching { formatter.parse(binding.startWork.text.toString().trim()) }.getOrNull()
            // Example: start 22:00, end 06:00 and now 23:00 give -17 h, and adding 24 h gives
            // 25,200,000 ms. With now at 10:00 instead, now is before the start, so no day is
            // added.
            if (diff < 0 && startDate != null && dateOne.time < startDate.time && dateB.time >= startDate.time) {
                diff += 24L * 60 * 60 * 1000
            }
            // Example: start 09:00, end 18:00 and now 18:05 give -300,000 ms, so tvDay is stopped,
            // given the fixed text, and 0 is returned.
            if (diff < 0) {
                binding.tvDay.stop()
                binding.tvDay.text = "下班啦"
                return 0
            }
            return diff
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }


    /**
     * Converts a picker timestamp to its hour and minute in the default time zone and drops the
     * date, so every picked value is stored as a time of day only.
     */
    private fun formatTime(timestamp: Long): String {
        val sdf = SimpleDateFormat("HH:mm")
        val date = Date(timestamp)
        return sdf.format(date)
    }

    /**
     * Holds the display-type values added in initData and shared by every CardDatePickerDialog
     * built below.
     */
    val type = mutableListOf<Int>()
    /**
     * Returns the absolute gap between two "HH:mm" times on the same base day, or 0 when either
     * one fails to parse.
     */
    fun calculateTimeDifference(startTime: String, endTime: String): Long {
        val timeFormatter = SimpleDateFormat("HH:mm")

        try {
            val start: Date = timeFormatter.parse(startTime)!!
            val end: Date = timeFormatter.parse(endTime)!!

            // Example: "09:00" and "18:00" give 32,400,000. "22:00" and "06:00" give 57,600,000,
            // because no day is added.
            val timeDiff: Long = Math.abs(start.time - end.time)
            println("时间差为：${timeDiff}毫秒")
            return timeDiff
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun setAdapter() {
        // A new adapter is built over the current workList on every call, and its item-click
        // callback does nothing.
        binding.workDate.adapter = WorkDataAdapter(workList, ItemDataOnClickCustom { _, _, _ ->

        })
        // Lays the items out horizontally, left to right.
        binding.workDate.layoutManager =
            LinearLayoutManager(binding.workDate.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                // VIP users get the widget request at once. Others see NewVipDialog, and only a
                // true result from its callback triggers the same request.
                if (AppConst.isVip) {
                    CountDownWidget()

                } else {
                    val dialog = NewVipDialog(
                        this,
                        R.style.Dialog_Fullscreen
                    )
                    dialog.myCall = TFInterfaceCustom {
                        if (it)
                            CountDownWidget()
                    }
                    dialog.show()
                }
            }

            binding.startWork.id -> {
                // A picked start time sets endWork to start plus workTime. The hours are the first
                // two characters of workTime and the minutes start at index 3, so workTime must
                // look like "08:30".
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { timeStamp->
                        binding.startWork.setText(formatTime(timeStamp))

                        val calendar = Calendar.getInstance()
                        val formatter = SimpleDateFormat("HH:mm")
                        val startTime = formatter.parse(binding.startWork.text.toString())
                        val workDuration = formatter.parse(binding.workTime.text.toString())

                        // 设置日历对象的时间
                        calendar.time = startTime

                        // 加上工作时长（HH:mm）
                        val addTime = binding.workTime.text.toString().substring(0, 2)
                        // Example: start 09:00 plus "08:30" gives 17:30. Start 20:00 plus "08:00"
                        // passes midnight and is shown as "04:00".
                        calendar.add(Calendar.HOUR_OF_DAY, addTime.toInt())
                        val addTimeTwo = binding.workTime.text.toString().substring(3)
                        calendar.add(Calendar.MINUTE, addTimeTwo.toInt())

                        // 获取结束工作时间
                        val endWorkTime = calendar.time
                        val formattedEndWorkTime = formatter.format(endWorkTime)
                        binding.endWork.setText(formattedEndWorkTime)
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build().show()
            }

            binding.endWork.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { timeStamp->
                        val formatter = SimpleDateFormat("HH:mm")
                        // The picked end is checked against the current start and workTime before
                        // endWork is changed, so a rejected choice leaves all three fields as they
                        // were.
                        val endWorkTime = formatter.parse(formatTime(timeStamp))
                        val startTime = formatter.parse(binding.startWork.text.toString())
                        val workDuration = formatter.parse(binding.workTime.text.toString())
                        // 计算结束时间与开始时间相差的小时数
                        val timeDiff = (endWorkTime.time - startTime.time) / (3600 * 1000).toDouble()
                        val addTime = binding.workTime.text.toString().substring(0, 2).toDouble()
                        val addTimeTwo = binding.workTime.text.toString().substring(3).toDouble()
                        // 比较差值与工作时长
                        if (timeDiff < addTime + (addTimeTwo / 60.0)) {
                            showToast("需要大于工作时长${binding.workTime.text}噢！")
                        } else {
                            binding.endWork.setText(formatTime(timeStamp))
                            val d1 = formatter.parse(binding.startWork.text.toString()).time
                            val d2 = formatter.parse(binding.endWork.text.toString()).time


                            // Example: start 09:00 and end 18:15 give 555 min, so workTime becomes
                            // "09:15". workTime then follows the chosen end instead of the end
                            // following workTime.
                            val diff = d2 - d1
                            val h = diff / (1000 * 60)
                            val hours = h / 60
                            val minutes = h % 60
                            val time = String.format("%02d", hours) + ":" + String.format(
                                "%02d",
                                minutes
                            )
                            binding.workTime.setText(time)
                            binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                            binding.tvDay.stop()
                            binding.tvDay.start()
                        }

                    }
                    .build().show()
            }

            // A picked length replaces workTime and then recalculates endWork from the current
            // startWork, the same way as the startWork handler.
            binding.workTime.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose { timeStamp->
                        binding.workTime.setText(formatTime(timeStamp))
                        val calendar = Calendar.getInstance()
                        val formatter = SimpleDateFormat("HH:mm")
                        val startTime = formatter.parse(binding.startWork.text.toString())
                        val workDuration = formatter.parse(binding.workTime.text.toString())

                        // 设置日历对象的时间
                        calendar.time = startTime

                        // 加上工作时长（HH:mm）
                        val addTime = binding.workTime.text.toString().substring(0, 2)
                        calendar.add(Calendar.HOUR_OF_DAY, addTime.toInt())
                        val addTimeTwo = binding.workTime.text.toString().substring(3)
                        calendar.add(Calendar.MINUTE, addTimeTwo.toInt())

                        // 获取结束工作时间
                        val endWorkTime = calendar.time
                        val formattedEndWorkTime = formatter.format(endWorkTime)
                        binding.endWork.setText(formattedEndWorkTime)
                        binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                        binding.tvDay.stop()
                        binding.tvDay.start()
                    }
                    .build().show()
            }

            // Sets the start to the current minute and derives endWork from workTime without
            // opening a dialog.
            binding.setWorkTime.id -> {
                val calendar = Calendar.getInstance()
                val formatter = SimpleDateFormat("HH:mm")
                // 以当前时间作为开始工作时间
                val startTime = formatter.format(calendar.time)
                binding.startWork.setText(startTime)
                // The start is formatted and parsed again, so seconds are dropped and the end time
                // is a whole minute.
                val nowTime = formatter.parse(binding.startWork.text.toString())
                val workDuration = formatter.parse(binding.workTime.text.toString())

                // 设置日历对象的时间
                calendar.time = nowTime

                // 加上工作时长（HH:mm）
                val addTime = binding.workTime.text.toString().substring(0, 2)
                calendar.add(Calendar.HOUR_OF_DAY, addTime.toInt())
                val addTimeTwo = binding.workTime.text.toString().substring(3)
                calendar.add(Calendar.MINUTE, addTimeTwo.toInt())

                // 获取结束工作时间
                val endWorkTime = calendar.time
                val formattedEndWorkTime = formatter.format(endWorkTime)
                binding.endWork.setText(formattedEndWorkTime)
                binding.tvDay.init(formatTime(binding.endWork.text.toString()), 1000)

                binding.tvDay.stop()
                binding.tvDay.start()
            }


            // timeText1 to timeText6 only store the picked time as "HH:mm" text, and nothing else
            // in this activity reads them.
            binding.timeText1.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText1.text = formatTime(it)
                    }
                    .build().show()
            }

            binding.timeText2.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText2.text = formatTime(it)
                    }
                    .build().show()
            }

            binding.timeText3.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText3.text = formatTime(it)
                    }
                    .build().show()
            }

            binding.timeText4.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText4.text = formatTime(it)
                    }
                    .build().show()
            }

            binding.timeText5.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText5.text = formatTime(it)
                    }
                    .build().show()
            }

            binding.timeText6.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setDisplayType(type)
                    .setOnChoose {
                        binding.timeText6.text = formatTime(it)
                    }
                    .build().show()
            }


            // Opens OffWorkSettingActivity through the base-class helper.
            binding.toSetting.id -> {
                startActivity(OffWorkSettingActivity::class.java)
            }
        }
    }

    private fun CountDownWidget() {
        // requestPinAppWidget exists only from API 26, so on older devices nothing is saved or
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val widgetData = OffWorkModel()
            widgetData.startWork = binding.startWork.text.toString()
            widgetData.endWork = binding.endWork.text.toString()
            // Start, end and workList are saved before the pin request, whether or not the
            // launcher supports pinning.
            widgetData.workDays = workList
            widgetData.save()
            val mAppWidgetManager = AppWidgetManager.getInstance(this)

            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                val appWidgetProvider = ComponentName(
                    this,
                    OffWorkWidget6::class.java
                )
                val widgetInfo = Intent(
                    this,
                    OffWorkWidget6::class.java
                )
                // Request code 18 and FLAG_UPDATE_CURRENT make repeated requests reuse one
                // broadcast to OffWorkWidget6. FLAG_IMMUTABLE is required for PendingIntents from
                // API 31.
                val successCallback = PendingIntent.getBroadcast(
                    this,
                    18,
                    widgetInfo,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // Passing null for extras gives no configuration bundle. The system sends
                // successCallback only if the user actually pins the widget.
                mAppWidgetManager.requestPinAppWidget(
                    appWidgetProvider,
                    null,
                    successCallback
                )
            }
        }
    }

    //小部件添加结果
    private fun countDownWidgetResult(context: OffWorkActivity6) {
        val mAppWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetProvider = ComponentName(context, OffWorkWidget6::class.java)
        // Counts the OffWorkWidget6 instances now placed for this app.
        val appWidgetIds = mAppWidgetManager.getAppWidgetIds(appWidgetProvider)
        val length = appWidgetIds.size
        // No placed instances means SetDialog is shown. One or more means the success toast is
        // shown.
        if (length == 0) {
            val setDialog = SetDialog(context)
            setDialog.show()
        } else {
            showToast("创建桌面小组件成功！")

        }
    }
}
