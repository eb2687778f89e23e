/*
 * Stand-in for LitePal's query chain (org.litepal.FluentQuery): collects one WHERE condition with
 * its arguments and one ORDER BY clause, then runs them on the model's table, or counts the rows found.
 */
package org.litepal;

import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String where;
    private String[] args = new String[0];
    private String order;

    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.find(modelClass, where, args, order);
    }

    public int count(Class<?> modelClass) {
        return find(modelClass).size();
    }
}
