// Replacement for LitePal written for this project: the query that LitePal.where() starts.
package org.litepal;

import org.litepal.crud.Rows;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String order;
    private String limit;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** Goes into ORDER BY as given. */
    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        if (conditions.length == 0) {
            return Rows.query(modelClass, null, null, order, limit);
        }
        return Rows.query(modelClass, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length), order, limit);
    }
}
