/*
 * Four contact-request actions, each carrying the lowercase wire string that getWire returns.
 */
package app.chat2;

public enum ContactRequestAction {
    REQUEST("request"),
    ACCEPT("accept"),
    REJECT("reject"),
    REMOVE("remove");

    private static final t9.a_2 ENTRIES = new t9.b_2(values());
    private final String wire;

    ContactRequestAction(String str) {
        this.wire = str;
    }

    public final String getWire() {
        return this.wire;
    }
}
