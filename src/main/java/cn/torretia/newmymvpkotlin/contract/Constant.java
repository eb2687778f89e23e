package cn.torretia.newmymvpkotlin.contract;

import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Unit;

/**
 * Defaults of the weather calls: cities in China, simplified Chinese, metric units.
 */
public class Constant {
    public static final Range DEFAULT_RANGE = Range.CN;
    public static final Lang DEFAULT_LANG = Lang.ZH_HANS;
    public static final Unit DEFAULT_UNIT = Unit.METRIC;
}
