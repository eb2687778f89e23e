package cn.torretia.newmymvpkotlin.bean;

/**
 * One drink: date (text starting "yyyy-MM-dd", queried by that prefix) and the amount in ml as an
 * integer string.
 */
public class WaterBean extends DatabaseSupport {
    private String date;
    private String water;
    private long id;

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWater() {
        return this.water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
