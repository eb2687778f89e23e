/*
 * Lets the user name an anniversary, pick a past date and an icon, and see a live preview. On
 * request it saves the memo as a MemoModel2 and asks the launcher to pin a MemoWidget2. Typed text
 * flows into textStr and the tvName preview. A picked date flows through getData, getWeek and
 * getTotalDay into dayStr, weekStr, mydate and dateStr, and a tapped icon sets selectIcon.
 * addWidget checks dateStr and textStr, then gates on VIP status or a NewVipDialog result before
 * calling CountDownWidget, which reads all of that shared state.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.MemoModel2
import cn.torretia.newmymvpkotlin.databinding.ActivityMemoDate2Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.memo.MemoWidget2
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

import kotlin.math.absoluteValue

@SuppressLint("SimpleDateFormat")
class MemoDateActivity2 : BaseActivity<ActivityMemoDate2Binding>() {
    /**
     * Starts non-empty, so the name check passes until the user clears the input field; after any
     * edit it mirrors the field's current text.
     */
    private var textStr: String = "纪念日"
    /**
     * Despite its name this holds the day count written by getTotalDay. It stays null until a date
     * has been accepted and counted, so addWidget uses it as the flag that guards mydate!! in
     * CountDownWidget.
     */
    private var dateStr: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var year: Int? = null
    private var weekStr: String = ""
    private var dayStr: String = ""
    /**
     * Set only when the picker returns a date that is not after the current moment.
     */
    private var mydate: Date? = null
    val selectIcons = mutableListOf<Any>()
    /**
     * Source list for the icon grid; entries must be Int resource ids because the click handler
     * casts them.
     */
    val backIcon = mutableListOf<Any>()
    /**
     * Drawable id saved as the memo's backColor. It defaults to the same icon added to the lists
     * in initData, so a memo saved without tapping the grid still has one.
     */
    var selectIcon =  R.mipmap.sz_img_jnr1
    override fun initData() {
        // Registers the date row and the add button, the two views onMyClick tells apart by id.
        setOnClickListener(
            binding.rlChooseTime,
            binding.addWidget
        )
        // Every change copies the whole text into the tvName preview and textStr, so clearing the
        // field empties textStr and makes addWidget refuse to save.
        binding.tvOpinionPhone.addTextChangedListener(
            object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    binding.tvName.text = s.toString()
                    textStr = s.toString()
                }

                override fun afterTextChanged(s: Editable) {

                }
            }
        )
        // backIcon must be filled before setAdapter hands it to ColorAdapter; each list receives
        // exactly one icon here.
        selectIcons.add(R.mipmap.sz_img_jnr1)
        backIcon.add(R.mipmap.sz_img_jnr1)
        setAdapter()
    }

    fun setAdapter() {
        // Five-column grid; a tap paints the root view with the tapped icon, stores it in
        // selectIcon and loads it into ivIcon.
        binding.widgetIcon.apply {
            adapter = ColorAdapter(
                backIcon,
                ItemDataOnClickCustom { _, post, data ->
                    binding.rootView.setBackgroundResource(data as Int)
                    // data and backIcon[post] are cast to Int, so any non-Int entry in backIcon
                    // would throw ClassCastException.
                    selectIcon = backIcon[post] as Int
                    GlideLoadingTool.glideLoad(binding.ivIcon, backIcon[post])
                }
            )
            layoutManager = GridLayoutManager(context, 5)
        }
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.rlChooseTime.id -> {
                // The setType flags show only year, month and day columns. A date later than now
                // is rejected with a toast and leaves every field unchanged; otherwise the same
                // date fills the yyyy-MM-dd labels, dayStr, the weekday label, weekStr and the
                // elapsed-day count.
                TimePickerView.Builder(activity) { date, _ ->
                    val now: Long = System.currentTimeMillis()
                    if (date.time > now) {
                        "所选纪念日不能大于现在时刻".showToast()
                        return@Builder
                    } else {
                        mydate = date
                    }
                    binding.tvTvChooseTime.text =
                        getData(date.time)
                            .toString()
                    binding.memoDay.text =
                        getData(date.time)
                            .toString()
                    dayStr = getData(date.time)
                        .toString()
                    weekStr = getWeek(date.time)
                        .toString()
                    binding.memoWeek.text =
                        getWeek(date.time)
                            .toString()
                    // getTotalDay also stores its result in dateStr, which is what later lets
                    // addWidget proceed.
                    binding.tvDay.text =
                        getTotalDay(date)
                            .toString()
                }.setType(booleanArrayOf(true, true, true, false, false, false))//按照年月日排列1，0是不现实
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(Color.parseColor("#8587f1"))
                    .isCenterLabel(false)
                    .build().show()
            }
            binding.addWidget.id -> {
                // dateStr stays null until a date is accepted, so this check also proves mydate is
                // set; the name is checked second.
                if (ObjectUtils.isEmpty(dateStr)) {
                    binding.tvTvChooseTime.error = "请选择时间"
                    "请选择时间".showToast()
                    return
                } else if (textStr.isEmpty()) {
                    binding.tvOpinionPhone.error = "请输入纪念日名"
                    "请输入纪念日名".showToast()
                    return
                }
                // VIP users save at once; others see NewVipDialog, and the save runs only if its
                // callback passes true.
                if (AppConst.getIsVip()) {
                    CountDownWidget()
                } else {
                    val dialog = NewVipDialog(this@MemoDateActivity2,R.style.Dialog_Fullscreen)
                    dialog.setMyCall(TFInterfaceCustom { result ->
                        if(result)
                        CountDownWidget()
                    })
                    dialog.show()
                }

            }
        }
    }

    /**
     * Saves before requesting the pin, so the memo is stored even when pinning is unavailable:
     * below API 26 (O), or when the launcher does not support pin requests, nothing more happens.
     * mydate!! relies on the dateStr check in onMyClick.
     */
    private fun CountDownWidget() {
        val model =  MemoModel2()
        model.text = textStr
        model.date = mydate!!
        model.dayText = dayStr
        model.weekText = weekStr
        model.backColor = selectIcon
        model.save()
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            val appWidgetManager = AppWidgetManager.getInstance(this)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                // Success callback that the system broadcasts to MemoWidget2 once the widget is
                // pinned. Request code 18 with FLAG_CANCEL_CURRENT replaces any earlier pending
                // intent built with the same code.
                val intent = Intent(this, MemoWidget2::class.java)
                val unPinnedWidgetPendingIntent =
                    PendingIntent.getBroadcast(
                        this,
                        18,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                appWidgetManager.requestPinAppWidget(
                    ComponentName(
                        this,
                        MemoWidget2::class.java
                    ),
                    null,
                    unPinnedWidgetPendingIntent
                )
            }
        }
    }

    // 未找到已添加的小组件时弹出 SetDialog，否则提示创建成功
    private fun showWidgetResult() {
        val appWidgetIds = AppWidgetManager.getInstance(this)
            .getAppWidgetIds(ComponentName(this, MemoWidget2::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(this).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    /**
     * Formats the timestamp as yyyy-MM-dd in the default time zone; the result is never null
     * despite the nullable type.
     */
    fun getData(timestamp: Long): String? {

        val date = Date(timestamp)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val fmt = simpleDateFormat.format(date)

        val cal = simpleDateFormat.calendar
        cal.time = date
        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)

        return fmt
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
     * Sunday-first array; Monday gives 2 and name index 1.
     */
    fun getWeek(timestamp: Long): String? {
        val date = Date(timestamp)
        val cal = Calendar.getInstance()
        cal.time = date
        val i = cal[Calendar.DAY_OF_WEEK]
        val weekNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        return weekNames[i - 1]
    }

    /**
     * Passes its arguments straight to getDay.
     */
    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String? {
        return getDay(year, month, day, isCycle)
    }

    /**
     * Appends the numbers exactly as given, each followed by its unit suffix. isCycle drops the
     * year and its suffix, leaving only month and day. month gets no offset, so callers must pass
     * the value they want shown.
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String? {
        val dateStr: StringBuffer = StringBuffer()
        try {
            if (!isCycle) {
                dateStr.append(year)
                dateStr.append("年")
            }
            dateStr.append(month)
            dateStr.append("月")
            dateStr.append(day).append("日")
        } finally {
        }
        return dateStr.toString()
    }

    // 算出两个时间的毫秒数，求得总天数
    fun getTotalDay(data: Date): Int? {
        // 当前时间
        val nowTime: Long = System.currentTimeMillis()

        // Both instants go through the same second-precision format and back, which drops
        // milliseconds so the difference is in whole seconds.
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


        // 所选日期
        val sd1: String = sdf1.format(data)
        // 当前时间
        val sd2: String = sdf1.format(nowTime)
        val sdf: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //获取两个时间的毫秒数
        try {
            val mm = sdf.parse(sd1).time
            val nn = sdf.parse(sd2).time
            // Negative for past dates; Long division truncates toward zero, so 36 hours ago gives
            // -129,600,000 / 86,400,000 = -1, and the absolute value at return reports 1 whole
            // day; anything under 24 hours reports 0.
            val diff = mm - nn //获取两个时间的毫秒时间差异
            val day = diff / (24 * 60 * 60 * 1000)
            val hour = diff / (60 * 60 * 1000)
            val min = diff / (60 * 1000)
            val s = diff / 1000

            // Writes the shared field, so after a ParseException the previous count, or null, is
            // what gets returned.
            dateStr = day.toInt()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateStr?.absoluteValue
    }
}
