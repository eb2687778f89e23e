package cn.torretia.newmymvpkotlin.tool;

import com.qweather.sdk.bean.base.IndicesType;

/**
 * The weather screens' and widgets' current place. Until a city is chosen or located there is none,
 * and the screens show 请选择地点.
 */
public class HeContentUtil {
    public static String NOW_CITY_ID = null;
    public static String NOW_CITY_NAME = "请选择地点";
    public static double NOW_LON = 116.41;
    public static double NOW_LAT = 39.92;
    /** The life indices asked for by WeatherApiServiceHelper: all kinds. */
    public static IndicesType[] INDICES_TYPE = {IndicesType.ALL};
}
