/*
 * Keeps one LitePal row of an image resource and the widget id, behind plain accessors.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One picture widget: its image resource, tied to appWidgetId.
 */
public class PictureModel extends DatabaseSupport {
    /**
     * Holds the image resource id as an int, which is 0 until set.
     */
    private int colorBack;
    private int appWidgetId;
    private long id;

    public int getColorBack() {
        return this.colorBack;
    }

    public void setColorBack(int colorBack) {
        this.colorBack = colorBack;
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
