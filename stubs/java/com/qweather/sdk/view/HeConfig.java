/*
 * Part of the QWeather SDK stand-in (see QWeather.java). The real SDK signs its web requests with
 * these; the stand-in answers from offline data, so it only keeps them.
 */
package com.qweather.sdk.view;

public class HeConfig {
    static String publicId, key;
    static boolean bizService;

    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
    }

    public static void switchToBizService() {
        bizService = true;
    }
}
