package app.chat2;

/**
 * Maps enum ordinals to dense case numbers for switch statements. Zero means the constant is not
 * mapped.
 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$chat2$ClearTarget;
    public static final int[] $SwitchMap$app$chat2$OutboxItemKind;
    public static final int[] $SwitchMap$app$chat2$UpdateAction;
    public static final int[] $SwitchMap$app$chat2$SignalType;

    static {
        int[] clearTargetMap = new int[ClearTarget.values().length];
        // NoSuchFieldError is caught so a missing constant leaves its slot at 0 instead of failing
        // class initialisation.
        try {
            clearTargetMap[ClearTarget.CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            clearTargetMap[ClearTarget.MEDIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            clearTargetMap[ClearTarget.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$ClearTarget = clearTargetMap;
        int[] itemKindMap = new int[OutboxItemKind.values().length];
        try {
            itemKindMap[OutboxItemKind.SIGNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[OutboxItemKind.SIGNAL_ACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[OutboxItemKind.SIGNAL_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[OutboxItemKind.CHAT_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[OutboxItemKind.CHAT_MEDIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[OutboxItemKind.CHAT_EDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[OutboxItemKind.CHAT_DELETE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[OutboxItemKind.CHAT_REACTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$OutboxItemKind = itemKindMap;
        // Case numbers follow the order written here, not the enum declaration order.
        int[] updateActionMap = new int[UpdateAction.values().length];
        try {
            updateActionMap[UpdateAction.LAUNCH_PREPARED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateActionMap[UpdateAction.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateActionMap[UpdateAction.START_DOWNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$UpdateAction = updateActionMap;
        int[] signalTypeMap = new int[SignalType.values().length];
        try {
            signalTypeMap[SignalType.CALL_ME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeMap[SignalType.ARE_YOU_OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$SignalType = signalTypeMap;
    }
}
