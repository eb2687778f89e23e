/*
 * Holds a list of city beans, and the getter returns a new empty list when none was set, so
 * callers need no null check.
 */
package cn.torretia.newmymvpkotlin.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBeanList {

    private List<CityBean> cityBeans;

    public List<CityBean> getCityBeans() {
        if (cityBeans == null) {
            return new ArrayList<>();
        }
        return cityBeans;
    }

    public void setCityBeans(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }
}
