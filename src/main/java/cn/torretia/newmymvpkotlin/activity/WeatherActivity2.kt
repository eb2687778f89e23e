/*
 * Shows the current city's weather and lets the user pick a widget background and pin a
 * home-screen weather widget. On each resume it copies the newest saved MyCityBean into the shared
 * HeContentUtil city fields, then asks WeatherApiServiceHelper for a 15-day forecast. The callback
 * stores the reply in WeatherAppWidget2's static myweatherdailybean and fills the UI with today's
 * entry. Adding a widget needs a chosen place and a cached forecast: VIP users get the pin request
 * at once, others get it only after NewVipDialog reports true. Before pinning, selectIcon is
 * written into the newest saved city row.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.CityBean
import cn.torretia.newmymvpkotlin.bean.MyCityBean
import cn.torretia.newmymvpkotlin.databinding.ActivityWeather2Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.helper.WeatherApiServiceHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.weather.WeatherAppWidget2
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.HeContentUtil
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import cn.torretia.newmymvpkotlin.tool.WeatherUtil
import cn.torretia.newmymvpkotlin.tool.showToast
import com.blankj.utilcode.util.ThreadUtils
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.view.QWeather
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.litepal.LitePal

class WeatherActivity2 : BaseActivity<ActivityWeather2Binding>(){

    /**
     * Background resource ids shown by ColorAdapter. initData seeds one entry before setAdapter,
     * and click positions index into this list.
     */
    val backIcon: MutableList<Any> = ArrayList()
    // 添加一个默认的背景为当前选择的背景
    var selectIcon = R.mipmap.dgr_img_tq1

    /**
     * Runs every time the screen comes back, so a city saved meanwhile is picked up. The last row
     * of findAll counts as the current city; with an empty table the shared fields keep their
     * earlier values.
     */
    override fun onResume() {
        super.onResume()
        LitePal.findAll(MyCityBean::class.java).also {
            if(it.size>0){
                val myCityBean = it[it.size-1]
                HeContentUtil.NOW_CITY_ID=myCityBean.cityId
                HeContentUtil.NOW_CITY_NAME=myCityBean.cityName
            }
        }
        setweather()
    }
    fun setweather() {
        // Both views get the name; onMyClick compares tvTvChooseTime against the placeholder text
        // to tell whether a place was chosen.
        binding.tvCity.text=HeContentUtil.NOW_CITY_NAME
        binding.tvTvChooseTime.text=HeContentUtil.NOW_CITY_NAME
        WeatherApiServiceHelper.getInstance().getWeather15Day(this,HeContentUtil.NOW_CITY_ID, object : QWeather.OnResultWeatherDailyListener{
            override fun onError(throwable: Throwable) {
                Log.d("yxdxyd","" + throwable)
                // The listener may not run on the main thread, so the shared bean is changed on
                // the UI thread. Clearing it makes the add-widget button refuse.
                ThreadUtils.runOnUiThread {
                    WeatherAppWidget2.myweatherdailybean = null
                }
            }

            override fun onSuccess(weatherDailyBean: WeatherDailyBean) {
                ThreadUtils.runOnUiThread {
                    // Replies whose code is not OK also clear the cache, so the widget only ever
                    // sees successful forecasts.
                    WeatherAppWidget2.myweatherdailybean = if (weatherDailyBean.code == Code.OK) weatherDailyBean else null
                    Log.d("yxdxyd", "成功" + weatherDailyBean.daily?.firstOrNull().toString())
                    weatherDailyBean.let {
                        // 设置数据到 UI 控件中
                        if (it.code == Code.OK) {
                            val daily = it.daily
                            daily.let {
                                // Shows the first entry of the daily list, which is today.
                                val get = it[0]
                                // With tempMin "12" and tempMax "20" this gives "12°C/20°C".
                                val temp ="" + get.tempMin + "°C" + "/" + get.tempMax + "°C"
                                binding.tvWeather.text = get.textDay.toString()
                                binding.tvWeather2.text = temp
                                // The forecast's icon code is turned into a drawable through
                                // WeatherUtil before loading.
                                GlideLoadingTool.glideLoad(binding.ivWeather, WeatherUtil.getWeatherIcon(get.iconDay))

                            }
                        }
                    }
                }
            }

        })

    }


    override fun initData() {
        binding.widgetIcon.addItemDecoration(MyItemDecoration(0,15,0,15))
        setOnClickListener(binding.rlChooseTime,binding.addWidget)
        TypefaceUtils.setCustomTypeface4(binding.tvWeather)
        TypefaceUtils.setCustomTypeface4(binding.tvWeather2)
        TypefaceUtils.setCustomTypeface4(binding.tvCity)
        // Matches the starting value of selectIcon, so the default background is selectable.
        backIcon.add(R.mipmap.dgr_img_tq1)
        setAdapter()
    }

    /**
     * Called for the views registered in initData and chosen by view id.
     */
    override fun onMyClick(v: View) {
        when(v.id){
            binding.rlChooseTime.id->{
                startActivity(SearchCityActivity::class.java,selectIcon)
            }

            binding.addWidget.id->{
                // 判断一下是否选择了地点
                val text = binding.tvTvChooseTime.text
                if("请选择地点"==text.toString()){
                    showToast("请先选择地点")
                    return
                }
                // A place name can be shown while the forecast failed or has not arrived yet; the
                // widget needs the cached bean.
                if(WeatherAppWidget2.myweatherdailybean==null){
                    showToast("请先选择地点")
                    return
                }
                // 如果是VIP 就直接添加桌面小组件
                if(AppConst.isVip) {
                    CountDownWidget()
                }else{
                    val newVipDialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    // The dialog reports a boolean, and only true leads to pinning.
                    newVipDialog.setMyCall(
                        TFInterfaceCustom {
                            if(it){
                                CountDownWidget()
                            }
                        }
                    )
                    newVipDialog.show()
                }



            }
        }
    }

    private fun CountDownWidget() {
        // Pinning widgets from the app needs Android 8.0 (O); older versions return without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // 更新一下需要显示的数据
        val findAll = LitePal.findAll(MyCityBean::class.java)
        if(findAll.size>0){
            val myCityBean = findAll[findAll.size - 1]
            myCityBean.backIcon = selectIcon
            myCityBean.update(myCityBean.id)
        }

        val context: Context=this
        val appWidgetManager = AppWidgetManager.getInstance(context)
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            val pinnedWidgetCallbackIntent = Intent(context, WeatherAppWidget2::class.java)
            // Request code 18 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast with
            // that code. The launcher sends it to WeatherAppWidget2 once the widget is placed.
            val successCallback = PendingIntent.getBroadcast(
                context, 18, pinnedWidgetCallbackIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            );
            appWidgetManager.requestPinAppWidget(
                ComponentName(context, WeatherAppWidget2::class.java),
                null,
                successCallback
            )
        }
    }
    /**
     * Counts placed WeatherAppWidget2 instances. With none it opens SetDialog, otherwise it shows
     * a success toast.
     */
    private fun showWidgetResult(activity: WeatherActivity2) {
        val context: Context=activity
        val nomes = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, WeatherAppWidget2::class.java))
        if (nomes.isEmpty()) {
            SetDialog(context).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }

    // 获取日期
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    /**
     * Returns the timestamp as yyyy-MM-dd in the default time zone and fills the date fields as
     * well. Calendar.MONTH counts from zero, so March gives 2 and is stored as 3. With isCycle
     * true, dateStr leaves out the year, for example "3月1日".
     */
    fun getData(timestamp: Long): String {
        val date = Date(timestamp)

        val format = SimpleDateFormat("yyyy-MM-dd")
        val s = format.format(date)
        val calendar = format.calendar
        calendar.time = date
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        dateStr = getDateStr(year!!, month!!, day!!, true)
        return s
    }

    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String= getDay(year, month, day, isCycle)

    /**
     * Builds a Chinese-style date. The year with "年" is added only when isCycle is false, so month
     * 3 and day 1 give "3月1日" with isCycle true and the year followed by "年3月1日" otherwise.
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        val stringBuffer = StringBuffer()
        try {
            if(!isCycle){
                stringBuffer.append(year).append("年")
            }
            stringBuffer.append(month).append("月")
            stringBuffer.append(day).append("日")
        } catch (e: Throwable) {
            throw e
        }
        return stringBuffer.toString()
    }
    private fun getData(
        forecastResult: List<CityBean>,
        isSupportLoaction: Boolean
    ) {

        val code = HeContentUtil.NOW_CITY_ID

    }
    /**
     * The click handler casts the item data to Int, so every backIcon entry must be a resource id.
     * A click sets the page background, records selectIcon for the pin step and loads the preview.
     * The grid has five columns.
     */
    fun setAdapter() {
        // 设置adapter
        // 可以选择的颜色的背景
        val colorAdapter = ColorAdapter(
                    backIcon ,
            ItemDataOnClickCustom { v, position, date ->
                binding.rootView.setBackgroundResource(date as Int)
                selectIcon=date
                GlideLoadingTool.glideLoad(binding.ivIcon,backIcon[position])
            })
        binding.widgetIcon.adapter=      colorAdapter
        binding.widgetIcon.layoutManager = GridLayoutManager(binding.widgetIcon.context, 5)
    }
}
