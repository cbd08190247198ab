/*
 * Builds lookup tables, one int array per enum, that turn a constant's ordinal into a small case
 * number starting at 1, so a switch can branch on an int that does not depend on declaration
 * order. All tables are filled once in the static initializer and are not written again in this
 * class. Each array is as long as its enum's values(), and constants that are not listed keep 0.
 * Every assignment sits in its own try, so a constant missing from the enum at run time throws
 * NoSuchFieldError and is skipped, while the remaining entries still get their numbers.
 */
package app.chat3;

import app.call.CallReadiness;
import app.chat2.ConnectionState;
import app.chat2.DownloadState;
import app.chat2.CallAction;

/**
 * Being abstract with only static members, it is used purely through its public fields.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$chat3$NotificationCategory;
    public static final int[] $SwitchMap$androidx$lifecycle$p_2;
    public static final int[] $SwitchMap$app$chat2$ConnectionState;
    public static final int[] $SwitchMap$app$chat2$DownloadState;
    /**
     * Named for a SignalType but filled from app.chat2.CallAction constants: CALL_ME maps to 1 and
     * ARE_YOU_OK to 2.
     */
    public static final int[] $SwitchMap$app$chat2$SignalType;
    /**
     * Filled from app.chat3.ConnectionState, not the app.chat2 enum imported at the top: IN_APP 1,
     * CONNECTED 2, DELAYED 3, STALE 4.
     */
    public static final int[] $SwitchMap$app$chat3$PresenceState;
    /** The same table under the name the presence dot reads it by (the tone is a ConnectionState). */
    public static final int[] $SwitchMap$app$chat3$PresenceTone;
    public static final int[] $SwitchMap$app$chat3$PlaybackError;
    public static final int[] $SwitchMap$app$chat3$MessageAction;
    public static final int[] $SwitchMap$app$chat3$ImageMode;
    /**
     * Filled from app.call.CallReadiness constants, with READY numbered last as 4.
     */
    public static final int[] $SwitchMap$app$call$CallNotificationStatus;
    public static final int[] $SwitchMap$app$chat3$ImageTarget;

    static {
        // Example: NotificationCategory.MESSAGES gets 1, SIGNALS 2 and APP_UPDATES 3, and any
        // other constant of that enum reads back 0.
        int[] categoryMap = new int[NotificationCategory.values().length];
        try {
            categoryMap[NotificationCategory.MESSAGES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            categoryMap[NotificationCategory.SIGNALS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            categoryMap[NotificationCategory.APP_UPDATES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat3$NotificationCategory = categoryMap;
        // The lifecycle table numbers only ON_RESUME, ON_PAUSE and ON_STOP; every other constant
        // of androidx.lifecycle.p_2 stays 0.
        int[] lifecycleEventMap = new int[androidx.lifecycle.p_2.values().length];
        try {
            lifecycleEventMap[androidx.lifecycle.p_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            lifecycleEventMap[androidx.lifecycle.p_2.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            lifecycleEventMap[androidx.lifecycle.p_2.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$p_2 = lifecycleEventMap;
        int[] connectionMap = new int[ConnectionState.values().length];
        try {
            connectionMap[ConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionMap[ConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionMap[ConnectionState.OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat2$ConnectionState = connectionMap;
        // DownloadState gets the numbers 1 through 6 in the order IDLE, READY, FAILED, PREPARING,
        // DOWNLOADING, VERIFYING, which need not match the enum's own ordinals.
        int[] downloadMap = new int[DownloadState.values().length];
        try {
            downloadMap[DownloadState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            downloadMap[DownloadState.READY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            downloadMap[DownloadState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            downloadMap[DownloadState.PREPARING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            downloadMap[DownloadState.DOWNLOADING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            downloadMap[DownloadState.VERIFYING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat2$DownloadState = downloadMap;
        int[] signalMap = new int[CallAction.values().length];
        try {
            signalMap[CallAction.CALL_ME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            signalMap[CallAction.ARE_YOU_OK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat2$SignalType = signalMap;
        // The fully qualified name is needed because the simple name ConnectionState in this file
        // refers to the imported app.chat2 type.
        int[] presenceMap = new int[app.chat3.ConnectionState.values().length];
        try {
            presenceMap[app.chat3.ConnectionState.IN_APP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            presenceMap[app.chat3.ConnectionState.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            presenceMap[app.chat3.ConnectionState.DELAYED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            presenceMap[app.chat3.ConnectionState.STALE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat3$PresenceState = presenceMap;
        $SwitchMap$app$chat3$PresenceTone = presenceMap;
        int[] playbackErrorMap = new int[PlaybackError.values().length];
        try {
            playbackErrorMap[PlaybackError.FOCUS_UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            playbackErrorMap[PlaybackError.PLAYBACK_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat3$PlaybackError = playbackErrorMap;
        // MessageAction constants use mixed-case names; Reply through React become 1 through 5.
        int[] actionMap = new int[MessageAction.values().length];
        try {
            actionMap[MessageAction.Reply.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[MessageAction.Copy.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[MessageAction.Edit.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[MessageAction.Delete.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[MessageAction.React.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat3$MessageAction = actionMap;
        // Worked case with ImageMode's four constants: PHOTO_AND_BACKGROUND (ordinal 0) and
        // BACKGROUND_ONLY (ordinal 1) stay 0, PHOTO_ONLY (ordinal 2) becomes 1 and STANDARD
        // (ordinal 3) becomes 2, giving the array {0, 0, 1, 2}.
        int[] imageModeMap = new int[ImageMode.values().length];
        try {
            imageModeMap[ImageMode.PHOTO_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            imageModeMap[ImageMode.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat3$ImageMode = imageModeMap;
        int[] callStatusMap = new int[CallReadiness.values().length];
        try {
            callStatusMap[CallReadiness.CALL_CHANNEL_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            callStatusMap[CallReadiness.FULL_SCREEN_INTENT_DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            callStatusMap[CallReadiness.NOTIFICATIONS_DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            callStatusMap[CallReadiness.READY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$call$CallNotificationStatus = callStatusMap;
        // BACKGROUND is 1 and PROFILE_PHOTO is 2; the length comes from ImageTarget.values(), so
        // constants added later read 0.
        int[] imageTargetMap = new int[ImageTarget.values().length];
        try {
            imageTargetMap[ImageTarget.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            imageTargetMap[ImageTarget.PROFILE_PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat3$ImageTarget = imageTargetMap;
    }
}
