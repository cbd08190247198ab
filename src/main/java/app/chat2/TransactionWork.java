package app.chat2;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Work run for an AccountArchive under its account guard. Kind 0 runs the work inside one
 * database transaction, committed only when the work returns normally; kind 1 runs it as it is.
 */
public final class TransactionWork implements Function0<Object> {
    public final AccountArchive store;
    public final Function0<?> work;
    public final int kind;

    public TransactionWork(AccountArchive store, Function0<?> work, int kind) {
        this.store = store;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            return work.invoke();
        }
        SQLiteDatabase database = store.database;
        database.beginTransaction();
        try {
            Object result = work.invoke();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
