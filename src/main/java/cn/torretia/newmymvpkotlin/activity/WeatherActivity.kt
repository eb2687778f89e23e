/*
 * Shows today's forecast for the current city and lets the user pick a background and pin a
 * home-screen weather widget. The current city is the last MyCityBean row, copied into
 * HeContentUtil on each resume before setweather requests the forecast. Forecast callbacks post
 * their UI updates through ThreadUtils and store the result in
 * WeatherAppWidget.myweatherdailybean, which the add-widget click requires to be non-null. The
 * chosen background id lives in selectIcon until CountDownWidget saves it on that same last city
 * row and asks the launcher to pin the widget.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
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
import cn.torretia.newmymvpkotlin.databinding.ActivityWeatherBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.helper.WeatherApiServiceHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.weather.WeatherAppWidget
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
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WeatherActivity : BaseActivity<ActivityWeatherBinding>() {

    /**
     * year, month, day and dateStr are filled only as a side effect of getData(Long); month is
     * stored one-based.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    /**
     * Drawable resource ids shown in the picker grid; a click's position indexes this list, so the
     * adapter relies on it staying in this order.
     */
    val backIcon: MutableList<Any> = mutableListOf()
    /**
     * Starts as the first entry of backIcon, so the widget gets a background even if the user
     * never taps the picker.
     */
    var selectIcon: Int = R.mipmap.tq_img_bg
    /**
     * backIcon must be filled before setAdapter runs, because ColorAdapter is built from this
     * list.
     */
    override fun initData() {
        binding.widgetIcon.addItemDecoration(MyItemDecoration(0, 15, 0, 15))
        val clicks = arrayOf<View>(binding.rlChooseTime, binding.addWidget)
        // Only these two views' ids are matched in onMyClick.
        setOnClickListener(*clicks)
        TypefaceUtils.setCustomTypeface4(binding.tvWeather)
        TypefaceUtils.setCustomTypeface4(binding.tvWeather2)
        TypefaceUtils.setCustomTypeface4(binding.tvCity)

        backIcon.add(R.mipmap.tq_img_bg)
        backIcon.add(R.mipmap.tq_img_bg1)
        backIcon.add(R.mipmap.tq_img_bg2)
        backIcon.add(R.mipmap.tq_img_bg3)
        backIcon.add(R.mipmap.dgr_img_tq3)
        backIcon.add(R.mipmap.dgr_img_tq4)
        setAdapter()
    }
    override fun onResume() {
        super.onResume()
        // The most recently stored row is taken as the current city; with an empty table the
        // existing HeContentUtil values are kept.
        val findAll = LitePal.findAll(MyCityBean::class.java)
        if(findAll.size > 0){
            var MyCity = findAll[findAll.size-1]
            HeContentUtil.NOW_CITY_ID = MyCity.cityId
            HeContentUtil.NOW_CITY_NAME = MyCity.cityName
        }
        // Runs on every resume, so coming back from SearchCityActivity reloads the forecast for
        // the newly stored city.
        setweather()
    }
    fun setweather() {
        binding.tvCity.text = HeContentUtil.NOW_CITY_NAME
        binding.tvTvChooseTime.text = HeContentUtil.NOW_CITY_NAME
        WeatherApiServiceHelper.getInstance().getWeather15Day(this, HeContentUtil.NOW_CITY_ID, object : QWeather.OnResultWeatherDailyListener {
            override fun onError(throwable: Throwable) {
                Log.d("yxdxyd","${throwable}")
                ThreadUtils.runOnUiThread(Runnable {
                    // Clearing the shared bean makes the add-widget click stop at the null check
                    // until a forecast loads.
                    WeatherAppWidget.myweatherdailybean = null
                    binding.tvWeather.text = ""
                    binding.tvWeather2.text = ""
                    binding.ivWeather.setImageDrawable(null)
                })
            }
            override fun onSuccess(weatherforecast: WeatherDailyBean) {
                ThreadUtils.runOnUiThread(Runnable {
                    // The bean is stored before the code check, so a reply whose code isn't OK
                    // still counts as loaded for onMyClick.
                    WeatherAppWidget.myweatherdailybean = weatherforecast
                    Log.d("yxdxyd","成功${weatherforecast.daily[0]}")
                    if (weatherforecast.code == Code.OK) {
                        // Shows the first day in the returned list, which is today.
                        val beanss: WeatherDailyBean.DailyBean =  weatherforecast.daily[0]
                        // With tempMin "3" and tempMax "12" this gives "3°C/12°C".
                        val wendu: String = beanss.tempMin+"°C/"+beanss.tempMax+"°C"
                        binding.tvWeather.text = beanss.textDay.toString()
                        binding.tvWeather2.text = wendu
                        GlideLoadingTool.glideLoad(binding.ivWeather,WeatherUtil.getWeatherIcon(beanss.iconDay))
                    }
                })
            }
        })

    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.rlChooseTime.id -> {
                // Passes the currently selected background along to the city search screen.
                startActivity(SearchCityActivity::class.java,selectIcon)
            }
            binding.addWidget.id -> {
                // The city label still holding its placeholder text means no city has been chosen
                // yet.
                if(binding.tvTvChooseTime.text.toString() == "请选择地点") {
                    showToast("请先选择地点")
                    return
                }
                // This is set only after a successful forecast callback. Null means no forecast
                // has been loaded for the shown city, even if a city label is shown.
                if(WeatherAppWidget.myweatherdailybean == null){
                    showToast("请先选择地点")
                    return
                }
                // Non-VIP users get the VIP dialog, and the widget is requested only if its
                // callback reports true.
                if (AppConst.isVip)
                    CountDownWidget()
                else {
                    val vipDialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    vipDialog.setMyCall(TFInterfaceCustom {
                        if (it) CountDownWidget()
                    })
                    vipDialog.show()
                }
            }
        }
    }

    private fun CountDownWidget() {
        // Pinning needs API 26 or newer; on older devices nothing is saved or requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var findAll = LitePal.findAll(MyCityBean::class.java)
            if(findAll.size>0){
                var MyCity =findAll[findAll.size-1]
                // Saves the selected background on the same latest row that onResume treats as the
                // current city.
                MyCity.backIcon = selectIcon
                MyCity.update(MyCity.id)
            }
            val mAppWidgetManager = AppWidgetManager.getInstance(this)
            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(this, WeatherAppWidget::class.java)
                // WeatherAppWidget receives this broadcast as the pin success callback;
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 18.
                val pendingIntent = PendingIntent.getBroadcast(this, 18, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(ComponentName(this, WeatherAppWidget::class.java), null, pendingIntent)
            }
        }
    }

    // 判断是否有创建桌面小组件
    private fun showWidgetResult() {
        // No widget ids for WeatherAppWidget means none is on the home screen, so SetDialog is
        // shown instead of the success toast.
        if (AppWidgetManager.getInstance(this)
                .getAppWidgetIds(ComponentName(this, WeatherAppWidget::class.java))
                .isEmpty()
        ) {
            SetDialog(this).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }

    /**
     * The argument goes to Date(long), which counts milliseconds since the epoch; the returned
     * text is yyyy-MM-dd in the default time zone.
     */
    fun getData(seconds : Long):String {
        val date = Date(seconds)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        val time = outputFormat.format(date)


        // Reuses the formatter's own calendar so the fields match the formatted string's time
        // zone.
        val calendar = outputFormat.calendar
        calendar.time = date
        year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March gives 2 and is stored as 3.
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        dateStr = getDateStr(year!!, month!!, day!!, true)
        return time

    }
    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        return getDay(year, month, day, isCycle)
    }
    /**
     * With isCycle true the year is left out: month 3, day 5 gives "3月5日"; with false the year and
     * "年" come first.
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        val sb = StringBuffer()
        try {
            if (!isCycle) {
                sb.append(year)
                sb.append("年")
            }
            sb.append(month)
            sb.append("月")
            sb.append(day).append("日")
            return sb.toString()
        } catch (ex: Throwable) {
            throw ex
        }
    }

    private fun getData(cityBeans: List<CityBean>, isOverseas : Boolean) {
        val city = HeContentUtil.NOW_CITY_ID
    }

    /**
     * Five columns hold the six backgrounds as two rows.
     */
    fun setAdapter(){
        binding.widgetIcon.adapter = ColorAdapter(backIcon, ItemDataOnClickCustom { view, position, data ->
            binding.rootView.setBackgroundResource((data as Int))
            selectIcon = data
            GlideLoadingTool.glideLoad(binding.ivIcon, backIcon[position])
        })
        binding.widgetIcon.layoutManager = GridLayoutManager(binding.widgetIcon.context, 5)
    }
}
