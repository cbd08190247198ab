/*
 * Switch table over CallMessageType ordinals: INVITE maps to 1, ACCEPT to 2, and every other type
 * to 0. A NoSuchFieldError for either constant is ignored.
 */
package app.call;

public abstract class SignalTypeSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CallMessageType.values().length];
        try {
            iArr[CallMessageType.INVITE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CallMessageType.ACCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
