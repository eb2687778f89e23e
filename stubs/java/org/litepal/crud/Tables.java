/*
 * Part of the LitePal stand-in (not in the real library): maps model classes to SQLite tables over
 * android.database.sqlite. Database name, version and mapped classes come from assets/litepal.xml
 * (<dbname value>, <version value>, <list><mapping class/></list>). Each class gets a table of its
 * simple name with the row id in column id; every other non-static field becomes a column of its own
 * name: whole numbers, booleans and Date (epoch millis) as INTEGER, float/double as REAL, String as
 * TEXT, List fields as a JSON array in TEXT. Missing tables and columns are added on open.
 */
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Tables {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> ready = new HashSet<>();
    private static final List<String> mapped = new ArrayList<>();

    private Tables() {
    }

    public static synchronized void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        helper = null;
        ready.clear();
    }

    private static synchronized SQLiteDatabase db(Class<?> c) {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (helper == null) open();
        SQLiteDatabase db = helper.getWritableDatabase();
        if (ready.isEmpty()) {
            for (String name : mapped) {
                try {
                    ensure(db, Class.forName(name));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("litepal.xml maps a missing class " + name, e);
                }
            }
        }
        ensure(db, c);
        return db;
    }

    private static void open() {
        String name = null;
        int version = 1;
        mapped.clear();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(p.getName())) name = p.getAttributeValue(null, "value");
                else if ("version".equals(p.getName())) version = Integer.parseInt(p.getAttributeValue(null, "value").trim());
                else if ("mapping".equals(p.getName())) mapped.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (name == null || name.trim().isEmpty()) throw new IllegalStateException("litepal.xml has no dbname");
        name = name.trim();
        if (!name.endsWith(".db")) name += ".db";
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // This upgrade step is left empty in this stub, so raising the version in litepal.xml
            // changes nothing by itself, and the schema is only touched by ensure. LitePal instead
            // rebuilds the affected tables when the version goes up.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static void ensure(SQLiteDatabase db, Class<?> c) {
        if (!ready.add(c)) return;
        String t = quote(c.getSimpleName());
        db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> have = new HashSet<>();
        try (Cursor cur = db.rawQuery("PRAGMA table_info(" + t + ")", null)) {
            while (cur.moveToNext()) have.add(cur.getString(cur.getColumnIndexOrThrow("name")).toLowerCase());
        }
        // In this stub a column is only ever added: a column whose field was removed or changed
        // type stays in the table as it was. LitePal drops the columns of removed fields on a
        // version upgrade.
        for (Field f : fields(c)) {
            if (!have.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
            }
        }
    }

    /** Persisted fields of c and its superclasses below LitePalSupport, id included. */
    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        // In this stub a List field is kept as a JSON array in one TEXT column of the model's own
        // table. LitePal keeps generic collection fields in a separate table of their own.
        if (t == String.class || List.class.isAssignableFrom(t)) return "TEXT";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class
                || t == Boolean.class || t == Date.class) return "INTEGER";
        return null;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    public static <T> List<T> find(Class<T> c, String where, String[] args, String order) {
        SQLiteDatabase db = db(c);
        String sql = "SELECT * FROM " + quote(c.getSimpleName())
                + (where != null ? " WHERE " + where : "") + (order != null ? " ORDER BY " + order : "");
        List<T> out = new ArrayList<>();
        List<Field> fs = fields(c);
        try (Cursor cur = db.rawQuery(sql, args)) {
            while (cur.moveToNext()) {
                T o = c.getDeclaredConstructor().newInstance();
                for (Field f : fs) {
                    int i = cur.getColumnIndex(f.getName());
                    if (i >= 0) f.set(o, read(cur, i, f));
                }
                if (o instanceof LitePalSupport) ((LitePalSupport) o).baseObjId = cur.getLong(cur.getColumnIndexOrThrow("id"));
                out.add(o);
            }
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("cannot load " + c.getName(), e);
        }
        return out;
    }

    static long insert(LitePalSupport m) {
        SQLiteDatabase db = db(m.getClass());
        List<Field> fs = columns(m, true);
        StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
        for (Field f : fs) {
            cols.append(cols.length() > 0 ? "," : "").append(quote(f.getName()));
            marks.append(marks.length() > 0 ? ",?" : "?");
        }
        String sql = fs.isEmpty() ? "INSERT INTO " + quote(m.getClass().getSimpleName()) + " DEFAULT VALUES"
                : "INSERT INTO " + quote(m.getClass().getSimpleName()) + " (" + cols + ") VALUES (" + marks + ")";
        try (SQLiteStatement st = db.compileStatement(sql)) {
            bind(st, m, fs);
            long id = st.executeInsert();
            if (id > 0) {
                m.baseObjId = id;
                for (Field f : fields(m.getClass())) if (f.getName().equals("id")) setNumber(m, f, id);
            }
            return id;
        }
    }

    static int update(LitePalSupport m, long id, boolean all) {
        SQLiteDatabase db = db(m.getClass());
        List<Field> fs = columns(m, all);
        if (fs.isEmpty()) return 0;
        StringBuilder set = new StringBuilder();
        for (Field f : fs) set.append(set.length() > 0 ? "," : "").append(quote(f.getName())).append("=?");
        try (SQLiteStatement st = db.compileStatement("UPDATE " + quote(m.getClass().getSimpleName()) + " SET " + set + " WHERE id=?")) {
            bind(st, m, fs);
            st.bindLong(fs.size() + 1, id);
            return st.executeUpdateDelete();
        }
    }

    /** Columns to write, id excluded; with all false only those holding a non-default value. */
    private static List<Field> columns(LitePalSupport m, boolean all) {
        List<Field> out = new ArrayList<>();
        for (Field f : fields(m.getClass())) {
            if (f.getName().equals("id")) continue;
            Object v = get(m, f);
            if (all || !(v == null || Boolean.FALSE.equals(v) && f.getType().isPrimitive()
                    || v instanceof Number && f.getType().isPrimitive() && ((Number) v).doubleValue() == 0)) out.add(f);
        }
        return out;
    }

    private static void bind(SQLiteStatement st, LitePalSupport m, List<Field> fs) {
        int i = 1;
        for (Field f : fs) {
            Object v = get(m, f);
            if (v == null) st.bindNull(i);
            else if (v instanceof Boolean) st.bindLong(i, (Boolean) v ? 1 : 0);
            else if (v instanceof Date) st.bindLong(i, ((Date) v).getTime());
            else if (v instanceof Float || v instanceof Double) st.bindDouble(i, ((Number) v).doubleValue());
            else if (v instanceof Number) st.bindLong(i, ((Number) v).longValue());
            else if (v instanceof List) st.bindString(i, new JSONArray((List<?>) v).toString());
            else st.bindString(i, v.toString());
            i++;
        }
    }

    private static Object get(Object o, Field f) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setNumber(Object o, Field f, long v) {
        try {
            f.set(o, convert(v, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Cursor cur, int i, Field f) throws JSONException {
        Class<?> t = f.getType();
        if (cur.isNull(i)) return t.isPrimitive() ? convert(0, t) : null;
        if (t == String.class) return cur.getString(i);
        if (t == Date.class) return new Date(cur.getLong(i));
        if (List.class.isAssignableFrom(t)) {
            Class<?> e = f.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] instanceof Class
                    ? (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : String.class;
            JSONArray a = new JSONArray(cur.getString(i));
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < a.length(); k++) list.add(a.isNull(k) ? null : e == String.class ? a.getString(k) : convert(a.get(k), e));
            return list;
        }
        return convert(t == float.class || t == double.class || t == Float.class || t == Double.class
                ? (Object) cur.getDouble(i) : (Object) cur.getLong(i), t);
    }

    /** Converts a number (or a boolean held as 0/1) to the field type t. */
    private static Object convert(Object v, Class<?> t) {
        if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
        Number n = v instanceof Number ? (Number) v : Double.valueOf(v.toString());
        if (t == int.class || t == Integer.class) return n.intValue();
        if (t == long.class || t == Long.class) return n.longValue();
        if (t == short.class || t == Short.class) return n.shortValue();
        if (t == byte.class || t == Byte.class) return n.byteValue();
        if (t == float.class || t == Float.class) return n.floatValue();
        if (t == double.class || t == Double.class) return n.doubleValue();
        if (t == boolean.class || t == Boolean.class) return n.longValue() != 0;
        return v;
    }
}
