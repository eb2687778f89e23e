/*
 * Keeps one LitePal row of four text lines, a text colour, a background resource and the widget
 * id. Each value is stored unchecked through its own getter and setter.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One sticky-note widget: four lines of text, text colour ("#RRGGBB") and background resource,
 * tied to appWidgetId.
 */
public class MyNoteModel extends DatabaseSupport {
    /**
     * The lines are four independent fields, not a list, so an empty or unset line stays null or
     * empty without shifting the others up.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    /**
     * textColor is a String while backColor is an int, so each colour is read in its own form
     * before it is applied.
     */
    private String textColor;
    private int backColor;
    private int appWidgetId;
    private long id;

    public String getText1() {
        return this.text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return this.text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return this.text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return this.text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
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
