package cn.torretia.newmymvpkotlin.bean;

/**
 * One weekend widget: colorBack is an index into the widget's background list, iconBack an image
 * resource, tied to appWidgetId.
 */
public class WeekendModel extends DatabaseSupport {
    private int colorBack;
    private int iconBack;
    private int appWidgetId;
    private long id;

    public int getColorBack() {
        return this.colorBack;
    }

    public void setColorBack(int colorBack) {
        this.colorBack = colorBack;
    }

    public int getIconBack() {
        return this.iconBack;
    }

    public void setIconBack(int iconBack) {
        this.iconBack = iconBack;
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
