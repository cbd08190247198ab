package app.chat3;

import app.chat2.CallStatus;

/**
 * Maps each CallStatus ordinal to a stable case number from 1 to 8, so a switch over the enum
 * still works if constants are reordered; slots left at 0 match no case.
 */
public abstract class CallStateMapping {
    public static final int[] $SwitchMap$app$chat2$CallStatus;

    static {
        int[] ordinals = new int[CallStatus.values().length];
        try {
            ordinals[CallStatus.RINGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallStatus.ANSWERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallStatus.DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallStatus.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallStatus.UNANSWERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallStatus.ENDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallStatus.FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallStatus.UNAVAILABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$CallStatus = ordinals;
    }
}
