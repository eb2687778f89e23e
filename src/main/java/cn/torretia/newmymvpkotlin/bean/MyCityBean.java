/*
 * Keeps one LitePal row of a city's id and name, a background resource and the widget id. The
 * getters and setters store values unchecked, and toString prints them all.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * A chosen weather city (QWeather location id and name) and the weather widget's background
 * resource, tied to appWidgetId.
 */
public class MyCityBean extends DatabaseSupport {
    private String cityId;
    private String cityName;
    private int backIcon;
    private int appWidgetId;
    private long id;

    public String getCityId() {
        return this.cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getBackIcon() {
        return this.backIcon;
    }

    public void setBackIcon(int backIcon) {
        this.backIcon = backIcon;
    }

    public int getAppWidgetId() {
        return this.appWidgetId;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints every field on one line, and null strings print as null. For example, a fresh
        // object gives MyCityBean{id=0, cityId='null', cityName='null', backIcon=0,
        // appWidgetId=0}.
        return "MyCityBean{id=" + id + ", cityId='" + cityId + "', cityName='" + cityName + "', backIcon=" + backIcon + ", appWidgetId=" + appWidgetId + '}';
    }
}
