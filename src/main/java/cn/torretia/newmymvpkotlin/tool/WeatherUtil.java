package cn.torretia.newmymvpkotlin.tool;

import cn.torretia.newmymvpkotlin.R;

/** Picture for a QWeather weather icon code. */
public class WeatherUtil {

    /**
     * @param iconCode the forecast's icon code: 100-104 and 150-154 clear to overcast (day and
     *                 night), 3xx rain, 4xx snow, 5xx fog, haze and dust
     * @return a mipmap resource id; unknown codes get the "unknown" picture
     */
    public static int getWeatherIcon(String iconCode) {
        int code;
        try {
            code = Integer.parseInt(iconCode.trim());
        } catch (RuntimeException e) {
            return R.mipmap.weather_unknown;
        }
        if (code == 100 || code == 150) return R.mipmap.weather_sunny;
        if (code == 104 || code == 154) return R.mipmap.weather_overcast;
        if ((code > 100 && code < 104) || (code > 150 && code < 154)) return R.mipmap.weather_cloudy;
        if (code >= 300 && code < 400) return R.mipmap.weather_rain;
        if (code >= 400 && code < 500) return R.mipmap.weather_snow;
        if (code >= 500 && code < 600) return R.mipmap.weather_fog;
        return R.mipmap.weather_unknown;
    }
}
