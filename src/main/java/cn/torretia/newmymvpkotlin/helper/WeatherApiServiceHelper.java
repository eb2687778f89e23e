/*
 * A singleton wrapper over the QWeather SDK's static request methods. Each method passes the
 * caller's arguments to QWeather, together with the application context and fixed defaults from
 * Constant for language, unit and range. Results come back through the given listener, not as
 * return values. There is no state beyond the single instance.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.content.Context;

import cn.torretia.newmymvpkotlin.contract.Constant;
import cn.torretia.newmymvpkotlin.tool.HeContentUtil;

import com.qweather.sdk.view.QWeather;

import java.util.Arrays;
import java.util.List;

public class WeatherApiServiceHelper {
    /**
     * Holder idiom: the JVM creates INSTANCE only when getInstance first loads Holder, and class
     * loading makes that creation thread-safe.
     */
    private static class Holder {
        private static WeatherApiServiceHelper INSTANCE = new WeatherApiServiceHelper();
    }

    public static WeatherApiServiceHelper getInstance(){
        return Holder.INSTANCE;
    }


    /**
     * The application context is passed instead of the caller's context, so the SDK never holds an
     * activity. count is forwarded to the SDK unchanged, and the search range comes from
     * Constant.DEFAULT_RANGE.
     */
    public void getGeoGityLookup(Context mContext, String cityname, int count, QWeather.OnResultGeoListener onResultGeoListener) {
        QWeather.getGeoCityLookup(mContext.getApplicationContext(), cityname, Constant.DEFAULT_RANGE, count, Constant.DEFAULT_LANG, onResultGeoListener);
    }


    /**
     * Air-quality calls take only a language, while the weather calls below also pass
     * Constant.DEFAULT_UNIT.
     */
    public void getAirNow(Context mContext, String city, QWeather.OnResultAirNowListener getAirNowOnResultAirNowListener) {
        QWeather.getAirNow(mContext.getApplicationContext(), city, Constant.DEFAULT_LANG, getAirNowOnResultAirNowListener);
    }


    public void getAir5D(Context mContext, String location, QWeather.OnResultAirDailyListener getAir5OnResultAirDailyListener) {
        QWeather.getAir5D(mContext.getApplicationContext(), location, Constant.DEFAULT_LANG, getAir5OnResultAirDailyListener);
    }


    public void getWeatherNow(Context mContext, String location, QWeather.OnResultWeatherNowListener getWeatherNowOnResultWeatherNowListener) {
        QWeather.getWeatherNow(mContext.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, getWeatherNowOnResultWeatherNowListener);
    }


    public void getWeather24Hourly(Context mContext, String location, QWeather.OnResultWeatherHourlyListener getWeather24HourlyOnResultWeatherHourlyListener) {
        QWeather.getWeather24Hourly(mContext.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, getWeather24HourlyOnResultWeatherHourlyListener);
    }

    /**
     * The 15-day and 7-day calls take the same listener type and differ only in the SDK method
     * they call.
     */
    public void getWeather15Day(Context mContext, String location, QWeather.OnResultWeatherDailyListener getWeather15DOnResultWeatherDailyListener) {
        QWeather.getWeather15D(mContext.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, getWeather15DOnResultWeatherDailyListener);
    }

    public void getWeather7Day(Context mContext, String location, QWeather.OnResultWeatherDailyListener getWeatherDailyOnResultWeatherDailyListener) {
        QWeather.getWeather7D(mContext.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, getWeatherDailyOnResultWeatherDailyListener);
    }

    public void getHistoricalWeather(Context mContext, String location, String date, QWeather.OnResultWeatherHistoricalBeanListener historicalListener) {
        // date is forwarded as given, so it must already be in the format the SDK expects.
        QWeather.getHistoricalWeather(mContext.getApplicationContext(), location, date, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, historicalListener);
    }


    public void get1DIndices(Context mContext, String location, QWeather.OnResultIndicesListener getIndices1DOnResultIndicesListener) {
        // Arrays.asList wraps HeContentUtil.INDICES_TYPE without copying it, so the 1-day and
        // 3-day index calls request the same index types.
        List list = Arrays.asList(HeContentUtil.INDICES_TYPE);
        QWeather.getIndices1D(mContext.getApplicationContext(), location, Constant.DEFAULT_LANG, list, getIndices1DOnResultIndicesListener);
    }

    public void get3DIndices(Context mContext, String location, QWeather.OnResultIndicesListener onResultIndicesListener) {
        List list = Arrays.asList(HeContentUtil.INDICES_TYPE);
        QWeather.getIndices3D(mContext.getApplicationContext(),location, Constant.DEFAULT_LANG,list,onResultIndicesListener);
    }

}
