/*
 * Keeps one LitePal row: a date split into three ints, two colours and the widget id. Each field
 * sits behind a getter and setter that store the value as given, with no range check.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One birthday/date countdown widget: the date, background resource and text colour ("#RRGGBB"),
 * tied to appWidgetId.
 */
public class CountDownModel extends DatabaseSupport {
    /**
     * Year, month and day are separate ints and nothing validates them, so a month of 0 or a day
     * past the month's end is kept as is. Whether month counts from 0 or 1 is left to the code
     * that reads it.
     */
    private int year;
    private int month;
    private int day;
    private int backColor;
    private String textColor;
    private int appWidgetId;
    private long id;

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getBackColor() {
        return this.backColor;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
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
