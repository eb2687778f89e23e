/* Part of the QWeather SDK stand-in (see view/QWeather.java): METRIC gives °C, IMPERIAL °F. */
package com.qweather.sdk.bean.base;

public enum Unit {
    METRIC, IMPERIAL
}
