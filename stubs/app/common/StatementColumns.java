// Stand-in for AndroidX Room's SQLiteStatementUtil (getColumnIndex), named app.common.StatementColumns by the code:
// the index of a column, or -1 when the statement has none.
package app.common;

public final class StatementColumns {
    private StatementColumns() {
    }

    public static int indexOf(app.sqlite.Statement statement, String name) {
        int index = statement.getColumnIndex(name);
        return index >= 0 ? index : statement.getColumnIndex("`" + name + "`");
    }
}
