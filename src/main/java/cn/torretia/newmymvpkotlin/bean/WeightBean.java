/*
 * Keeps one LitePal row of three strings, each behind a plain getter and setter that store the
 * text unchecked.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * One weight record: date, weight (kg) and the note text, all as entered.
 */
public class WeightBean extends DatabaseSupport {
    private String date;
    /**
     * Weight is text, so any arithmetic or numeric sort needs parsing first; as strings, "100"
     * sorts before "72.5".
     */
    private String weight;
    private String since;
    private long id;

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSince() {
        return this.since;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
