/*
 * Holds one home-screen widget's look: background colour and shape, text and text colour, tied to
 * a widget by appWidgetId.
 */
package cn.torretia.newmymvpkotlin.bean;

public class MuyuModel extends DatabaseSupport {
    /**
     * Identifies the placed widget this record belongs to, kept apart from the record's own id.
     */
    private int appWidgetId;
    private int backShape;
    /**
     * Background colour is kept as an int, while textColor is kept as a string, so the two are
     * read differently when applied.
     */
    private int colorBack;
    private int id;
    private String text;
    private String textColor;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppWidgetId() {
        return this.appWidgetId;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public int getColorBack() {
        return this.colorBack;
    }

    public void setColorBack(int colorBack) {
        this.colorBack = colorBack;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getBackShape() {
        return this.backShape;
    }

    public void setBackShape(int backShape) {
        this.backShape = backShape;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
