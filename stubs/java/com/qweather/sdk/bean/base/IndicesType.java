/* Part of the QWeather SDK stand-in (see view/QWeather.java): life-index kinds for getIndices1D/3D. */
package com.qweather.sdk.bean.base;

public enum IndicesType {
    ALL, SPT, CW, DRSG, FLU, UV, COMF
}
