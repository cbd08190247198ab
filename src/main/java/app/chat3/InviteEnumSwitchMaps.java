/*
 * Assigns each listed invite status and contact-request action a fixed case number starting at 1,
 * in tables indexed by the constant's ordinal. A switch over either enum reads the entry at its
 * value's ordinal and branches on that number.
 */
package app.chat3;

// Ordinal lookup tables for switch statements over invite enums.
public abstract class InviteEnumSwitchMaps {
    public static final int[] $SwitchMap$e6$InviteStatus;
    public static final int[] $SwitchMap$e6$InviteAction;

    static {
        // The table is sized by values().length, so every ordinal is a valid index. Constants not
        // assigned below keep the default 0, which matches no numbered case.
        int[] statusMap = new int[app.chat2.InviteStatus.values().length];
        // Each entry is set in its own try. A constant missing at run time then raises
        // NoSuchFieldError only for that entry; the error is caught, the entry stays 0, and the
        // rest of the table and the class initialisation carry on.
        try {
            statusMap[app.chat2.InviteStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[app.chat2.InviteStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[app.chat2.InviteStatus.ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[app.chat2.InviteStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[app.chat2.InviteStatus.REMOVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$e6$InviteStatus = statusMap;
        // Actions get 1 through 4 whatever their ordinals are; for example, REJECT always maps to
        // 3.
        int[] actionMap = new int[app.chat2.ContactRequestAction.values().length];
        try {
            actionMap[app.chat2.ContactRequestAction.REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[app.chat2.ContactRequestAction.ACCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[app.chat2.ContactRequestAction.REJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[app.chat2.ContactRequestAction.REMOVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$e6$InviteAction = actionMap;
    }
}
