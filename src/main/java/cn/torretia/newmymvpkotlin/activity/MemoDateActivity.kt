/*
 * Builds an anniversary home-screen widget: the user picks a past date, types a name and taps a
 * background, and the screen previews each choice as it is made. Picking a date stores it in
 * mydate and, through getTotalDay, stores the day count in dateStr, which the add button treats as
 * the sign that a date was chosen. The add button checks the date, then the name. For VIP users,
 * or once the VIP dialog reports true, it saves a MemoModel and asks the launcher to pin a
 * MemoWidget.
 */
package cn.torretia.newmymvpkotlin.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.app.PendingIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.MemoModel
import cn.torretia.newmymvpkotlin.databinding.ActivityMemoDateBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.memo.MemoWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.ObjectUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MemoDateActivity : BaseActivity<ActivityMemoDateBinding>() {


    /**
     * Set only by the date picker callback, in the same step that fills dateStr, so a non-null
     * dateStr means mydate is non-null too.
     */
    private var mydate: Date? = null

    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    /**
     * Absolute whole days between the picked date and now, written by getTotalDay; it stays null
     * until a date is picked, which is what the add button tests.
     */
    private var dateStr: Int? = null
    private var textStr: String? = ""
    val selectIcons: MutableList<Any> = ArrayList()
    val backIcon: MutableList<Any> = ArrayList()
    /**
     * Background resource saved with the memo; it starts as the first entry of backIcon and
     * changes when a grid cell is tapped.
     */
    var selectIcon: Int = R.mipmap.jnr_img_bg
    override fun initData() {
        setOnClickListener(binding.rlChooseTime, binding.addWidget)
        binding.tvOpinionPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each keystroke copies the text into the preview name and into textStr, the value the
            // add button checks and saves.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvName.setText(p0.toString())
                textStr = p0.toString()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        selectIcons.add(R.mipmap.xrczj_ic_jnr)
        selectIcons.add(R.mipmap.xrczj_ic_tqyb4)
        backIcon.add(R.mipmap.jnr_img_bg)
        backIcon.add(R.mipmap.jnr_img_bg1)

        setAdapter()
    }

    fun setAdapter() {
        // The tapped resource becomes the screen background, is kept for saving and is loaded into
        // the preview image.
        binding.widgetIcon.setAdapter(ColorAdapter(backIcon, ItemDataOnClickCustom { _: View, i: Int, data: Any ->
            binding.rootView.setBackgroundResource(data as Int)
            selectIcon = backIcon[i] as Int
            GlideLoadingTool.glideLoad(binding.ivIcon, backIcon[i])
        }))
        binding.widgetIcon.setLayoutManager(GridLayoutManager(binding.widgetIcon.context, 5))
    }

    /**
     * Formats the timestamp as a year-month-day string in the device's default time zone.
     */
    fun getData(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate = sdf.format(date)

        val calendar = sdf.calendar
        calendar.time = date

        calendar.get(Calendar.YEAR) // 获取年份
        calendar.get(Calendar.MONTH) // 获取月份
        calendar.get(Calendar.DAY_OF_MONTH) // 获取天数

        return formattedDate
    }

    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        return getDay(year, month, day, isCycle)

    }

    /**
     * Builds a label with no zero padding: (2024, 3, 8, false) gives 2024年3月8日, and with isCycle
     * true it gives 3月8日. The month is used as given, with no offset.
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        val sb = StringBuffer()
        try {
            if (!isCycle) {
                sb.append(year).append("年")
            }
            sb.append(month).append("月").append(day).append("日")
        } catch (e: Throwable) {
            throw e
        }
        return sb.toString()
    }


    override fun onMyClick(v: View) {
        when (v.id) {
            binding.rlChooseTime.id -> {
                showTimeFrameDialog()
            }

            binding.addWidget.id -> {
                // Checked before the name, so if neither is filled only the time error is shown.
                if (ObjectUtils.isEmpty(dateStr)) {
                    binding.tvTvChooseTime.error = "请选择时间"
                    "请选择时间".showToast()
                    return
                }
                if (ObjectUtils.isEmpty(textStr)) {
                    binding.tvOpinionPhone.error = "请输入纪念日名"
                    "请输入纪念日名".showToast()
                    return
                }
                if (AppConst.getIsVip()) {
                    CountDownWidget()
                } else {
                    val dialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    dialog.setMyCall(TFInterfaceCustom { b: Boolean ->
                        if (b) {
                            CountDownWidget()
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    private fun CountDownWidget() {
        var memoModel = MemoModel()
        // Both !! hold here because onMyClick rejects an empty textStr and a null dateStr, and
        // dateStr is only set after mydate.
        memoModel.text = textStr!!
        memoModel.date = mydate!!
        memoModel.backColor = selectIcon
        memoModel.save()

        // Pinning a widget from the app needs API 26. On older devices, or where the launcher
        // lacks support, the memo is still saved but no widget is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(this)
            val myProvider = ComponentName(this, MemoWidget::class.java)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                // The launcher sends this broadcast to MemoWidget once the user accepts the pin.
                val successCallback = PendingIntent.getBroadcast(
                    this,
                    18,
                    Intent(this, MemoWidget::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback);
            }
        }

    }

    // Shows the settings dialog if no memo widget is on the home screen yet
    private fun showWidgetResult() {
        val ids: IntArray = AppWidgetManager.getInstance(this)
            .getAppWidgetIds(ComponentName(this, MemoWidget::class.java))
        if (ids.isEmpty()) {
            SetDialog(this).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    private fun showTimeFrameDialog() {
        val pvTime = TimePickerView.Builder(
            activity
        ) { date: Date, _: View? ->
            val timestamp = System.currentTimeMillis()
            // Future dates are rejected, so the difference worked out in getTotalDay is never
            // positive.
            if (date.time > timestamp) {
                "所选纪念日不能大于现在时刻".showToast()
                return@Builder
            }

            mydate = date
            binding.tvTvChooseTime.text = getData(date.time).toString()
            binding.tvDay.setText(getTotalDay(date).toString() + "天。")

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setCancelColor(Color.GRAY)
            .setSubmitColor(Color.parseColor("#8587f1"))
            .isCenterLabel(false)
            .build()
        pvTime.show()
    }

    /**
     * Both times are formatted to whole seconds and parsed back, which drops the milliseconds. The
     * gap is then divided by the milliseconds in a day and truncated toward zero: a date 3 days 5
     * hours ago gives about -3.2, stored as -3 and returned as 3. If parsing fails, dateStr keeps
     * its earlier value.
     */
    fun getTotalDay(data: Date): Int? {
        val timestamp = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date1 = sdf.format(data)
        val date2 = sdf.format(timestamp)
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val d1 = simpleDateFormat.parse(date1)
            val d2 = simpleDateFormat.parse(date2)
            val diff = d1!!.time - d2!!.time // 毫秒ms 两个日期相减，得到相差多少毫秒

            val dateTime = diff / (1000 * 60 * 60 * 24)
            val hourTime = diff / (1000 * 60 * 60)
            val minuteTime = diff / (1000 * 60)
            val secondTime = diff / (1000)
            dateStr = dateTime.toInt()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Copied to a local so it can be smart-cast from the mutable property.
        val dateStr = this.dateStr
        return if (dateStr != null) Math.abs(dateStr) else null
    }

}
