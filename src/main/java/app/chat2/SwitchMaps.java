/*
 * Builds four tables once at class load, each mapping an enum constant's ordinal to a case number
 * from 1 upward for switches over ClearTarget, MessageType, LaunchStep and CallAction. Each table
 * is sized to its enum's constant count, so every ordinal indexes in range, and slots with no case
 * stay 0. Each store sits in its own NoSuchFieldError catch, so a constant absent at run time
 * leaves its slot 0 without failing class initialization.
 */
package app.chat2;

public abstract class SwitchMaps {
    /**
     * Indexed by ClearTarget ordinals: CACHE 1, MEDIA 2, HISTORY 3.
     */
    public static final int[] $SwitchMap$app$chat2$ClearTarget;
    /**
     * Indexed by MessageType ordinals; for example, SIGNAL_ACK reads 2 and CHAT_REACTION reads 8.
     */
    public static final int[] $SwitchMap$app$chat2$OutboxItemKind;
    /**
     * Indexed by LaunchStep ordinals: LAUNCH_PREPARED 1, NONE 2, START_DOWNLOAD 3.
     */
    public static final int[] $SwitchMap$app$chat2$UpdateAction;
    /**
     * Indexed by CallAction ordinals; only CALL_ME (1) and ARE_YOU_OK (2) get cases.
     */
    public static final int[] $SwitchMap$app$chat2$SignalType;

    static {
        int[] clearTargetMap = new int[ClearTarget.values().length];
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
        int[] itemKindMap = new int[MessageType.values().length];
        try {
            itemKindMap[MessageType.SIGNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[MessageType.SIGNAL_ACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[MessageType.SIGNAL_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[MessageType.CHAT_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[MessageType.CHAT_MEDIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[MessageType.CHAT_EDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[MessageType.CHAT_DELETE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[MessageType.CHAT_REACTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$OutboxItemKind = itemKindMap;
        int[] updateActionMap = new int[LaunchStep.values().length];
        try {
            updateActionMap[LaunchStep.LAUNCH_PREPARED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateActionMap[LaunchStep.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateActionMap[LaunchStep.START_DOWNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$UpdateAction = updateActionMap;
        int[] signalTypeMap = new int[CallAction.values().length];
        try {
            signalTypeMap[CallAction.CALL_ME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeMap[CallAction.ARE_YOU_OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat2$SignalType = signalTypeMap;
    }
}
