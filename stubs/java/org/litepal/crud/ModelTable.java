// Stand-in for LitePal (org.litepal), which no registry serves: its storage, one SQLite table per model class with an
// auto "id" key and a column per declared field (long, int, double, float, boolean, String and their boxes).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ModelTable {

    private static final String DATABASE_NAME = "litepal.db";
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private ModelTable() {
    }

    public static synchronized void init(Context context) {
        ModelTable.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        helper = null;
        createdTables.clear();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = open(modelClass).query(tableName(modelClass), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                result.add(read(modelClass, cursor));
            }
        }
        return result;
    }

    public static int count(Class<?> modelClass, String where, String[] whereArgs) {
        return (int) DatabaseUtils.queryNumEntries(open(modelClass), tableName(modelClass), where, whereArgs);
    }

    public static int delete(Class<?> modelClass, long id) {
        return open(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    static boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = open(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(modelClass)) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Long) {
                    values.put(field.getName(), (Long) value);
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else if (value instanceof Double) {
                    values.put(field.getName(), (Double) value);
                } else if (value instanceof Float) {
                    values.put(field.getName(), (Float) value);
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
            if (model.baseObjId > 0) {
                return db.update(tableName(modelClass), values, "id = ?",
                        new String[]{String.valueOf(model.baseObjId)}) > 0;
            }
            long id = db.insert(tableName(modelClass), null, values);
            if (id == -1) {
                return false;
            }
            setId(model, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized SQLiteDatabase open(Class<?> modelClass) {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (createdTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static boolean isIdField(Field field) {
        Class<?> type = field.getType();
        return field.getName().equalsIgnoreCase("id")
                && (type == long.class || type == Long.class || type == int.class || type == Integer.class);
    }

    /** The model's stored fields, from the class itself up to (not including) LitePalSupport, "id" left out. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || isIdField(field) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    private static void setId(LitePalSupport model, long id) throws IllegalAccessException {
        model.baseObjId = id;
        for (Class<?> c = model.getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && isIdField(field)) {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(model, (int) id);
                    } else {
                        field.set(model, id);
                    }
                    return;
                }
            }
        }
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T model = newInstance(modelClass);
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || (cursor.isNull(index) && !field.getType().isPrimitive())) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else {
                    field.set(model, cursor.getString(index));
                }
            }
            if (model instanceof LitePalSupport) {
                setId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The no-argument constructor, else the one with fewest parameters given 0 / false / "" / null. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (chosen == null || constructor.getParameterCount() < chosen.getParameterCount()) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new InstantiationException(modelClass.getName());
        }
        Class<?>[] types = chosen.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type == boolean.class) {
                args[i] = false;
            } else if (type == long.class) {
                args[i] = 0L;
            } else if (type == int.class) {
                args[i] = 0;
            } else if (type == double.class) {
                args[i] = 0d;
            } else if (type == float.class) {
                args[i] = 0f;
            } else if (type == short.class) {
                args[i] = (short) 0;
            } else if (type == byte.class) {
                args[i] = (byte) 0;
            } else if (type == char.class) {
                args[i] = (char) 0;
            } else if (type == String.class) {
                args[i] = "";
            }
        }
        chosen.setAccessible(true);
        return modelClass.cast(chosen.newInstance(args));
    }
}
