/*
 * Shows how far through the current year today is, as a seven-decimal percentage and a progress
 * bar, and lets the user choose a background for a year-progress home-screen widget. initData
 * fills the shape list, sets the label font, computes the progress and builds a horizontal picker
 * whose clicks record selectColor. The add button goes through a video advert first unless the
 * status is "2". CountDownWidget then saves the choice in a YearCountModel and asks the launcher
 * to pin a YearCountWidget.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.YearCountModel
import cn.torretia.newmymvpkotlin.databinding.ActivityYearCountBinding
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.YearCountWidget
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import cn.torretia.newmymvpkotlin.tool.showToast
import java.util.Calendar

class YearCountWidgetActivity : BaseActivity<ActivityYearCountBinding>() {

    /**
     * Index into backColor, not a resource id; 0 means the first shape until the user picks one.
     */
    var selectColor: Int = 0
    /**
     * Drawable ids typed as Any for ColorAdapter; list order is the order of the picker row.
     */
    val backColor: MutableList<Any> = arrayListOf()


    override fun initData() {
        setOnClickListener(binding.addWidget)
        backColor.add(R.drawable.year_count_shape1)
        backColor.add(R.drawable.year_count_shape2)
        backColor.add(R.drawable.year_count_shape3)
        backColor.add(R.drawable.year_count_shape4)
        backColor.add(R.drawable.year_count_shape5)
        backColor.add(R.drawable.year_count_shape6)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0, 5, 35, 5))
        TypefaceUtils.setCustomTypeface6(binding.yearProgress)
        setDays()
        setAdapter()

        // The banner is shown under the same status check that gates the video advert.
        if (AppClient.userData.status != "2") {
            AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
        }
    }

    fun setAdapter() {
        val adapter = ColorAdapter(backColor, ItemDataOnClickCustom({ _, position, data ->
            binding.rootView.setBackgroundResource(data as Int)
            // The preview uses the resource id, but only the clicked position is kept.
            selectColor = position
        }))
        binding.widgetColor.apply {
            this.adapter = adapter
            // A single horizontal row, unlike the weekend screen's five-column grid.
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }
    }


    fun setDays() {
        //获取当前时间
        val nowDate = Calendar.getInstance()
        //获取当前年份的总天数
        val allDayYear = if (isLeapYear(nowDate[Calendar.YEAR])) 366 else 365
        //当前天数/本年总天数
        val allDays = nowDate[Calendar.DAY_OF_YEAR]
        //当前的非百分比进度
        val pe = (allDays / allDayYear.toFloat()) * 100
        // String.format uses the default locale, so the decimal separator may be a comma; 20.0
        // becomes "20.0000000".
        val per1 = "%.7f".format(pe)
        //显示百分比：
        binding.yearProgress.setText("$per1" + "%")
        // toInt truncates, so 99.7 fills the bar to 99.
        var intValue = pe.toInt()
        //设置进度条
        binding.musicPlayProgress.setProgress(intValue)
    }


    fun isLeapYear(year: Int): Boolean {
        // Gregorian rule: 2024 is a leap year, 1900 is not (divisible by 100) and 2000 is
        // (divisible by 400).
        if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
            return true
        return false
    }

    override fun onMyClick(v: View) {
        if (v.id == binding.addWidget.id) {
            // Without status "2", the widget is created only from the advert callback, and the
            // return prevents a direct second call.
            if (AppClient.userData.status != "2") {
                AdvertVideo(
                    AppClient.activityList[0] as AppCompatActivity,
                    TFInterfaceCustom({
                        CountDownWidget()
                    })
                ).showAdvertVideo("Lock")
                return
            }
            CountDownWidget()
        }

    }

    private fun CountDownWidget() {
        val info = YearCountModel()
        info.colorBack = selectColor
        // Saved before any pin attempt, so the colour is stored even if pinning never happens.
        info.save()

        // Pin requests exist only from API 26 and only when the launcher supports them; otherwise
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAppWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(this)
            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(this, YearCountWidget::class.java)
                // CANCEL_CURRENT replaces an earlier pending intent with request code 18 for this
                // receiver; IMMUTABLE keeps the launcher from altering it.
                val flag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                val pendingIntent =
                    PendingIntent.getBroadcast(this, 18, intent, flag)
                // The broadcast reaches YearCountWidget only after a successful pin; null passes
                // no extra options.
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(this, YearCountWidget::class.java),
                    null, pendingIntent
                )
            }
        }
    }

    private fun showWidgetResult() {
        val mAppWidgetManager = AppWidgetManager.getInstance(this)
        val remoteViews = ComponentName(this, YearCountWidget::class.java)
        val widgetIDs = mAppWidgetManager.getAppWidgetIds(remoteViews)
        if (widgetIDs.isEmpty()) {
            SetDialog(this).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }

}
