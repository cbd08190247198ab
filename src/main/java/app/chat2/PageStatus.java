/*
 * Four possible outcomes of a fetched page, with no behaviour of their own.
 */
package app.chat2;

public enum PageStatus {
    COMPLETE,
    MORE,
    EMPTY,
    UNSUPPORTED;

    private static final t9.a_2 ENTRIES = new t9.b_2(values());
}
