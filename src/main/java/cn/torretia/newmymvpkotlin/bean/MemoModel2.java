/*
 * Keeps one LitePal row with text, a date, a background resource, two caption strings and the
 * widget id. Each field has a plain getter and setter, and nothing links one field to another.
 */
package cn.torretia.newmymvpkotlin.bean;

import java.util.Date;

/**
 * As MemoModel, plus the day and week captions shown by the second anniversary widget.
 */
public class MemoModel2 extends DatabaseSupport {
    private String text;
    /**
     * getDate and setDate share one mutable Date object with the caller, so changing it elsewhere
     * also changes the stored value.
     */
    private Date date;
    private int backColor;
    /**
     * The captions are stored text, not computed from date here, so changing date leaves them
     * unchanged until they are set again.
     */
    private String dayText;
    private String weekText;
    private int appWidgetId;
    private long id;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getBackColor() {
        return this.backColor;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public String getDayText() {
        return this.dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    public String getWeekText() {
        return this.weekText;
    }

    public void setWeekText(String weekText) {
        this.weekText = weekText;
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
