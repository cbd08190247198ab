/*
 * Builds a table, once at class initialization, that maps each CallState ordinal to one of the
 * numbers 1 through 8 used as switch keys.
 */
package app.chat3;

import app.chat2.CallState;

public abstract class CallStateMapping {
    public static final int[] $SwitchMap$app$chat2$CallStatus;

    static {
        // Sized by the enum's current constant count, so any constant not listed below keeps 0 in
        // its slot.
        int[] ordinals = new int[CallState.values().length];
        // Each assignment has its own try, so a missing constant's NoSuchFieldError affects only
        // that entry. Its slot stays 0 and the rest are still filled.
        try {
            ordinals[CallState.RINGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallState.ANSWERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallState.DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallState.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallState.UNANSWERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallState.ENDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallState.FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallState.UNAVAILABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been attempted.
        $SwitchMap$app$chat2$CallStatus = ordinals;
    }
}
