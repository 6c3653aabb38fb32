// Stand-in for LitePal (org.litepal), which no registry serves: the static entry points the app calls, over
// Android's SQLite (database file "litepal.db", one table per model class).
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelTable;

import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        ModelTable.init(context);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelTable.findAll(modelClass);
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int delete(Class<?> modelClass, long id) {
        return ModelTable.delete(modelClass, id);
    }
}
