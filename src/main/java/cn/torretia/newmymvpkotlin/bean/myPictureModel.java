/*
 * Keeps one LitePal row of three image paths and the widget id. Each field sits behind a plain
 * getter and setter that store the path unchecked.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One three-picture widget: the picked image paths, tied to appWidgetId.
 */
public class myPictureModel extends DatabaseSupport {
    /**
     * Three fixed slots rather than a list, so a slot left unset stays null while the others are
     * filled.
     */
    private String firstImagePath;
    private String secondImagePath;
    private String thirdImagePath;
    private int appWidgetId;
    /**
     * Stays 0 until set.
     */
    private long id;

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

    public String getThirdImagePath() {
        return this.thirdImagePath;
    }

    public void setThirdImagePath(String thirdImagePath) {
        this.thirdImagePath = thirdImagePath;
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
