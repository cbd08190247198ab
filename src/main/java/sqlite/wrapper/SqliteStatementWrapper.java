/*
 * Statement adapter that reuses the parent's bind and close forwarding and also keeps the
 * SQLiteStatement in its own typed field.
 */
package sqlite.wrapper;

import android.database.sqlite.SQLiteStatement;

import app.db.SqlStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
