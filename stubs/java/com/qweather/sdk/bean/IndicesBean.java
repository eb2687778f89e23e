/* Part of the QWeather SDK stand-in (see view/QWeather.java): answer type of a call that has no offline data, so it only appears in a listener signature. */
package com.qweather.sdk.bean;

public class IndicesBean {
}
