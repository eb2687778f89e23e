/* Part of the QWeather SDK stand-in (see view/QWeather.java): answer of a city lookup. */
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class GeoBean {
    private Code code;
    private List<LocationBean> locationBean;

    public Code getCode() {
        return code;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    public List<LocationBean> getLocationBean() {
        return locationBean;
    }

    public void setLocationBean(List<LocationBean> locationBean) {
        this.locationBean = locationBean;
    }

    /**
     * This entry holds only id, name, adm1 and adm2; the QWeather SDK's location entry also has
     * coordinates, country and time-zone fields.
     */
    public static class LocationBean {
        private String id, name, adm1, adm2;

        public LocationBean(String id, String name, String adm1, String adm2) {
            this.id = id;
            this.name = name;
            this.adm1 = adm1;
            this.adm2 = adm2;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAdm1() {
            return adm1;
        }

        public String getAdm2() {
            return adm2;
        }

        @Override
        public String toString() {
            return "LocationBean{id=" + id + ", name=" + name + ", adm1=" + adm1 + ", adm2=" + adm2 + "}";
        }
    }
}
