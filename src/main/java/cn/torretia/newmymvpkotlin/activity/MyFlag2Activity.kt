/*
 * An Android screen where the user edits four numbered goal lines, sees them mirrored live in
 * preview text views, picks a background and text colour from a two-column grid, then saves the
 * result and asks the launcher to pin a home-screen widget. TextWatchers copy each field into
 * textStr1–4. The grid's click callback sets selectIcon and textColor. onMyClick checks the first
 * line and VIP status, and CountDownWidget copies all of these into a MyFlagModel before the pin
 * request. None of this flow calls the date helpers at the bottom.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.FlagAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.MyFlagModel
import cn.torretia.newmymvpkotlin.databinding.ActivityMyFlag2Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.MyFlag2Widget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import com.blankj.utilcode.util.ObjectUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MyFlag2Activity : BaseActivity<ActivityMyFlag2Binding>() {
 
    private var textStr1: String? = "1、每月固定储蓄xx元"
    private var textStr2: String? = "2、每天记账"
    private var textStr3: String? = "3、每个月看2本书"
    private var textStr4: String? = "4、学习一门外语"
    /**
     * selectIcons, backIcon and textColors are parallel lists, because the grid callback reads
     * backIcon[i] and textColors[i] for the clicked index i. All three must be appended in the
     * same order and to the same length. initData adds exactly one entry to each.
     */
    val selectIcons: MutableList<Any> = ArrayList()
    val backIcon: MutableList<Any> = ArrayList()
    val textColors: MutableList<String> = ArrayList()
    /**
     * Starts equal to textColors[0] and is used until a grid item is clicked.
     */
    var textColor = "#000000"
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    /**
     * getTotalDay writes the day count here. When parsing fails, the earlier value is kept and
     * returned again.
     */
    private var dateStr: Int? = null
    /**
     * Starts equal to backIcon[0]. It is saved as backColor on the model.
     */
    var selectIcon = R.mipmap.flag_img_bg3
    private var mydate: Date? = null
    override fun initData() {
        selectIcons.add(R.mipmap.dgr_ic_flag3)
        backIcon.add(R.mipmap.flag_img_bg3)
        textColors.add("#000000")
        binding.widgetIcon.addItemDecoration(MyItemDecoration(0, 15, 0, 15))
        setAdapter()
        TypefaceUtils.setCustomTypeface7(binding.tvText1)
        TypefaceUtils.setCustomTypeface7(binding.tvText2)
        TypefaceUtils.setCustomTypeface7(binding.tvText3)
        TypefaceUtils.setCustomTypeface7(binding.tvText4)
        // Only addWidget is registered, so it is the only id onMyClick can receive.
        var mList= arrayOf<View>(binding.addWidget)
        setOnClickListener(   mList)
        // These texts are set before the watchers below are attached, so the previews are not
        // updated from them until the user edits a field.
        binding.tvOpinionPhone1.setText(textStr1)
        binding.tvOpinionPhone2.setText(textStr2)
        binding.tvOpinionPhone3.setText(textStr3)
        binding.tvOpinionPhone4.setText(textStr4)
        binding.tvOpinionPhone1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Runs on every keystroke, so the preview and textStr1 always hold the field's latest
            // text. s.toString() is never null.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText1.text = s.toString()
                textStr1 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.tvOpinionPhone2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText2.text = s.toString()
                textStr2 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.tvOpinionPhone3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText3.text = s.toString()
                textStr3 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.tvOpinionPhone4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText4.text = s.toString()
                textStr4 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setAdapter() {
        //适配器
        val rvClient = binding.widgetIcon
        // The root background comes from the clicked data, a selectIcons entry cast to a resource
        // id. The preview image and the saved value come from backIcon[i] instead.
        val adapter = FlagAdapter(
            selectIcons,
            ItemDataOnClickCustom { _: View, i: Int, data: Any ->
                binding.rootView.setBackgroundResource(data as Int)
                selectIcon = backIcon[i] as Int
                textColor = textColors[i]
                // Color.parseColor throws IllegalArgumentException on a malformed string, so
                // textColors entries must be in "#RRGGBB" form.
                binding.tvText1.setTextColor(Color.parseColor(textColor))
                binding.tvText2.setTextColor(Color.parseColor(textColor))
                binding.tvText3.setTextColor(Color.parseColor(textColor))
                binding.tvText4.setTextColor(Color.parseColor(textColor))
                GlideLoadingTool.glideLoad(binding.tvImage, backIcon[i])
            }
        )
        rvClient.adapter = adapter
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(rvClient.context, 2)
        rvClient.layoutManager = layoutManager
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> if (ObjectUtils.isEmpty(textStr1)) {
                binding.tvOpinionPhone1.error = "请输入纪念日名"
                showToast("请输入纪念日名")
            } else {
                if (AppConst.getIsVip()) {
                    CountDownWidget()
                } else {
                    val dialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    // The dialog reports a Boolean. Only true continues to saving and pinning;
                    // false does nothing.
                    dialog.setMyCall(TFInterfaceCustom { z: Boolean ->
                        if (z) {
                            CountDownWidget()
                        }
                    })
                    dialog.show()
                }
            }
            else -> {}
        }
    }

    /**
     * The model is saved before any version or launcher check. On API levels below 26, or when the
     * launcher cannot pin, the data is still stored but no widget is requested.
     */
    private fun CountDownWidget() {
        val flagModel = MyFlagModel()
        // The textStr fields start non-null and the watchers only assign non-null strings, so
        // these !! assertions do not throw here.
        flagModel.text1 = textStr1!!
        flagModel.text2 = textStr2!!
        flagModel.text3 = textStr3!!
        flagModel.text4 = textStr4!!
        flagModel.textColor = textColor
        flagModel.backColor = selectIcon
        flagModel.save()
        val context: Context = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上可以固定桌面小组件
            val mAppWidgetManager = AppWidgetManager.getInstance(context)
            val mProvider = ComponentName(context, MyFlag2Widget::class.java)
            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                // 创建广播，用于监听是否创建成功
                val pinnedShortcutCallbackIntent =
                    Intent(context, MyFlag2Widget::class.java)
                // With FLAG_CANCEL_CURRENT, any earlier PendingIntent with request code 18 and the
                // same intent is cancelled and replaced. Android 12 and later require a mutability
                // flag such as FLAG_IMMUTABLE.
                val successCallback = PendingIntent.getBroadcast(
                    context, 18, pinnedShortcutCallbackIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
                // The launcher shows its own confirmation. The successCallback broadcast to
                // MyFlag2Widget is sent only if the widget actually gets pinned.
                mAppWidgetManager.requestPinAppWidget(mProvider, null, successCallback)
            }
        }
    }

    /**
     * 将时间戳转为日期字符串
     */
    fun getData(timestamp: Long): String {
        // The result is formatted in the default time zone. The Calendar fields read below do not
        // affect the return value. For example, 0L in a UTC zone gives "1970-01-01".
        val date = Date(timestamp)
        val format = SimpleDateFormat("yyyy-MM-dd")
        val strTime = format.format(date)
        val cal = format.calendar
        cal.time = date
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1 // 之所以加一，是因为Calendar的月份从0至11
        val day = cal[Calendar.DATE]
        return strTime
    }

    //根据年月日获取显示到界面上的日期
    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        return getDay(year, month, day, isCycle)
    }

    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        // getDay(2024, 5, 1, false) gives "2024年5月1日", while isCycle = true gives "5月1日". There is
        // no zero padding, and month is printed as given, so callers pass it 1-based.
        val stringBuffer = StringBuffer()
        try {
            if (!isCycle) {
                stringBuffer.append(year)
                stringBuffer.append("年")
            }
            stringBuffer.append(month)
            stringBuffer.append("月")
            stringBuffer.append(day).append("日")
            return stringBuffer.toString()
        } finally {
        }
    }

    fun getTotalDay(data: Date): Int? {
        val currentTime = System.currentTimeMillis()
        // Formatting both times to second precision and parsing them back drops the milliseconds
        // before the difference is taken.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //得到选择时间格式：yyyy-MM-dd HH:mm:ss
        val dateTime = format.format(data)
        //得到当前时间
        val dateTime2 = format.format(currentTime)

        try {
            val d1 = format.parse(dateTime)
            val d2 = format.parse(dateTime2)
            val diff = d1.time - d2.time
            // Integer division truncates toward zero. A date 36 hours ahead gives 1, and one 36
            // hours behind gives -1.
            val days = diff / (1000 * 60 * 60 * 24)
            val hours = diff / (1000 * 60 * 60)
            val minutes = diff / (1000 * 60)
            val seconds = diff / (1000)
            dateStr = days.toInt()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Math.abs makes past and future dates return the same count. In the example above, both
        // cases give 1.
        return if (dateStr != null) Math.abs(dateStr!!) else null
    }
}
