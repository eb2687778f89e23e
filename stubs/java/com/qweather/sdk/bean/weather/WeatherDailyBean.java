/* Part of the QWeather SDK stand-in (see view/QWeather.java): answer of a daily forecast, one entry a day from today. */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherDailyBean {
    private Code code;
    private List<DailyBean> daily;

    public Code getCode() {
        return code;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    public List<DailyBean> getDaily() {
        return daily;
    }

    public void setDaily(List<DailyBean> daily) {
        this.daily = daily;
    }

    public static class DailyBean {
        private final String fxDate, tempMax, tempMin, iconDay, textDay;

        /** fxDate is "yyyy-MM-dd"; temperatures are whole degrees as text; iconDay is the service's icon code. */
        public DailyBean(String fxDate, String tempMax, String tempMin, String iconDay, String textDay) {
            this.fxDate = fxDate;
            this.tempMax = tempMax;
            this.tempMin = tempMin;
            this.iconDay = iconDay;
            this.textDay = textDay;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getIconDay() {
            return iconDay;
        }

        public String getTextDay() {
            return textDay;
        }

        @Override
        public String toString() {
            return "DailyBean{fxDate=" + fxDate + ", tempMax=" + tempMax + ", tempMin=" + tempMin
                    + ", iconDay=" + iconDay + ", textDay=" + textDay + "}";
        }
    }
}
