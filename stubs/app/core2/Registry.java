// Stand-in for the Room insert adapters (EntityInsertAdapter) that WorkManager's DAOs generate, named app.core2.Registry
// by the code: kind 0 the Dependency table, kind 1 the Preference table.
package app.core2;

public class Registry {
    public final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }

    /** insert(connection, entity): kind 1 stores a Preference (key, long_value), replacing one with the same key. */
    public void insert(g5.a_2 connection, Object entity) {
        if (kind != 1) {
            throw new IllegalStateException("No insert of kind " + kind);
        }
        app.core2.Preference preference = (app.core2.Preference) entity;
        connection.database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)", new Object[]{preference.key, preference.value});
    }
}
