/*
 * Static tables that map CallState and CallPhase ordinals to small case numbers for switch
 * statements. Unlisted constants keep 0, and each NoSuchFieldError is ignored, so a missing
 * constant leaves only its own slot unset.
 */
package app.call;

public abstract class CallStateSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // CallState: PREFLIGHT 1, INCOMING_RINGING 2, OUTGOING_RINGING 3, CONNECTING 4, RECOVERING
        // 5; every other state, such as ACTIVE or IDLE, stays 0.
        int[] iArr = new int[CallState.values().length];
        try {
            iArr[CallState.PREFLIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CallState.INCOMING_RINGING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CallState.OUTGOING_RINGING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CallState.CONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CallState.RECOVERING.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
        // CallPhase: PREFLIGHT 1, RINGING 2, CONNECTING 3, RECOVERY 4; any other phase stays 0.
        int[] iArr2 = new int[CallPhase.values().length];
        try {
            iArr2[CallPhase.PREFLIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[CallPhase.RINGING.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[CallPhase.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[CallPhase.RECOVERY.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
