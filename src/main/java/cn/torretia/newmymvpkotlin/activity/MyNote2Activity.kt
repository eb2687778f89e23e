/*
 * Lets the user edit four short lines of text, pick one of three background styles with a matching
 * text colour, save that setup as a MyNoteModel, and then ask the launcher to pin a MyNote2Widget.
 * Each edit field's TextWatcher copies its text into two preview TextViews and into one of the
 * textStr fields. The grid adapter's click callback sets selectIcon and textColor. When the add
 * button is pressed, the first text must not be empty, and VIP status decides whether saving
 * happens at once or only after NewVipDialog reports success. Helper methods format dates and
 * count whole days between a date and now.
 */
package cn.torretia.newmymvpkotlin.activity

import android.appwidget.AppWidgetManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.FlagAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.MyNoteModel
import cn.torretia.newmymvpkotlin.databinding.ActivityMyNote2Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.MyNote2Widget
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

class MyNote2Activity : BaseActivity<ActivityMyNote2Binding>() {
    /**
     * Written only by getTotalDay. It stays null until a parse there succeeds, and afterwards it
     * keeps the last day difference.
     */
    private var dateStr: Int? = null
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var mydate: Date? = null
    /**
     * These hold the same defaults that initData puts into the edit fields, so saving without
     * editing still has values. CountDownWidget reads them with !!.
     */
    private var textStr1: String?=null
    private var textStr2: String?=null
    private var textStr3: String?=null
    private var textStr4: String?=null

    /**
     * These three lists run in parallel: grid position pos picks the same index in each. They must
     * keep the same length and order, or the click callback will index out of range or mix up
     * styles.
     */
    val selectIcons: MutableList<Any> = ArrayList()
    val backIcon: MutableList<Any> = ArrayList()
    val textColors: MutableList<String> = ArrayList()
    /**
     * These start out equal to index 0 of textColors and backIcon, so the first style applies
     * before any grid click.
     */
    var textColor = "#2F437A"
    var selectIcon = R.mipmap.bq_img_bg1

    init {
        textStr1="早睡早起"
        textStr2="多喝热水"
        textStr3="保持开心"
        textStr4="期待惊喜"
    }

    /**
     * The lists must be filled before setAdapter runs, because the adapter receives selectIcons
     * and the callback indexes backIcon and textColors.
     */
    override fun initData() {
        selectIcons.add(R.mipmap.xrczj_ic_bq1)
        selectIcons.add(R.mipmap.xrczj_ic_bq2)
        selectIcons.add(R.mipmap.xrczj_ic_bq3)
        backIcon.add(R.mipmap.bq_img_bg1)
        backIcon.add(R.mipmap.bq_img_bg2)
        backIcon.add(R.mipmap.bq_img_bg3)
        textColors.add("#2F437A")
        textColors.add("#4E3B2D")
        textColors.add("#36270A")
        binding.tvText1Invisible.setTextColor(Color.parseColor(textColor))
        binding.tvText2Invisible.setTextColor(Color.parseColor(textColor))
        binding.tvText3Invisible.setTextColor(Color.parseColor(textColor))
        binding.tvText4Invisible.setTextColor(Color.parseColor(textColor))
        binding.widgetIcon.addItemDecoration(
            MyItemDecoration(
                0,
                15,
                0,
                15
            )
        )
        setAdapter()
        TypefaceUtils.setCustomTypeface5(binding.tvDay)
        TypefaceUtils.setCustomTypeface5(binding.tvWeek)
        TypefaceUtils.setCustomTypeface5(binding.tvDate)
        TypefaceUtils.setCustomTypeface5(binding.tvText1Invisible)
        TypefaceUtils.setCustomTypeface5(binding.tvText2Invisible)
        TypefaceUtils.setCustomTypeface5(binding.tvText3Invisible)
        TypefaceUtils.setCustomTypeface5(binding.tvText4Invisible)
        setOnClickListener(binding.addWidget)
        // These texts are set before the watchers are attached, so no watcher fires for the
        // defaults. The textStr fields get the same values from init instead.
        binding.tvOpinionPhone1.setText("早睡早起")
        binding.tvOpinionPhone2.setText("多喝热水")
        binding.tvOpinionPhone3.setText("保持开心")
        binding.tvOpinionPhone4.setText("期待惊喜")
        binding.tvOpinionPhone1.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Copies the whole current text on every change. If the field is cleared, textStr1
            // becomes empty and the add button is then rejected.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText1.text=s.toString()
                binding.tvText1Invisible.text=s.toString()
                textStr1=s.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.tvOpinionPhone2.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Fields two to four are never checked for emptiness, so empty strings can be saved
            // for them.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText2.text=s.toString()
                binding.tvText2Invisible.text=s.toString()
                textStr2=s.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.tvOpinionPhone3.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText3.text=s.toString()
                binding.tvText3Invisible.text=s.toString()
                textStr3=s.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.tvOpinionPhone4.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText4.text=s.toString()
                binding.tvText4Invisible.text=s.toString()
                textStr4=s.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }



