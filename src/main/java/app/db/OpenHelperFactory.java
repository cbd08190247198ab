/*
 * Single-method factory that turns a DatabaseConfiguration into an OpenHelper.
 */
package app.db;

public interface OpenHelperFactory {
    OpenHelper create(DatabaseConfiguration p0);
}
