/*
 * Builds a screen where the user edits four lines of goal text, picks one of seven styles from a
 * two-column grid, sees a live preview, and then saves the result and asks the launcher to pin a
 * MyFlagWidget home-screen widget. The text watchers and the grid click handler write the shared
 * fields textStr1–textStr4, textColor and selectIcon, and CountDownWidget reads them into a saved
 * MyFlagModel. When AppConst reports the user is not a VIP, creation waits for NewVipDialog's
 * callback. The remaining helpers format timestamps as date strings and count whole days between a
 * date and now.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.FlagAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.MyFlagModel
import cn.torretia.newmymvpkotlin.databinding.ActivityMyFlagBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.MyFlagWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils

import com.blankj.utilcode.util.ObjectUtils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.abs

class MyFlagActivity : BaseActivity<ActivityMyFlagBinding>() {


    private var dateStr: Int? = null
    private var day: Int? = null
    private var month: Int? = null
    private var mydate: Date? = null
    private var year: Int? = null
    private var textStr1 = "1、每月固定储蓄xx元"
    private var textStr2 = "2、每天记账"
    private var textStr3 = "3、每个月看2本书"
    private var textStr4 = "4、学习一门外语"
    /**
     * selectIcons, backIcon and textColors are parallel lists: the grid position selects the same
     * index in all three, so adding a style means adding one entry to each list in the same order.
     */
    val selectIcons = mutableListOf<Any>()
    val backIcon = mutableListOf<Any>()
    val textColors = mutableListOf<String>()
    /**
     * These defaults match index 0 of the style lists (textColors[0] is "#000000" and backIcon[0]
     * is flag_img_bg7), so saving before any style is tapped gives the same result as picking the
     * first style.
     */
    var textColor = "#000000"
    var selectIcon = R.mipmap.flag_img_bg7

    /**
     * The three style lists are filled before setAdapter runs because the adapter is built
     * directly on selectIcons and the click handler indexes the other two lists.
     */
    override fun initData() {
        selectIcons.add(R.mipmap.dgr_ic_flag7)
        selectIcons.add(R.mipmap.dgr_ic_flag)
        selectIcons.add(R.mipmap.dgr_ic_flag1)
        selectIcons.add(R.mipmap.dgr_ic_flag2)
        selectIcons.add(R.mipmap.dgr_ic_flag4)
        selectIcons.add(R.mipmap.dgr_ic_flag5)
        selectIcons.add(R.mipmap.dgr_ic_flag6)
        backIcon.add(R.mipmap.flag_img_bg7)
        backIcon.add(R.mipmap.flag_img_bg)
        backIcon.add(R.mipmap.flag_img_bg1)
        backIcon.add(R.mipmap.flag_img_bg2)
        backIcon.add(R.mipmap.flag_img_bg4)
        backIcon.add(R.mipmap.dgr_img_flags1)
        backIcon.add(R.mipmap.dgr_img_flags2)
        textColors.add("#000000")
        textColors.add("#F17FC5")
        textColors.add("#333333")
        textColors.add("#000000")
        textColors.add("#000000")
        textColors.add("#333333")
        textColors.add("#FFFFFF")
        setAdapter()
        binding.widgetIcon.addItemDecoration(MyItemDecoration(0, 15, 0, 15))
        TypefaceUtils.setCustomTypeface7(binding.tvText1)
        TypefaceUtils.setCustomTypeface7(binding.tvText2)
        TypefaceUtils.setCustomTypeface7(binding.tvText3)
        TypefaceUtils.setCustomTypeface7(binding.tvText4)
        setOnClickListener(binding.addWidget)
        // These texts are set before the watchers below are attached, so they do not fire here;
        // they equal the textStr defaults, so the saved state and the fields already agree.
        binding.tvOpinionPhone1.setText("1、每月固定储蓄xx元")
        binding.tvOpinionPhone2.setText("2、每天记账")
        binding.tvOpinionPhone3.setText("3、每个月看2本书")
        binding.tvOpinionPhone4.setText("4、学习一门外语")
        binding.tvOpinionPhone1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each keystroke copies the whole current text into the preview TextView and into the
            // field that CountDownWidget saves, so the saved model always holds the latest edit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText1.setText(s.toString())
                textStr1 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.tvOpinionPhone2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText2.setText(s.toString())
                textStr2 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.tvOpinionPhone3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText3.setText(s.toString())
                textStr3 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.tvOpinionPhone4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText4.setText(s.toString())
                textStr4 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }


    /**
     * Wires the style grid: a tap on an item changes the root background, the preview image and
     * the text colour, and records the choice for saving.
     */
    fun setAdapter(){
        binding.widgetIcon.apply {
            val myAdapter = FlagAdapter(selectIcons,
                ItemDataOnClickCustom { _, position, data ->
                    binding.rootView.setBackgroundResource(data as Int)
                    // The position is used as an index into backIcon and textColors, so both lists
                    // must be at least as long as selectIcons or this throws
                    // IndexOutOfBoundsException.
                    selectIcon = backIcon[position] as Int
                    textColor = textColors[position]
                    // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                    // string, so every textColors entry must stay in a form such as "#RRGGBB".
                    binding.tvText1.setTextColor(Color.parseColor(textColor))
                    binding.tvText2.setTextColor(Color.parseColor(textColor))
                    binding.tvText3.setTextColor(Color.parseColor(textColor))
                    binding.tvText4.setTextColor(Color.parseColor(textColor))
                    GlideLoadingTool.glideLoad(binding.tvImage,backIcon[position])
                })
            adapter = myAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun onMyClick(v: View) {
        if (v.id == binding.addWidget.id) {
            // Only the first line is required; lines two to four may be empty and are saved as
            // they are.
            if (ObjectUtils.isEmpty(textStr1)) {
                binding.tvOpinionPhone1.setError("请输入纪念日名")
                showToast("请输入纪念日名")
                return
            }else {
                if (AppConst.getIsVip()) {
                    CountDownWidget()
                }else {
                    // A non-VIP user creates the widget only when the dialog reports true through
                    // setMyCall; a false result leaves nothing saved.
                    NewVipDialog(this,R.style.Dialog_Fullscreen)
                        .apply {
                            setMyCall(TFInterfaceCustom { isCall ->
                                if (isCall){
                                    CountDownWidget()
                                }
                            })
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Saves the current text, colour and background first, so the model is stored even when no pin
     * request follows, for example below API 26 (Android O) or when the launcher cannot pin.
     */
    private fun CountDownWidget(){
        val myFlagModel = MyFlagModel()
        myFlagModel.text1 = textStr1
        myFlagModel.text2 = textStr2
        myFlagModel.text3 = textStr3
        myFlagModel.text4 = textStr4
        myFlagModel.textColor = textColor
        myFlagModel.backColor = selectIcon
        myFlagModel.save()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
             val mAppWidgetManager = AppWidgetManager.getInstance(this)
             val myProvider =  ComponentName(this, MyFlagWidget::class.java)
            // requestPinAppWidget exists from API 26, and the launcher may still refuse it, so
            // this check comes before building the PendingIntent.
            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                //2.创建PendingIntent（当用户添加完毕后会向MyFlagWidget发送一个广播）；FLAG_CANCEL_CURRENT的意思是如果描述的PendingIntent已经存在，则先取消它再重新创建;
                var pendingIntent = PendingIntent.getBroadcast(
                    this, 18,
                    Intent(this, MyFlagWidget::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                //3.调用requestPinAppWidget()
                mAppWidgetManager.requestPinAppWidget(
                    myProvider,
                    null,
                    pendingIntent)
            }
        }
    }
    /**
     * Counts the widget instances already placed for MyFlagWidget: if there are none it shows
     * SetDialog, otherwise it shows the success toast.
     */
    private fun countDownWidget1(activity: MyFlagActivity) {
        val appWidgetManager = AppWidgetManager.getInstance(activity)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(
                activity,
                MyFlagWidget::class.java
            )
        )
        if (appWidgetIds.isEmpty()) {
            SetDialog(activity).show()
        }else{
            showToast("创建桌面小组件成功！")
        }
    }

    /*
     * 通过时间戳获取日期字符串（yyyy-MM-dd）
     */
    fun getData(timestamp: Long): String {
        // Formats with the device's default time zone and locale, so timestamp 0 gives
        // "1970-01-01" in UTC but "1969-12-31" in a zone west of UTC.
        val d = Date(timestamp)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.format(d)
// 将毫秒时间戳获得java.util.Calendar对象
        val calendar = sdf.calendar
        calendar.time = d
        calendar[Calendar.YEAR]
        calendar[Calendar.MONTH]
        calendar[Calendar.DAY_OF_MONTH]
        return date
    }

    /**
     * @return 从某一年-》年-》月-》日：实例：2015年4月20日
     */
    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        // Passes its arguments straight to getDay, so both return the same string.
        return getDay(year, month, day, isCycle)
    }

    /**
     * @param year
     * @param month
     * @param day
     * @return 实例：2015年4月20日
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        // Builds the string by appending the parts: getDay(2015, 4, 20, false) gives "2015年4月20日",
        // and with isCycle true gives "4月20日". The month is appended as given, so a zero-based
        // Calendar month must be incremented first.
        val buffer = StringBuffer()
        if (!isCycle) {
            buffer.append(year)
            buffer.append("年")
        }
        buffer.append(month)
        buffer.append("月")
        buffer.append(day).append("日")
        return buffer.toString()
    }

    /**
     * Returns the number of whole days between data and now, with no sign, so a date in the past
     * and one the same distance in the future give the same result.
     */
    fun getTotalDay(data:Date): Int? {
        val date1 = System.currentTimeMillis()
        val simpleDateFormat1 = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
        )
        // Both instants are formatted to whole seconds and parsed back, which drops their
        // milliseconds before the difference is taken.
        val date=simpleDateFormat1.format(data)
        val d1=simpleDateFormat1.format(date1)
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val d2 = format.parse(d1)
            val diff: Long
            //毫秒ms
            val d: Date = (format.parse(date) as? Date)!!
            diff = d.time-d2.time// -------计算两个日的差值的时间

            // Long division truncates toward zero: a target 36 hours ahead gives 129,600,000 /
            // 86,400,000 = 1, and one 36 hours behind gives -1, which becomes 1 after abs.
            val diffDays = diff / (1000 * 60 * 60 * 24)
            val diffHours = diff / (1000 * 60 * 60)
            val diffMinutes = diff / (1000 * 60)
            val diffSeconds = diff / 1000
            dateStr=diffDays.toInt()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // dateStr is a field, so if parsing throws, the value stored by an earlier call is
        // returned, or null if none was ever stored.
        return dateStr?.let { abs(it) }
    }
}
