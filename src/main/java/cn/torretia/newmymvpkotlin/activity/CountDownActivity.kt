/*
 * Lets the user pick a year-month-day date and one of three background/text-colour styles,
 * previews them, then saves a CountDownModel and asks the launcher to pin a CountDownWidget.
 * Tapping rlChooseTime opens a wheel picker whose confirm callback runs getData, which fills year,
 * month, day and dateStr and shows the BaseCalendar.getBirthday result in tvDay. Tapping a style
 * in the grid updates selectIcon and textColor. Tapping addWidget requires dateStr, then calls
 * CountDownWidget() directly for VIP users or after a true result from NewVipDialog, so a date
 * must be picked first.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.CountDownModel
import cn.torretia.newmymvpkotlin.databinding.ActivityCountDownBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.countdown.CountDownWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.BaseCalendar
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.ObjectUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CountDownActivity : BaseActivity<ActivityCountDownBinding>() {


    /**
     * Null until a date is confirmed; getData sets all three together, and CountDownWidget reads
     * them with !!.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null

    /**
     * Filled in initData in the same order as backIcon.
     */
    val selectIcons = mutableListOf<Any>()
    /**
     * backIcon and textColors are parallel lists: grid position i selects backIcon[i] together
     * with textColors[i].
     */
    val backIcon = mutableListOf<Any>()
    val textColors = mutableListOf<String>()
    /**
     * The defaults equal the entries at index 0, so a widget added without tapping the grid uses
     * the first style.
     */
    var textColor = "#0360FF"
    var selectIcon = R.mipmap.srdjs_img_bg

    override fun initData() {
        setOnClickListener(binding.rlChooseTime,binding.addWidget)
        TypefaceUtils.setCustomTypeface3(binding.tvDay)
        selectIcons.add(R.mipmap.xrczj_ic_srdjs)
        selectIcons.add(R.mipmap.xrczj_ic_tqybs)
        selectIcons.add(R.mipmap.sz_ic_sr)

        backIcon.add(R.mipmap.srdjs_img_bg)
        backIcon.add(R.mipmap.srdjs_img_bg1)
        backIcon.add(R.mipmap.sz_img_sr)

        textColors.add("#0360FF")
        textColors.add("#000000")
        textColors.add("#000000")

        setAdapter()
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.rlChooseTime.id->{

                // Only the first three flags are true, so the picker shows year, month and day.
                // The confirmed Date goes through getData, which updates the label and also the
                // date fields.
                TimePickerView.Builder(activity) { date, view ->
                    binding.tvTvChooseTime.text = getData(date.time)
                }
                    .setType(
                        booleanArrayOf(
                            true,
                            true,
                            true,
                            false,
                            false,
                            false
                        )
                    ) // 只显示年月日
                    .setCancelText("取消") //取消按钮文字
                    .setSubmitText("确定") //确认按钮文字
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(Color.parseColor("#8587f1")) //确定按钮文字颜色
                    .isCenterLabel(false)
                    .build().show()
            }
            binding.addWidget.id->{
                // dateStr is only set in getData, after year, month and day, so a non-empty
                // dateStr means the !! reads in CountDownWidget() will not throw.
                if (ObjectUtils.isEmpty(dateStr)) {
                    binding.tvTvChooseTime.setError("请选择时间")
                    showToast("请选择时间")
                    return
                }
                
                // Non-VIP users see NewVipDialog, and the widget is only added if its callback
                // reports true.
                if(AppConst.getIsVip()){
                    CountDownWidget()
                }else{
                    var newVipDialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    newVipDialog.setMyCall(TFInterfaceCustom {
                        if (it){
                            CountDownWidget()
                        }
                    })
                    newVipDialog.show()
                }
            }
        }
    }

    fun setAdapter() {
        // The tapped item's data is cast to an Int resource id for the background. The stored
        // style is looked up again by position in the parallel lists.
        binding.widgetIcon.adapter = ColorAdapter(backIcon, ItemDataOnClickCustom<Any> { _, position, data ->
            binding.rootView.setBackgroundResource(data as Int)
            this.selectIcon = backIcon.get(position) as Int
            textColor = textColors.get(position)
           binding.tvDay.setTextColor(Color.parseColor(textColor))
            GlideLoadingTool.glideLoad(binding.ivIcon, backIcon.get(position))
        })
        // Five columns, so the three styles fit in one row.
        binding.widgetIcon.layoutManager = GridLayoutManager(binding.widgetIcon.context, 5)
    }


    companion object{
        /**
         * getAppWidgetIds lists placed CountDownWidget instances. If the list is empty it shows
         * SetDialog, otherwise a success toast.
         */
        private fun showWidgetResult(activity: CountDownActivity) {
            val currentContext: Context = activity
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(currentContext)

            val ids = appWidgetManager.getAppWidgetIds(ComponentName(currentContext, CountDownWidget::class.java))
            if(ids.isEmpty()){

                var setDialog = SetDialog(currentContext)
                setDialog.show()

            }else{
                showToast("创建桌面小组件成功！")
            }
        }
    }

    //添加小组件
    @RequiresApi(Build.VERSION_CODES.O)
    private fun CountDownWidget() {
        // requestPinAppWidget exists only from API 26 (O), so older devices return before anything
        // is saved.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // 桌面小组件对象
        val widgetData = CountDownModel()
        widgetData.year = year!!
        widgetData.month = month!!
        widgetData.day = day!!


        widgetData.backColor = selectIcon
        widgetData.textColor = textColor

        // The record is stored before the pin request, so it remains even if the launcher cannot
        // pin or the user declines.
        widgetData.save() //添加进数据库

        val context = this
        val mAppWidgetManager: AppWidgetManager =
            AppWidgetManager.getInstance(context)
        // 发起添加小组件
        val isRequestPinAppWidgetSupported: Boolean =
            mAppWidgetManager.isRequestPinAppWidgetSupported
        // If the launcher does not support pinning, nothing happens after the save.
        if (isRequestPinAppWidgetSupported) {
            // Success callback: a broadcast to CountDownWidget carrying the picked date. Request
            // code 18 with FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same
            // code, so the newest extras are delivered.
            val pinnedWidgetCallbackIntent = Intent(context, CountDownWidget::class.java)
            pinnedWidgetCallbackIntent.putExtra("year", year)
            pinnedWidgetCallbackIntent.putExtra("month", month)
            pinnedWidgetCallbackIntent.putExtra("day", day)
            val successCallback = PendingIntent.getBroadcast(
                context, 18, pinnedWidgetCallbackIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            mAppWidgetManager.requestPinAppWidget(
                ComponentName(
                    context,
                    CountDownWidget::class.java
                ), null, successCallback
            )
        }


    }


    private var dateStr: String? = null
    /**
     * Returns the date formatted as yyyy-MM-dd for the label. As a side effect it sets year,
     * month, day and dateStr and refreshes tvDay.
     */
    fun getData(time: Long): String {
        val date = Date(time) // this is the Date object
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val result: String = simpleDateFormat.format(date)

        // 读取日期里的年月日
        val calendar = simpleDateFormat.calendar
        calendar.time = date
        year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so index 0 becomes month 1.
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        // isCycle true leaves out the year; for example, month 3 and day 5 give "3月5日".
        dateStr = getDateStr(year!!, month!!, day!!, true)
        binding.tvDay.text = BaseCalendar.getBirthday(
            1, year!!, month!!, day!!,
            true
        ).toString()

        return result
    }


    /**
     * Delegates straight to getDay with the same arguments.
     */
    fun getDateStr(
        year: Int,
        month: Int,
        day: Int,
        isCycle: Boolean
    ): String {

        return getDay(year, month, day, isCycle)
    }

    fun getDay(
        year: Int,
        month: Int,
        day: Int,
        isCycle: Boolean
    ): String {
        // Produces "[year年]M月D日", with the year part only when isCycle is false. Numbers are not
        // zero-padded, so month 3 stays "3".
        val buffer = StringBuffer()
        try {
            if (!isCycle) {
                buffer.append(year)
                buffer.append("年")
            }
            buffer.append(month)
            buffer.append("月")
            val dayStr = day.toString()
            buffer.append(dayStr).append("日")
            return buffer.toString()
        } catch (e: Throwable) {
            throw e
        }
    }



}
