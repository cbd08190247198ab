/*
 * Mutable boolean holder letting code share and flip one flag.
 */
package app.recovery;

public final class SyncFlags {
    public boolean value;
}
