/*
 * Adapts SqlDatabase onto one open platform SQLiteDatabase, and every supported call forwards
 * directly to it. Transactions follow the platform's nesting: work done since beginTransaction is
 * kept only if setTransactionSuccessful is called before the matching endTransaction. The two
 * forms that carry no SQL text or table always throw UnsupportedOperationException.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.SqlDatabase;
import flow.AwaitUserStep;
import sqlite.wrapper.SqliteStatementWrapper;

/**
 * SqlDatabase over one open platform database. The forms that name no SQL text or table
 * (execSQL(bindArgs), update(values, args)) cannot be carried out and fail.
 */
public final class FrameworkDatabase implements SqlDatabase {
    /**
     * FrameworkOpenHelper compares this handle by identity to decide whether it can keep reusing
     * this wrapper.
     */
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void execSQL(Object[] bindArgs) {
        // Callers must use execSQLNoArgs or compileStatement, which both take the SQL text.
        throw new UnsupportedOperationException("execSQL needs the SQL text");
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public int update(ContentValues values, Object[] args) {
        throw new UnsupportedOperationException("update needs a table");
    }

    /** Ends every open transaction without marking it successful, so nothing of them is kept. */
    @Override
    public void clearTransactions() {
        // Each endTransaction closes only one nesting level, so the loop repeats until none is
        // open. With no transaction open it does nothing.
        while (database.inTransaction()) {
            database.endTransaction();
        }
    }

    @Override
    public void execSQLNoArgs(String sql) {
        database.execSQL(sql);
    }

    @Override
    public SqliteStatementWrapper compileStatement(String sql) {
        return new SqliteStatementWrapper(database.compileStatement(sql));
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public Cursor query(AwaitUserStep query) {
        // Only the query's SQL text is read, and the selection arguments are null, so any values
        // must already be inside the SQL.
        return database.rawQuery(query.getSql(), null);
    }

    @Override
    public void close() {
        database.close();
    }
}
