/*
 * Describes a table in Room's TableInfo terms so generated code can build the expected table, read
 * the actual one with read, and compare them through equals. The public constructor unwraps each
 * Column, ForeignKey and Index wrapper into the Room object it holds and copies them into fresh
 * maps and sets; read wraps what Room finds in the database. equals, hashCode and toString all
 * defer to TableInfo, so matching follows Room's own rules.
 */
package lib.room.util;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// A table's columns, foreign keys and indices, compared as Room compares them.
public final class BaseController {
    private final TableInfo info;

    public BaseController(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        // Keys stay as the caller gave them; each value is the Room column its wrapper built.
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        // An empty map gives a table with no columns; a null map throws NullPointerException here.
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            tableColumns.put(entry.getKey(), entry.getValue().column);
        }
        // HashSet drops foreign keys that TableInfo.ForeignKey equality treats as the same, so
        // duplicates count once.
        Set<TableInfo.ForeignKey> tableForeignKeys = new HashSet<>();
        for (ForeignKey foreignKey : foreignKeys) {
            tableForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> tableIndices = new HashSet<>();
        for (Index index : indices) {
            tableIndices.add(index.index);
        }
        info = new TableInfo(name, tableColumns, tableForeignKeys, tableIndices);
    }

    private BaseController(TableInfo info) {
        this.info = info;
    }

    /**
     * Reads tableName's columns, foreign keys and indices from db as Room sees them.
     */
    public static BaseController read(SupportSQLiteDatabase db, String tableName) {
        return new BaseController(TableInfo.Companion.read(db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseController && info.equals(((BaseController) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        /**
         * Package-private so only the outer constructor reads the Room column inside.
         */
        final TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            // All six values go to Room unchanged.
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class ForeignKey {
        final TableInfo.ForeignKey foreignKey;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static final class Index {
        final TableInfo.Index index;

        public Index(String name, boolean unique, List<String> columns) {
            // Both unique and the order of columns feed Room's index comparison, since list
            // equality is ordered.
            index = new TableInfo.Index(name, unique, columns);
        }
    }
}
