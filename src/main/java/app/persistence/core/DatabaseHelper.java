/*
 * Wraps an open helper so that each query, update and insert first sends one line to the logger
 * and then runs on the readable or writable database. The scheduler and the query transformer are
 * only held as fields here.
 */
package app.persistence.core;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * A database over an open helper: runs queries, updates and inserts, and logs each statement.
 */
public final class DatabaseHelper {

    public final SupportSQLiteOpenHelper helper;
    public final QueryConfig.Model logger;
    public final Scheduler scheduler;
    public final ObservableTransformer<Object, Object> queryTransformer;

    public DatabaseHelper(SupportSQLiteOpenHelper helper, QueryConfig.Model logger, Scheduler scheduler,
                          ObservableTransformer<Object, Object> queryTransformer) {
        this.helper = helper;
        this.logger = logger;
        this.scheduler = scheduler;
        this.queryTransformer = queryTransformer;
    }

    /**
     * Only the SQL text is logged, not its arguments.
     */
    public Cursor query(String sql, Object... args) {
        logger.log("QUERY " + sql);
        return helper.getReadableDatabase().query(sql, args);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause,
                      String... whereArgs) {
        logger.log("UPDATE " + table + " " + values);
        // Returns the number of rows the database reports as updated.
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        logger.log("INSERT " + table + " " + values);
        // Returns the new row id, or -1 when the insert fails, as SQLite insert does.
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }
}
