/*
 * Stand-in for the QWeather Android SDK (com.qweather.sdk), a jar download that no registry serves.
 * With no key and no weather service here, it answers from the offline table
 * com/qweather/sdk/offline.txt on the class path: city lookup by name text, by location id or by the
 * nearest city to "lon,lat"; top cities; daily forecasts from today, computed for each city and day
 * from the city's January/July temperature normals and wet-day share (same city and day, same answer).
 * Answers come on the calling thread. Calls with no offline data answer through onError.
 */
package com.qweather.sdk.view;

import android.content.Context;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.history.HistoryWeatherBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class QWeather {
    public interface OnResultGeoListener {
        void onError(Throwable e);

        void onSuccess(GeoBean bean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean bean);
    }

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean bean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean bean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);

        void onSuccess(AirNowBean bean);
    }

    public interface OnResultAirDailyListener {
        void onError(Throwable e);

        void onSuccess(AirDailyBean bean);
    }

    public interface OnResultWeatherHistoricalBeanListener {
        void onError(Throwable e);

        void onSuccess(HistoryWeatherBean bean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);

        void onSuccess(IndicesBean bean);
    }

    /** Rows of offline.txt split on '|': cities ("city", ...) and weather kinds ("sky", ...). */
    private static List<String[]> cities, dry, wet;

    private static synchronized void load() {
        if (cities != null) return;
        List<String[]> c = new ArrayList<>(), d = new ArrayList<>(), w = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                QWeather.class.getResourceAsStream("/com/qweather/sdk/offline.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] p = line.trim().split("\\|");
                if (p[0].equals("city")) c.add(p);
                else if (p[0].equals("sky")) (p[1].equals("dry") ? d : w).add(p);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read com/qweather/sdk/offline.txt", e);
        }
        cities = c;
        dry = d;
        wet = w;
    }

    private static GeoBean.LocationBean bean(String[] c) {
        return new GeoBean.LocationBean(c[1], c[2], c[3], c[4]);
    }

    /** Parses "lon,lat", or returns null for any other text. */
    private static double[] coordinates(String location) {
        String[] p = location.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Cities for a location id, a "lon,lat" (nearest first) or a name text, at most number. */
    private static List<String[]> lookup(String location, int number) {
        load();
        List<String[]> out = new ArrayList<>();
        String text = location == null ? "" : location.trim();
        if (text.isEmpty()) return out;
        double[] at = coordinates(text);
        if (at != null) {
            out.addAll(cities);
            double cos = Math.cos(Math.toRadians(at[1]));
            out.sort((a, b) -> Double.compare(distance(a, at, cos), distance(b, at, cos)));
        } else {
            for (String[] c : cities) {
                if (c[1].equals(text) || c[2].contains(text) || text.contains(c[2])
                        || c[3].contains(text) || c[4].contains(text)) out.add(c);
            }
        }
        return out.size() > number ? new ArrayList<>(out.subList(0, Math.max(number, 1))) : out;
    }

    private static double distance(String[] c, double[] at, double cos) {
        double dx = (Double.parseDouble(c[5]) - at[0]) * cos, dy = Double.parseDouble(c[6]) - at[1];
        return dx * dx + dy * dy;
    }

    private static GeoBean geo(List<String[]> found) {
        GeoBean g = new GeoBean();
        List<GeoBean.LocationBean> list = new ArrayList<>();
        for (String[] c : found) list.add(bean(c));
        g.setLocationBean(list);
        g.setCode(list.isEmpty() ? Code.NOT_FOUND : Code.OK);
        return g;
    }

    /**
     * range and lang are ignored here, whereas the QWeather SDK limits the search to the given
     * range and answers in lang.
     */
    public static void getGeoCityLookup(Context context, String location, Range range, int number, Lang lang,
                                        OnResultGeoListener listener) {
        listener.onSuccess(geo(lookup(location, number > 0 ? number : 10)));
    }

    /**
     * range and lang are ignored here too, so the first rows of the offline table come back
     * whatever range is asked for.
     */
    public static void getGeoTopCity(Context context, int number, Range range, Lang lang, OnResultGeoListener listener) {
        load();
        listener.onSuccess(geo(cities.subList(0, Math.min(number > 0 ? number : 10, cities.size()))));
    }

    /**
     * lang is ignored here; the SDK answers in the asked language, while these texts come as they
     * stand from the offline table.
     */
    public static void getWeather15D(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherDailyListener listener) {
        daily(location, 15, unit, listener);
    }

    /**
     * As with the 15-day call, lang is ignored and only unit changes the answer.
     */
    public static void getWeather7D(Context context, String location, Lang lang, Unit unit,
                                    OnResultWeatherDailyListener listener) {
        daily(location, 7, unit, listener);
    }

    private static void daily(String location, int days, Unit unit, OnResultWeatherDailyListener listener) {
        List<String[]> found = lookup(location, 1);
        if (found.isEmpty() || coordinates(location) == null && !found.get(0)[1].equals(location.trim())) {
            listener.onError(new IllegalArgumentException("unknown location id: " + location));
            return;
        }
        String[] c = found.get(0);
        List<WeatherDailyBean.DailyBean> list = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 0; i < days; i++, day.add(Calendar.DAY_OF_MONTH, 1)) list.add(forecast(c, day, fmt, unit));
        WeatherDailyBean bean = new WeatherDailyBean();
        bean.setCode(Code.OK);
        bean.setDaily(list);
        listener.onSuccess(bean);
    }

    /** One day for one city: normals eased from January to July and back, plus a seeded day-to-day swing. */
    private static WeatherDailyBean.DailyBean forecast(String[] c, Calendar day, SimpleDateFormat fmt, Unit unit) {
        String date = fmt.format(day.getTime());
        Random r = new Random(c[1].hashCode() * 31L + date.hashCode());
        double season = (1 - Math.cos(2 * Math.PI * (day.get(Calendar.DAY_OF_YEAR) - 15) / 365.25)) / 2;
        boolean rainy = r.nextInt(10) < Integer.parseInt(c[11]);
        int swing = r.nextInt(7) - 3;
        long max = Math.round(Integer.parseInt(c[7]) + season * (Integer.parseInt(c[9]) - Integer.parseInt(c[7])) + swing - (rainy ? 2 : 0));
        long min = Math.min(max - 2, Math.round(Integer.parseInt(c[8]) + season * (Integer.parseInt(c[10]) - Integer.parseInt(c[8])) + swing + r.nextInt(3) - 1));
        List<String[]> kinds = rainy ? wet : dry;
        int total = 0;
        for (String[] k : kinds) total += Integer.parseInt(k[4]);
        int pick = r.nextInt(total);
        String[] sky = kinds.get(0);
        for (String[] k : kinds) {
            if ((pick -= Integer.parseInt(k[4])) < 0) {
                sky = k;
                break;
            }
        }
        boolean cold = rainy && max < 3;
        return new WeatherDailyBean.DailyBean(date, degrees(max, unit), degrees(min, unit),
                sky[cold ? 5 : 2], sky[cold ? 6 : 3]);
    }

    private static String degrees(long celsius, Unit unit) {
        return String.valueOf(unit == Unit.IMPERIAL ? Math.round(celsius * 9 / 5.0 + 32) : celsius);
    }

    private static Exception offline(String what) {
        return new UnsupportedOperationException(what + " has no offline data");
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit, OnResultWeatherNowListener listener) {
        listener.onError(offline("weather now"));
    }

    public static void getWeather24Hourly(Context context, String location, Lang lang, Unit unit, OnResultWeatherHourlyListener listener) {
        listener.onError(offline("hourly weather"));
    }

    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        listener.onError(offline("air now"));
    }

    public static void getAir5D(Context context, String location, Lang lang, OnResultAirDailyListener listener) {
        listener.onError(offline("air forecast"));
    }

    public static void getHistoricalWeather(Context context, String location, String date, Lang lang, Unit unit,
                                            OnResultWeatherHistoricalBeanListener listener) {
        listener.onError(offline("historical weather"));
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types, OnResultIndicesListener listener) {
        listener.onError(offline("life indices"));
    }

    public static void getIndices3D(Context context, String location, Lang lang, List<IndicesType> types, OnResultIndicesListener listener) {
        listener.onError(offline("life indices"));
    }
}
