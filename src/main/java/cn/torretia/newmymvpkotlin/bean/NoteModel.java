/*
 * Keeps one LitePal to-do row whose fields are set one by one through plain accessors. Apart from
 * createTime, nothing is filled in automatically or checked.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One to-do note: day ("yyyy-MM-dd"), yearMonth ("yyyy-MM"), text, reminder text; deletedState 1
 * marks a soft delete. createTime is set when the object is made, in epoch millis.
 */
public class NoteModel extends DatabaseSupport {
    /**
     * day and yearMonth are independent strings, so they agree only if the caller sets both from
     * the same date.
     */
    private String day;
    private String yearMonth;
    private String note;
    private String notify;
    /**
     * Starts at the int default 0, so a new note is not marked deleted until this is set to 1.
     */
    private int deletedState;
    /**
     * Stamped when the object is constructed, not when it is saved; setCreateTime replaces the
     * stamp.
     */
    private long createTime = System.currentTimeMillis();
    private long id;

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getYearMonth() {
        return this.yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNotify() {
        return this.notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public int getDeletedState() {
        return this.deletedState;
    }

    public void setDeletedState(int deletedState) {
        this.deletedState = deletedState;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