    /**
     * Shows selectIcons in a two-column grid. A click applies that style to the preview and
     * remembers it for saving.
     */
    fun setAdapter() {
        binding.widgetIcon.run {
            adapter = FlagAdapter(
                selectIcons,
                ItemDataOnClickCustom { _, pos, data ->
                    binding.rootView.setBackgroundResource(data as Int)
                    selectIcon = backIcon[pos] as Int
                    textColor = textColors[pos]
                    binding.tvText1Invisible.setTextColor(Color.parseColor(textColor))
                    binding.tvText2Invisible.setTextColor(Color.parseColor(textColor))
                    binding.tvText3Invisible.setTextColor(Color.parseColor(textColor))
                    binding.tvText4Invisible.setTextColor(Color.parseColor(textColor))
                    GlideLoadingTool.glideLoad(binding.tvImage, backIcon[pos])

                })
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun onMyClick(v: View) {
        when (v.id) {

            binding.addWidget.id -> {

                // ObjectUtils.isEmpty treats both null and "" as empty, so either case shows the
                // field error and the toast and stops here.
                if (ObjectUtils.isEmpty(textStr1)){
                    binding.tvOpinionPhone1.setError("请输入纪念日名")
                    showToast("请输入纪念日名")
                    return
                }
                if (AppConst.isVip) {
                    CountDownWidget()
                } else {
                    // For non-VIP users, the note is saved and the pin is requested only if the
                    // dialog's callback passes true.
                    NewVipDialog(this, R.style.Dialog_Fullscreen).apply {
                        setMyCall(TFInterfaceCustom { isRepair ->
                            if (isRepair) {
                                CountDownWidget()
                            }
                        })
                    }.show()
                }
            }
        }
    }

    /**
     * The model is saved before any pin request, so the record exists even if the device is below
     * Android O, pinning is unsupported, or the user declines the launcher prompt.
     */
    private fun CountDownWidget() {
        val myNoteModel = MyNoteModel()
        myNoteModel.text1=textStr1!!
        myNoteModel.text2=textStr2!!
        myNoteModel.text3=textStr3!!
        myNoteModel.text4=textStr4!!
        myNoteModel.backColor=selectIcon
        myNoteModel.textColor=textColor
        myNoteModel.save()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val myAppWidgetManager = AppWidgetManager.getInstance(this)
            if (myAppWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(this, MyNote2Widget::class.java)
                // This broadcast to MyNote2Widget is the callback the launcher sends once the
                // widget is pinned. FLAG_CANCEL_CURRENT replaces any earlier pending intent with
                // request code 18, and FLAG_IMMUTABLE stops the receiver from changing it.
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    18,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                myAppWidgetManager.requestPinAppWidget(
                    ComponentName(this, MyNote2Widget::class.java),
                    null,
                    pendingIntent
                )
            }
        }
    }

    /**
     * Counts the MyNote2Widget instances already placed. If there are none, it shows SetDialog;
     * otherwise it shows a success toast.
     */
    private fun checkWidgetsAndNotify(activity: MyNote2Activity) {
        val mAppWidgetManager = AppWidgetManager.getInstance(activity)
        // 检测是否已经添加
        val widget = ComponentName(activity, MyNote2Widget::class.java)
        val widgetIds = mAppWidgetManager.getAppWidgetIds(widget)
        //判断是否有添加过 Widget：
        if (widgetIds.isEmpty()) {//没有
            SetDialog(activity).show()
        } else {//已经有了
            showToast("创建桌面小组件成功！")
        }
    }

    /**
     * Formats the timestamp as yyyy-MM-dd in the default time zone and returns only that string.
     */
    fun getData(timestamp: Long): String {
        val date = Date(timestamp.toLong())
        /*"yyyy-MM-dd" 为指定的日期格式，例如 yyyy-MM-dd HH:mm:ss 和 yyyy/MM/dd 等*/
        val format = SimpleDateFormat("yyyy-MM-dd")
        val month_day = format.format(date)
        val calendar = format.calendar
        calendar.setTime(date)
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]

        return month_day

    }
    fun getDateStr(year:Int,month:Int,day:Int,isCycle:Boolean):String{
        return getDay(year,month,day,isCycle)

    }

    /**
     * Builds the text without adjusting its inputs, so the month is printed exactly as passed.
     * Calling getDay(y, 3, 8, false) gives y年3月8日, while passing isCycle as true drops the year
     * and gives 3月8日.
     */
    fun getDay(year:Int,month:Int,day:Int,isCycle:Boolean): String{
        val sb=StringBuffer()
        try {
                if (!isCycle)sb.append(year).append("年")
                sb.append(month).append("月")
                sb.append(day).append("日")

            return sb.toString()
        }finally {

        }
    }

    /**
     * Formats both times to whole seconds and parses them back, which drops the milliseconds
     * before subtracting.
     */
    fun getTotalDay(data:Date):Int? {
        //1.获取当前系统时间
        val m_Date =System.currentTimeMillis();

        //2.声明一个时间格式
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //3.处理时间为需要的时间格式
        val inputTime = sdf.format(data);
        val systemTime = sdf.format(m_Date);

        val mSimpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            val one: Date? = mSimpleDateFormat.parse(inputTime);

            val two: Date? = mSimpleDateFormat.parse(systemTime);

            val l: Long = one!!.getTime() - two!!.getTime();
            // Integer division truncates toward zero. A date 36 hours ahead gives 1, and one 36
            // hours behind gives -1.
            val day: Long = l / (24 * 60 * 60 * 1000);
            val hour: Long = l / (60 * 60 * 1000);
            val min: Long = l / (60 * 1000);
            val s: Long = l / 1000;
            dateStr=(day.toInt())
        } catch (e: ParseException) {
            e.printStackTrace();

        }

        // The absolute value makes the past and future cases above both return 1. The result is
        // null only if no parse has ever succeeded.
        return dateStr?.let { Math.abs(it) };

    }
}
