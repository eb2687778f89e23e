/*
 * Holds one LitePal row in five private fields behind getters and setters that store values
 * unchecked. Unset fields keep Java defaults: 0 for the numbers and null for color.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One countdown-clock widget: target time in epoch millis, text colour ("#RRGGBB") and background
 * image resource, tied to appWidgetId.
 */
public class ClockModel extends DatabaseSupport {
    /**
     * Epoch millis kept as a long, so a value from System.currentTimeMillis() or Date.getTime()
     * fits without conversion.
     */
    private long millisecond;
    private String color;
    private int backcolor;
    private int appWidgetId;
    /**
     * Stays 0 until set.
     */
    private long id;

    public long getMillisecond() {
        return this.millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getBackcolor() {
        return this.backcolor;
    }

    public void setBackcolor(int backcolor) {
        this.backcolor = backcolor;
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
}
