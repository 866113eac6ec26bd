// Stand-in for xUtils 2 com.lidroid.xutils.DbUtils: stores entity objects in Android's SQLite
// (database "xUtils.db", one table per class named like xUtils does: class name with '.' -> '_').
// Columns are the instance fields of supported types (@Column renames one), superclasses
// included; the key is the @Id field or a field named "id"/"_id" (int/long: auto-increment).
// The table is created on the first save; findAll/findFirst return null while it does not exist.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {

    private static final String DB_NAME = "xUtils.db";
    private static final String TAG = "DbUtils";
    private static DbUtils cached;

    private final Context appContext;
    private final SQLiteDatabase database;
    private boolean allowTransaction;
    private boolean debug;

    private DbUtils(Context appContext, SQLiteDatabase database) {
        this.appContext = appContext;
        this.database = database;
    }

    /** One instance per application context (as xUtils keeps one per database). */
    public static synchronized DbUtils create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Only the most recent instance is kept, so a call with a different application context
        // opens a new one in its place. xUtils instead keeps its instances in a map keyed by
        // database name.
        if (cached == null || cached.appContext != app || !cached.database.isOpen()) {
            cached = new DbUtils(app, app.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
        }
        return cached;
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void save(Object entity) throws DbException {
        Table table = Table.of(entity.getClass());
        if (allowTransaction) {
            database.beginTransaction();
        }
        try {
            exec(table.createSql());
            List<ColumnField> columns = new ArrayList<ColumnField>(table.columns);
            if (table.id != null && !table.autoIncrement) {
                columns.add(0, table.id);
            }
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (ColumnField c : columns) {
                names.append(names.length() == 0 ? "" : ", ").append(Selector.quote(c.name));
                marks.append(marks.length() == 0 ? "?" : ", ?");
            }
            String sql = columns.isEmpty() ? "INSERT INTO " + Selector.quote(table.name) + " DEFAULT VALUES"
                    : "INSERT INTO " + Selector.quote(table.name) + " (" + names + ") VALUES (" + marks + ")";
            log(sql);
            SQLiteStatement statement = database.compileStatement(sql);
            try {
                for (int i = 0; i < columns.size(); i++) {
                    columns.get(i).bind(statement, i + 1, entity);
                }
                long rowId = statement.executeInsert();
                if (rowId == -1) {
                    throw new DbException("insert into " + table.name + " failed");
                }
                // The stub writes the new row id back into the entity here. In xUtils that is done
                // by saveBindingId, and plain save leaves the id field as it was.
                if (table.autoIncrement) {
                    table.id.setLong(entity, rowId);
                }
            } finally {
                statement.close();
            }
            if (allowTransaction) {
                database.setTransactionSuccessful();
            }
        } catch (RuntimeException e) {
            throw new DbException("save " + entity.getClass().getName() + ": " + e.getMessage(), e);
        } finally {
            if (allowTransaction) {
                database.endTransaction();
            }
        }
    }

    /** Deletes every row of the entity's table; nothing to do while the table does not exist. */
    public void deleteAll(Class<?> entityType) throws DbException {
        Table table = Table.of(entityType);
        try {
            if (tableExists(table.name)) {
                exec("DELETE FROM " + Selector.quote(table.name));
            }
        } catch (RuntimeException e) {
            throw new DbException("delete " + table.name + ": " + e.getMessage(), e);
        }
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> rows = query(selector, true);
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        return query(selector, false);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> query(Selector selector, boolean firstOnly) throws DbException {
        Table table = Table.of(selector.getEntityType());
        try {
            if (!tableExists(table.name)) {
                return null;
            }
            String sql = selector.toSql(table.name, firstOnly);
            log(sql);
            Cursor cursor = database.rawQuery(sql, selector.getArgs());
            try {
                List<T> rows = new ArrayList<T>();
                while (cursor.moveToNext()) {
                    Object entity = table.newInstance();
                    if (table.id != null) {
                        table.id.read(cursor, entity);
                    }
                    for (ColumnField c : table.columns) {
                        c.read(cursor, entity);
                    }
                    rows.add((T) entity);
                }
                return rows;
            } finally {
                cursor.close();
            }
        } catch (RuntimeException e) {
            throw new DbException("query " + table.name + ": " + e.getMessage(), e);
        }
    }

    private boolean tableExists(String name) {
        Cursor c = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[] {name});
        try {
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    private void exec(String sql) {
        log(sql);
        database.execSQL(sql);
    }

    private void log(String sql) {
        if (debug) {
            Log.d(TAG, sql);
        }
    }

    /** How one entity class maps to a table. */
    private static final class Table {
        final Class<?> type;
        final String name;
        final ColumnField id;
        final boolean autoIncrement;
        final List<ColumnField> columns = new ArrayList<ColumnField>();

        private Table(Class<?> type) {
            this.type = type;
            // The table is always named from the class name. xUtils would use the name given in a
            // @Table annotation, which this stub does not look at.
            this.name = type.getName().replace('.', '_');
            ColumnField key = null;
            ColumnField namedKey = null;
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || ColumnField.sqlType(f.getType()) == null) {
                        continue;
                    }
                    Id idAnn = f.getAnnotation(Id.class);
                    Column colAnn = f.getAnnotation(Column.class);
                    String col = idAnn != null && !idAnn.column().isEmpty() ? idAnn.column()
                            : colAnn != null && !colAnn.column().isEmpty() ? colAnn.column() : f.getName();
                    ColumnField cf = new ColumnField(f, col);
                    if (idAnn != null && key == null) {
                        key = cf;
                    } else if (namedKey == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                        namedKey = cf;
                    } else {
                        columns.add(cf);
                    }
                }
            }
            if (key == null) {
                key = namedKey;
            } else if (namedKey != null) {
                columns.add(namedKey);
            }
            this.id = key;
            Class<?> k = key == null ? null : key.field.getType();
            this.autoIncrement = k == int.class || k == Integer.class || k == long.class || k == Long.class;
        }

        static Table of(Class<?> type) {
            return new Table(type);
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(Selector.quote(name)).append(" (");
            boolean first = true;
            if (id != null) {
                sql.append(Selector.quote(id.name)).append(autoIncrement ? " INTEGER PRIMARY KEY AUTOINCREMENT"
                        : " " + ColumnField.sqlType(id.field.getType()) + " PRIMARY KEY");
                first = false;
            }
            for (ColumnField c : columns) {
                sql.append(first ? "" : ", ").append(Selector.quote(c.name)).append(' ')
                        .append(ColumnField.sqlType(c.field.getType()));
                first = false;
            }
            if (first) {
                sql.append("\"_rowid\" INTEGER PRIMARY KEY AUTOINCREMENT");
            }
            return sql.append(')').toString();
        }

        Object newInstance() throws DbException {
            try {
                Constructor<?> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                return ctor.newInstance();
            } catch (Exception e) {
                throw new DbException(type.getName() + " needs a no-arg constructor", e);
            }
        }
    }

    /** One field stored in one column. */
    private static final class ColumnField {
        final Field field;
        final String name;

        ColumnField(Field field, String name) {
            this.field = field;
            this.name = name;
            field.setAccessible(true);
        }

        static String sqlType(Class<?> t) {
            if (t == String.class) {
                return "TEXT";
            }
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                    || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                    || t == Boolean.class) {
                return "INTEGER";
            }
            if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
                return "REAL";
            }
            // A field of any other type returns null here, so Table leaves it out of the table
            // without an error. This includes java.util.Date, char and byte[], which xUtils stores
            // through its column converters.
            return null;
        }

        void bind(SQLiteStatement s, int index, Object entity) {
            Object v = get(entity);
            if (v == null) {
                s.bindNull(index);
            } else if (v instanceof String) {
                s.bindString(index, (String) v);
            } else if (v instanceof Boolean) {
                s.bindLong(index, ((Boolean) v) ? 1 : 0);
            } else if (v instanceof Double || v instanceof Float) {
                s.bindDouble(index, ((Number) v).doubleValue());
            } else {
                s.bindLong(index, ((Number) v).longValue());
            }
        }

        void read(Cursor cursor, Object entity) {
            int i = cursor.getColumnIndex(name);
            if (i < 0) {
                return;
            }
            Class<?> t = field.getType();
            if (cursor.isNull(i)) {
                if (!t.isPrimitive()) {
                    set(entity, null);
                }
                return;
            }
            Object v;
            if (t == String.class) {
                v = cursor.getString(i);
            } else if (t == int.class || t == Integer.class) {
                v = cursor.getInt(i);
            } else if (t == long.class || t == Long.class) {
                v = cursor.getLong(i);
            } else if (t == short.class || t == Short.class) {
                v = cursor.getShort(i);
            } else if (t == byte.class || t == Byte.class) {
                v = (byte) cursor.getInt(i);
            } else if (t == boolean.class || t == Boolean.class) {
                v = cursor.getInt(i) != 0;
            } else if (t == float.class || t == Float.class) {
                v = cursor.getFloat(i);
            } else {
                v = cursor.getDouble(i);
            }
            set(entity, v);
        }

        void setLong(Object entity, long value) {
            Class<?> t = field.getType();
            set(entity, t == int.class || t == Integer.class ? (Object) (int) value : (Object) value);
        }

        private Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private void set(Object entity, Object value) {
            try {
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
