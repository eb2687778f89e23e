/*
 * Lets the user edit four short texts, previews them live in the layout, and on the add button
 * saves them as a MyNoteModel and asks the launcher to pin a MyNoteWidget. initData fills the
 * input fields and attaches watchers that copy each edit into the preview views and into textStr1
 * to textStr4, which CountDownWidget reads later. onMyClick requires the first text and then
 * creates the widget either directly when AppConst.isVip is set or after a NewVipDialog reports
 * true. The remaining helpers format dates and count the whole days between a date and now.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.MyNoteModel
import cn.torretia.newmymvpkotlin.databinding.ActivityMyNoteBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.MyNoteWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import cn.torretia.newmymvpkotlin.tool.showToast
import com.blankj.utilcode.util.ObjectUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyNoteActivity : BaseActivity<ActivityMyNoteBinding>() {
    override fun initData() {
        TypefaceUtils.setCustomTypeface5(binding.tvDay)
        TypefaceUtils.setCustomTypeface5(binding.tvWeek)
        TypefaceUtils.setCustomTypeface5(binding.tvDate)
        TypefaceUtils.setCustomTypeface5(binding.tvText1)
        TypefaceUtils.setCustomTypeface5(binding.tvText2)
        TypefaceUtils.setCustomTypeface5(binding.tvText3)
        TypefaceUtils.setCustomTypeface5(binding.tvText4)
        setOnClickListener(
            binding.addWidget
        )
        // The prefill runs before the watchers are attached, so it does not reach textStr1 to
        // textStr4; those fields start with the same four strings so that they match the shown
        // text.
        binding.tvOpinionPhone1.setText("早睡早起")
        binding.tvOpinionPhone2.setText("多喝热水")
        binding.tvOpinionPhone3.setText("保持开心")
        binding.tvOpinionPhone4.setText("期待惊喜")
        // Each watcher copies the new text into the visible preview, its invisible twin and the
        // matching textStr field on every change; the other two callbacks do nothing.
        binding.tvOpinionPhone1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText1.text = s.toString()
                binding.tvText1Invisible.text = s.toString()
                textStr1 = s.toString()
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.tvOpinionPhone2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText2.text = s.toString()
                binding.tvText2Invisible.text = s.toString()
                textStr2 = s.toString()
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.tvOpinionPhone3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText3.text = s.toString()
                binding.tvText3Invisible.text = s.toString()
                textStr3 = s.toString()
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.tvOpinionPhone4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText4.text = s.toString()
                binding.tvText4Invisible.text = s.toString()
                textStr4 = s.toString()
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                // Only the first text is checked here, so the other three may be saved empty.
                if (ObjectUtils.isEmpty(textStr1)) {
                    binding.tvOpinionPhone1.setError("请输入纪念日名")
                    showToast("请输入纪念日名")
                    return
                }
                if (AppConst.isVip) {
                    CountDownWidget()
                } else {
                    val dialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    // The widget is created only when the dialog reports true; a false result
                    // saves nothing.
                    dialog.setMyCall(TFInterfaceCustom { isOk: Boolean ->
                        if (isOk) {
                            CountDownWidget()
                        }
                    })
                    dialog.show()
                }
            }
        }
    }
    private var dateStr: Int? = null
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var mydate: Date? = null

    /**
     * These are only ever reassigned from s.toString(), so they stay non-null and the !! uses
     * below cannot throw.
     */
    private var textStr1:String? = "早睡早起"
    private var textStr2:String? = "多喝热水"
    private var textStr3:String? = "保持开心"
    private var textStr4:String? = "期待惊喜"
    private fun CountDownWidget(){
        val myNote = MyNoteModel()

        myNote.text1 = textStr1!!
        myNote.text2 = textStr2!!
        myNote.text3 = textStr3!!
        myNote.text4 = textStr4!!
        // The note is saved before any version or launcher check, so it is stored even when no pin
        // request follows, for example below Android 8.0 or when the launcher does not support
        // pinning.
        myNote.save()
        //判断当前系统的版本是否大于等于Android8.0，因为当前的这个方法是在Android8.0以上才支持的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            //判断当前的手机是否支持添加桌面小组件
            val mIsRequestPinAppWidgetSupported = appWidgetManager.isRequestPinAppWidgetSupported
            if (!mIsRequestPinAppWidgetSupported) {
                return
            }
            val requestCode = 18
            // This broadcast goes to MyNoteWidget when the launcher confirms the pin;
            // FLAG_UPDATE_CURRENT makes a repeated request with code 18 reuse the same
            // PendingIntent with its extras replaced.
            val pi = PendingIntent.getBroadcast(
                this, requestCode, Intent(this, MyNoteWidget::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            appWidgetManager.requestPinAppWidget(
                ComponentName(this, MyNoteWidget::class.java),
                null,
                pi
            )
        }
    }
    /**
     * Reads the ids of MyNoteWidget instances currently placed; an empty array means the pin did
     * not happen, so SetDialog is shown, otherwise a success toast appears.
     */
    @SuppressLint("NewApi")
    private fun showPinResult(baseMyNoteActivity: MyNoteActivity) {
        val appWidgetIds = AppWidgetManager.getInstance(baseMyNoteActivity)
            .getAppWidgetIds(ComponentName(baseMyNoteActivity, MyNoteWidget::class.java))
        if (appWidgetIds.isEmpty()){
            SetDialog(baseMyNoteActivity).show()
        }else{
            showToast("创建桌面小组件成功！")
        }
    }

    /**
     * Formats the timestamp as year-month-day in the default time zone and returns only that
     * string; the calendar fields read afterwards do not affect the result, and Calendar.MONTH
     * there is zero-based.
     */
    fun getData(timestamp: Long) : String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val formatStr = sdf.format(date)
        val data = sdf.calendar
        val d = data.also {
            it.time = date
        }
        val y = d.get(Calendar.YEAR)
        val m = d.get(Calendar.MONTH)
        val da = d.get(Calendar.DAY_OF_MONTH)
        return formatStr
    }
    /**
     * Delegates to getDay with the same arguments.
     */
    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        lateinit var str: String
        str = getDay(year, month, day,isCycle)
        return str
    }

    /**
     * Joins the numbers with the year, month and day unit characters; with isCycle true the year
     * is left out. The month is printed exactly as passed, so a zero-based Calendar month must be
     * incremented by the caller first.
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        val sbf = StringBuffer()
        sbf.apply {
            try {

                if(!isCycle){
                    append(year).append("年")
                }
                append(month).append("月")
                append(day).append("日")
                return sbf.toString()
            } finally {
            }
        }
    }


    fun getTotalDay(data: Date): Int? {
        val timestamp=System.currentTimeMillis()
        // Both dates are formatted to whole seconds and parsed back, which drops milliseconds
        // before subtracting.
        val dateS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        val dateStr1=dateS.format(data)
        val dateStr2=dateS.format(timestamp)
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
            val date1 = format.parse(dateStr1);
            val date2 = format.parse(dateStr2);
            // Positive when the given date lies in the future.
            val diff = date1.time - date2.time;
            // Long division truncates toward zero: 36 hours ahead gives 1, 36 hours ago gives -1,
            // and any gap under 24 hours in either direction gives 0.
            val day = diff / (24 * 60 * 60 * 1000);
            val hour = diff / (60 * 60 * 1000);
            val min = diff / (60 * 1000);
            val s = diff / 1000;
            // The result goes into the dateStr field rather than a local, so after a
            // ParseException the value from an earlier call is returned, or null if no call has
            // succeeded.
            dateStr = day.toInt()
        } catch (e: ParseException) {
            e.printStackTrace();
        }
        // The sign is dropped, so past and future dates with the same gap give the same count.
        return if (dateStr == null) null else Math.abs(dateStr!!)
    }

}
