/*
 * Keeps one LitePal row of text, a date, a background resource and the widget id, each behind a
 * getter and setter that store the value unchecked.
 */
package cn.torretia.newmymvpkotlin.bean;

import java.util.Date;

/**
 * One anniversary widget: its text, date and background resource, tied to appWidgetId.
 */
public class MemoModel extends DatabaseSupport {
    private String text;
    /**
     * getDate and setDate hand over the same Date object, and Date is mutable, so changing it
     * elsewhere also changes this row's value.
     */
    private Date date;
    private int backColor;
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
