/*
 * Stand-in for LitePal (org.litepal.LitePal), an ORM library that no registry serves. Written from
 * this app's calls: one SQLite table per model class (see crud.Tables), configured by
 * assets/litepal.xml, with findAll and where/order/find queries whose SQL fragments are used as given.
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.Tables;

import java.util.List;

public class LitePal {

    /** Reads assets/litepal.xml on first use; call once from Application.onCreate. */
    public static void initialize(Context context) {
        Tables.init(context);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.find(modelClass, null, new String[0], null);
    }

    /** First item is the condition ("day = ? AND deletedState != 1"), the rest its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }
}
