// Stand-in for query bodies that WorkManager's Room DAOs generate, named app.core2.LookupRequest by the code (a Function1
// on the connection, told apart by kind): kind 1 PreferenceDao.getLongValue(key), kind 7
// WorkSpecDao.getUnfinishedWorkWithName(name).
package app.core2;

import java.util.ArrayList;

/**
 * Only kind 1 and kind 7 run a query here, and any other kind throws IllegalStateException, while
 * the generated DAOs have a body for each of their queries.
 */
public final class LookupRequest implements aa.c_2 {
    public final String argument;
    public final int kind;

    public LookupRequest(String argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object f(Object connection) {
        g5.a_2 db = (g5.a_2) connection;
        switch (kind) {
            case 1: {
                g5.c_2 statement = db.d0("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement.L(1, argument);
                    if (statement.U() && !statement.isNull(0)) {
                        return statement.getLong(0);
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                g5.c_2 statement = db.d0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement.L(1, argument);
                    ArrayList<String> ids = new ArrayList<>();
                    while (statement.U()) {
                        ids.add(statement.m(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalStateException("No query of kind " + kind);
        }
    }
}
