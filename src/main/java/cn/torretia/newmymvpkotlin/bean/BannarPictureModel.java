/*
 * Holds one LitePal row in three private fields behind plain getters and setters, which store
 * whatever they are given, null included, without checks.
 */
package cn.torretia.newmymvpkotlin.bean;

import java.util.List;

/**
 * One picture-carousel widget: the picked image paths, tied to appWidgetId.
 */
public class BannarPictureModel extends DatabaseSupport {
    private List<String> imagePaths;
    private int appWidgetId;
    private long id;

    /**
     * Returns the same list object that setImagePaths stored, so edits made through it change this
     * row's value as well.
     */
    public List<String> getImagePaths() {
        return this.imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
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
