/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport). A subclass is one table;
 * its fields are the columns and a field named id holds the row id (see Tables).
 */
package org.litepal.crud;

public class LitePalSupport {
    /** Row id of this object once saved or loaded, 0 before. */
    long baseObjId;

    /** Inserts a new row (and fills id), or rewrites every column when this object is already saved. */
    public boolean save() {
        if (baseObjId > 0 && Tables.update(this, baseObjId, true) > 0) return true;
        return Tables.insert(this) > 0;
    }

    /** Writes the fields holding non-default values (not 0, false or null) to row id; returns rows changed. */
    public int update(long id) {
        return Tables.update(this, id, false);
    }
}
