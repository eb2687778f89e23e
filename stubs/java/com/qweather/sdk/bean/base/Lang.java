/* Part of the QWeather SDK stand-in (see view/QWeather.java): answer language; the offline data is in simplified Chinese. */
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS, EN
}
