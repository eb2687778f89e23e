/* Part of the QWeather SDK stand-in (see view/QWeather.java): search range; the offline data holds Chinese cities only. */
package com.qweather.sdk.bean.base;

public enum Range {
    CN, WORLD
}
