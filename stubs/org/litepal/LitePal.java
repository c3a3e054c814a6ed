// Replacement for LitePal written for this project (no registry serves it): the calls the app makes, on Android's own SQLite.
package org.litepal;

import android.content.Context;

import org.litepal.crud.Rows;

import java.util.List;

public class LitePal {

    /** Opens the app's one database file. */
    public static void initialize(Context context) {
        Rows.open(context);
    }

    /** The row with this id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = Rows.query(modelClass, "id = ?", new String[]{String.valueOf(id)}, null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Rows.query(modelClass, null, null, "id", null);
    }

    /** The first string is the SQL condition, the rest its bound arguments; none selects every row. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
