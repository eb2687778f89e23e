/*
 * Keeps one LitePal row of working hours, per-weekday flags and the widget id, each behind a plain
 * getter and setter.
 */
package cn.torretia.newmymvpkotlin.bean;

import java.util.List;

/**
 * One off-work countdown widget: start and end of work ("HH:mm") and seven work-day flags, Monday
 * first (1 = work day), tied to appWidgetId.
 */
public class OffWorkModel extends DatabaseSupport {
    /**
     * Times are kept as text such as "09:00" and are parsed by whatever reads them.
     */
    private String startWork;
    private String endWork;
    /**
     * Stored and returned by reference, with no check on length. For example, a Monday-to-Friday
     * week is [1, 1, 1, 1, 1, 0, 0].
     */
    private List<Integer> workDays;
    private int appWidgetId;
    private long id;

    public String getStartWork() {
        return this.startWork;
    }

    public void setStartWork(String startWork) {
        this.startWork = startWork;
    }

    public String getEndWork() {
        return this.endWork;
    }

    public void setEndWork(String endWork) {
        this.endWork = endWork;
    }

    public List<Integer> getWorkDays() {
        return this.workDays;
    }

    public void setWorkDays(List<Integer> workDays) {
        this.workDays = workDays;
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
