// Replacement for LitePal written for this project: maps entity classes to tables (one per class, columns
// from its public String, int, long and Date fields; a field "id" holds the row id) and rows to objects.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Rows {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> made = new HashSet<>();

    public static synchronized void open(Context context) {
        db = context.getApplicationContext().openOrCreateDatabase("zdzq.db", Context.MODE_PRIVATE, null);
        made.clear();
    }

    public static <T> List<T> query(Class<T> cls, String where, String[] args, String order, String limit) {
        List<Field> fields = columns(cls);
        List<T> rows = new ArrayList<>();
        try (Cursor c = db().query(table(cls, fields), null, where, args, null, null, order, limit)) {
            while (c.moveToNext()) {
                T row = build(cls);
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                ((LitePalSupport) row).baseObjId = id;
                setId(row, id);
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    f.set(row, c.isNull(i) ? null : read(c, i, f.getType()));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    static void save(LitePalSupport row) {
        List<Field> fields = columns(row.getClass());
        String table = table(row.getClass(), fields);
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields) {
                Object v = f.get(row);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Date) values.put(f.getName(), ((Date) v).getTime());
                else if (v instanceof String) values.put(f.getName(), (String) v);
                else values.put(f.getName(), ((Number) v).longValue());
            }
            if (row.baseObjId > 0) {
                db().update(table, values, "id = ?", new String[]{String.valueOf(row.baseObjId)});
            } else {
                // insertOrThrow raises SQLException when the insert fails, unlike LitePal's save,
                // which reports failure by returning false.
                row.baseObjId = db().insertOrThrow(table, null, values);
            }
            setId(row, row.baseObjId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized SQLiteDatabase db() {
        return db;
    }

    /** The table's name, creating the table on first use. */
    private static synchronized String table(Class<?> cls, List<Field> fields) {
        String name = cls.getSimpleName().toLowerCase();
        if (made.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return name;
    }

    /** The public instance fields of a stored type, except id. */
    private static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        // Only public fields of String, Date, int and long types become columns here, unlike
        // LitePal, which also maps private fields and types such as boolean, float and double.
        for (Field f : cls.getFields()) {
            Class<?> t = f.getType();
            boolean stored = t == String.class || t == Date.class || t == int.class || t == Integer.class
                    || t == long.class || t == Long.class;
            if (stored && !Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id")) {
                fields.add(f);
            }
        }
        return fields;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == Date.class) return new Date(c.getLong(i));
        if (type == int.class || type == Integer.class) return c.getInt(i);
        return c.getLong(i);
    }

    private static void setId(Object row, long id) throws IllegalAccessException {
        try {
            Field f = row.getClass().getField("id");
            f.set(row, f.getType() == int.class || f.getType() == Integer.class ? (Object) (int) id : (Object) id);
        } catch (NoSuchFieldException e) {
            // an entity without an id field keeps its row id in baseObjId only
        }
    }

    /**
     * A new object through its shortest constructor, given plain defaults (the stored values
     * replace whatever the constructor derived from them).
     */
    @SuppressWarnings("unchecked")
    private static <T> T build(Class<T> cls) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : cls.getDeclaredConstructors()) {
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            args[i] = t == boolean.class ? Boolean.FALSE : t == long.class ? (Object) 0L : t.isPrimitive() ? (Object) 0
                    : t == String.class ? "" : t == Date.class ? new Date(0) : null;
        }
        return (T) best.newInstance(args);
    }
}
