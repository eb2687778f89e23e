/* Part of the QWeather SDK stand-in (see view/QWeather.java): answer codes, with the service's numbers. */
package com.qweather.sdk.bean.base;

public enum Code {
    OK("200"), NO_DATA("204"), INVALID_PARAMETER("400"), NOT_FOUND("404");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
