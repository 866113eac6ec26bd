// Stand-in for xUtils 2 com.lidroid.xutils.db.sqlite.Selector: a query on one entity class
// (from, where, orderBy, limit), turned into SQL with bound arguments by DbUtils.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> entityType;
    private String where;
    private final List<String> whereArgs = new ArrayList<String>();
    private final List<String> orderBy = new ArrayList<String>();
    private int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** Replaces any earlier condition, as xUtils' where does. */
    public Selector where(String columnName, String op, Object value) {
        where = quote(columnName) + " " + op + " ?";
        whereArgs.clear();
        whereArgs.add(String.valueOf(value));
        return this;
    }

    public Selector orderBy(String columnName, boolean desc) {
        orderBy.add(quote(columnName) + (desc ? " DESC" : " ASC"));
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    // For DbUtils.

    public Class<?> getEntityType() {
        return entityType;
    }

    /** SELECT over the given table; firstOnly forces LIMIT 1. */
    public String toSql(String tableName, boolean firstOnly) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(tableName));
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        for (int i = 0; i < orderBy.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orderBy.get(i));
        }
        int n = firstOnly ? 1 : limit;
        if (n >= 0) {
            sql.append(" LIMIT ").append(n);
        }
        return sql.toString();
    }

    public String[] getArgs() {
        return whereArgs.toArray(new String[0]);
    }

    public static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
