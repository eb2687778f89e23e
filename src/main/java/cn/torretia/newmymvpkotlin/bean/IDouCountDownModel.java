/*
 * Keeps one LitePal row of text, a date split into three ints, two image paths and the widget id.
 * Each field has a plain getter and setter that accept any value, null strings included.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One countdown/couplet widget: its text, target date and two picked image paths, tied to
 * appWidgetId.
 */
public class IDouCountDownModel extends DatabaseSupport {
    private String text;
    /**
     * The three date parts are independent ints with no check, so an impossible combination such
     * as day 31 in a 30-day month is stored unchanged.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The paths are plain strings: nothing here checks that the files exist, and either one may
     * still be null when it is read.
     */
    private String firstImagePath;
    private String secondImagePath;
    private int appWidgetId;
    private long id;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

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

    public String getFirstImagePath() {
        return this.firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getSecondImagePath() {
        return this.secondImagePath;
    }

    public void setSecondImagePath(String secondImagePath) {
        this.secondImagePath = secondImagePath;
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
