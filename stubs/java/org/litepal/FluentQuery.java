// Stand-in for LitePal (org.litepal), which no registry serves: a where-condition query over Android's SQLite.
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.Arrays;

public class FluentQuery {

    private final String where;
    private final String[] whereArgs;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        whereArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public int count(Class<?> modelClass) {
        return ModelTable.count(modelClass, where, whereArgs);
    }
}
