/*
 * Mutable holder for one Integer, which starts as null.
 */
package app.call.ui;

public final class NullableIntHolder {
    public Integer value;
}
