/*
 * Builds lookup tables once, at class load, that map enum ordinals to case numbers starting at 1,
 * one table per enum, so switch statements can branch on the number. Each table is sized to all
 * constants of its enum, so constants not listed stay 0. The table named for ReadinessPhase is
 * indexed by PromotionPhase ordinals.
 */
package app.call;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$call$ActionTokenCheck;
    public static final int[] $SwitchMap$app$call$CallMessageType;
    public static final int[] $SwitchMap$app$call$ReadinessPhase;
    public static final int[] $SwitchMap$app$call$CallMarker;
    public static final int[] $SwitchMap$app$call$TimeoutKind;

    static {
        // ACCEPT maps to 1 and REPLAY to 2; any other ActionTokenCheck constant reads 0.
        int[] iArr = new int[ActionTokenCheck.values().length];
        iArr[ActionTokenCheck.ACCEPT.ordinal()] = 1;
        iArr[ActionTokenCheck.REPLAY.ordinal()] = 2;
        $SwitchMap$app$call$ActionTokenCheck = iArr;
        // The numbers follow listing order. For example, ICE_CANDIDATE maps to 11, so a switch on
        // this table at a message type's ordinal reaches its eleventh case.
        int[] iArr2 = new int[CallMessageType.values().length];
        iArr2[CallMessageType.PROBE.ordinal()] = 1;
        iArr2[CallMessageType.PROBE_ACK.ordinal()] = 2;
        iArr2[CallMessageType.INVITE.ordinal()] = 3;
        iArr2[CallMessageType.ACCEPT.ordinal()] = 4;
        iArr2[CallMessageType.DECLINE.ordinal()] = 5;
        iArr2[CallMessageType.CANCEL.ordinal()] = 6;
        iArr2[CallMessageType.BUSY.ordinal()] = 7;
        iArr2[CallMessageType.END.ordinal()] = 8;
        iArr2[CallMessageType.OFFER.ordinal()] = 9;
        iArr2[CallMessageType.ANSWER.ordinal()] = 10;
        iArr2[CallMessageType.ICE_CANDIDATE.ordinal()] = 11;
        $SwitchMap$app$call$CallMessageType = iArr2;
        // These assignments are not wrapped in NoSuchFieldError handlers. A constant that does not
        // exist at run time therefore fails the whole class initialisation.
        int[] iArr3 = new int[PromotionPhase.values().length];
        iArr3[PromotionPhase.READY.ordinal()] = 1;
        iArr3[PromotionPhase.WAITING.ordinal()] = 2;
        iArr3[PromotionPhase.START_PROMOTION.ordinal()] = 3;
        $SwitchMap$app$call$ReadinessPhase = iArr3;
        int[] iArr4 = new int[CallMarker.values().length];
        iArr4[CallMarker.OUTGOING_READINESS.ordinal()] = 1;
        iArr4[CallMarker.INCOMING_ACCEPT.ordinal()] = 2;
        $SwitchMap$app$call$CallMarker = iArr4;
        // The four TimeoutKind constants map to 1 through 4 in the order PREFLIGHT, RINGING,
        // CONNECTING, RECOVERY.
        int[] iArr5 = new int[TimeoutKind.values().length];
        iArr5[TimeoutKind.PREFLIGHT.ordinal()] = 1;
        iArr5[TimeoutKind.RINGING.ordinal()] = 2;
        iArr5[TimeoutKind.CONNECTING.ordinal()] = 3;
        iArr5[TimeoutKind.RECOVERY.ordinal()] = 4;
        $SwitchMap$app$call$TimeoutKind = iArr5;
    }
}
