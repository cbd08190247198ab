/*
 * Closeable connection contract for transactions, SQL execution, updates, statement compilation
 * and cursor queries. Two execute methods split the work: execSQL takes only bind arguments and
 * execSQLNoArgs takes only SQL text. query takes an AwaitUserStep rather than a SQL string.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;

import sqlite.wrapper.SqliteStatementWrapper;

import java.io.Closeable;

import flow.AwaitUserStep;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    boolean inTransaction();

    boolean isWriteAheadLoggingEnabled();

    void beginTransactionNonExclusive();

    void execSQL(Object[] bindArgs);

    void endTransaction();

    void setTransactionSuccessful();

    int update(ContentValues values, Object[] args);

    void clearTransactions();

    void execSQLNoArgs(String sql);

    SqliteStatementWrapper compileStatement(String sql);

    boolean isOpen();

    Cursor query(AwaitUserStep query);
}
