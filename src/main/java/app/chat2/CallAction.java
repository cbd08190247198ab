/*
 * Declares two call actions, CALL_ME and ARE_YOU_OK, in this order.
 */
package app.chat2;

public enum CallAction {
    CALL_ME,
    ARE_YOU_OK;

    private static final t9.a_2 $ENTRIES = new t9.b_2(values());
}
