/*
 * Holds the state holders, callbacks, launchers and services of a call screen. When invoked as a
 * Function2, it hands them all to a CallScreenContent lambda inside MaterialSurface.b, with a
 * colour scheme chosen from the ChatTheme. The constructor only copies its arguments into
 * same-named fields, and invoke reads them without changing any. Theme is the only field whose
 * contents are used here. Every other field is forwarded to CallScreenContent, with repository
 * cast to PttViewModel and each MutableState2 cast to w0.MutableState on every pass that reaches
 * the call.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;
import aa.Callback;
import aa.Function0;
import aa.Function2;
import aa.Function3;
import app.alert.NotificationPrefs;
import app.call.CallRingtonePlayer;
import app.call.RingtoneSettingsStore;
import app.chat2.ContactInfo;
import app.chat2.SignalEvent;
import app.dispatch.Launcher;
import g1.ComposableLambdaKt;
import kotlin.Unit;
import t0.CallSheetStyle;
import t0.LocalStrings;
import t0.MaterialSurface;
import t0.MaterialThemeColors;
import t1.Alignment;
import t1.ColorFactory;
import w0.Composer;
import w0.MutableState2;
import w0.State;

public final class ShareSessionContent implements Function2 {
    /**
     * The only field read directly: isDark picks the scheme builder, and accent, surface, card,
     * text and panel fill its colour slots.
     */
    public final ChatTheme theme;
    /**
     * Typed ApiRepository but cast to PttViewModel in invoke: a non-null object of any other type
     * throws ClassCastException there, while null passes the cast.
     */
    public final ApiRepository repository;
    /**
     * This and every other MutableState2 field is cast to w0.MutableState when forwarded, under
     * the same ClassCastException rule as repository.
     */
    public final MutableState2 selectedOwnerState;
    public final MutableState2 pttState;
    public final MutableState2 lastTimer;
    public final MutableState2 screenState;
    public final MutableState2 errorState;
    public final MutableState2 requestState;
    public final CallSheetStyle sheetStyle;
    /**
     * Two SignalEvent fields, signal and contact, are forwarded in separate argument slots and
     * must not be swapped.
     */
    public final SignalEvent signal;
    public final String title;
    public final Function0 onDismiss;
    public final MutableState2 message;
    public final MutableState2 messageState;
    public final boolean isGroupCall;
    /**
     * preferences and settingsPreferences are both SharedPreferences and go to different
     * CallScreenContent parameters.
     */
    public final SharedPreferences preferences;
    public final MutableState2 muteState;
    public final MutableState2 speakerState;
    public final MutableState2 cameraState;
    public final MutableState2 videoState;
    public final MutableState2 callActionState;
    public final MutableState2 connectionState;
    public final MutableState2 hangUpState;
    public final MutableState2 durationState;
    public final Callback onClickCallback;
    public final Context context;
    public final ContactInfo contactInfo;
    public final SignalEvent contact;
    public final int pageIndex;
    public final Function2 onAction;
    /**
     * stateHolder and derivedState are plain State and are forwarded without a cast.
     */
    public final State stateHolder;
    public final MutableState2 avatarState;
    public final Function3 onSwipe;
    public final Callback onDrag;
    public final Function2 onRelease;
    public final Callback onLongPress;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final Launcher permissionLauncher;
    public final Launcher pickerLauncher;
    public final MutableState2 dialogState;
    public final MutableState2 sheetState;
    public final SharedPreferences settingsPreferences;
    /**
     * Typed RingtonePlayer and forwarded uncast between settingsPreferences and pickerState.
     */
    public final RingtonePlayer fileCache;
    public final MutableState2 pickerState;
    public final Launcher cameraLauncher;
    public final Launcher galleryLauncher;
    public final MutableState2 attachmentState;
    public final Launcher fileLauncher;
    public final MutableState2 uploadState;
    public final NotificationPrefs notificationPrefs;
    public final Launcher documentLauncher;
    public final Launcher audioLauncher;
    public final MutableState2 downloadState;
    public final MutableState2 recordingState;
    public final MutableState2 playbackState;
    public final MutableState2 previewState;
    public final Launcher contactLauncher;
    public final MutableState2 selectionState;
    public final MutableState2 searchState;
    public final Launcher settingsLauncher;
    public final MutableState2 filterState;
    public final MutableState2 editState;
    public final VibrationHelper vibrationHelper;
    public final MutableState2 replyState;
    public final MutableState2 forwardState;
    public final Launcher exportLauncher;
    public final MutableState2 draftState;
    public final RingtoneSettingsStore ringtoneSettings;
    public final CallRingtonePlayer callRingtonePlayer;
    public final MutableState2 typingState;
    public final MutableState2 presenceState;
    public final MutableState2 notificationState;
    public final MutableState2 ringtoneState;
    public final MutableState2 vibrationState;
    public final MutableState2 volumeState;
    public final State derivedState;
    public final MutableState2 permissionState;
    public final MutableState2 menuState;
    public final MutableState2 toastState;
    public final MutableState2 imageState;
    public final MutableState2 thumbnailState;

    /**
     * Many neighbouring parameters share a type (MutableState2, Launcher, boolean, SignalEvent),
     * so the compiler cannot catch swapped arguments; the call site and the CallScreenContent call
     * in invoke must keep the same order. Nothing is checked for null here, so a null argument
     * reaches CallScreenContent unchanged.
     */
    public ShareSessionContent(ChatTheme theme, ApiRepository repository, MutableState2 selectedOwnerState, MutableState2 pttState, MutableState2 lastTimer, MutableState2 screenState, MutableState2 errorState, MutableState2 requestState, CallSheetStyle sheetStyle, SignalEvent signal, String title, Function0 onDismiss, MutableState2 message, MutableState2 messageState, boolean isGroupCall, SharedPreferences preferences, MutableState2 muteState, MutableState2 speakerState, MutableState2 cameraState, MutableState2 videoState, MutableState2 callActionState, MutableState2 connectionState, MutableState2 hangUpState, MutableState2 durationState, Callback onClickCallback, Context context, ContactInfo contactInfo, SignalEvent contact, int pageIndex, Function2 onAction, State stateHolder, MutableState2 avatarState, Function3 onSwipe, Callback onDrag, Function2 onRelease, Callback onLongPress, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, Launcher permissionLauncher, Launcher pickerLauncher, MutableState2 dialogState, MutableState2 sheetState, SharedPreferences settingsPreferences, RingtonePlayer fileCache, MutableState2 pickerState, Launcher cameraLauncher, Launcher galleryLauncher, MutableState2 attachmentState, Launcher fileLauncher, MutableState2 uploadState, NotificationPrefs notificationPrefs, Launcher documentLauncher, Launcher audioLauncher, MutableState2 downloadState, MutableState2 recordingState, MutableState2 playbackState, MutableState2 previewState, Launcher contactLauncher, MutableState2 selectionState, MutableState2 searchState, Launcher settingsLauncher, MutableState2 filterState, MutableState2 editState, VibrationHelper vibrationHelper, MutableState2 replyState, MutableState2 forwardState, Launcher exportLauncher, MutableState2 draftState, RingtoneSettingsStore ringtoneSettings, CallRingtonePlayer callRingtonePlayer, MutableState2 typingState, MutableState2 presenceState, MutableState2 notificationState, MutableState2 ringtoneState, MutableState2 vibrationState, MutableState2 volumeState, State derivedState, MutableState2 permissionState, MutableState2 menuState, MutableState2 toastState, MutableState2 imageState, MutableState2 thumbnailState) {
        this.theme = theme;
        this.repository = repository;
        this.selectedOwnerState = selectedOwnerState;
        this.pttState = pttState;
        this.lastTimer = lastTimer;
        this.screenState = screenState;
        this.errorState = errorState;
        this.requestState = requestState;
        this.sheetStyle = sheetStyle;
        this.signal = signal;
        this.title = title;
        this.onDismiss = onDismiss;
        this.message = message;
        this.messageState = messageState;
        this.isGroupCall = isGroupCall;
        this.preferences = preferences;
        this.muteState = muteState;
        this.speakerState = speakerState;
        this.cameraState = cameraState;
        this.videoState = videoState;
        this.callActionState = callActionState;
        this.connectionState = connectionState;
        this.hangUpState = hangUpState;
        this.durationState = durationState;
        this.onClickCallback = onClickCallback;
        this.context = context;
        this.contactInfo = contactInfo;
        this.contact = contact;
        this.pageIndex = pageIndex;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
        this.avatarState = avatarState;
        this.onSwipe = onSwipe;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.onLongPress = onLongPress;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.permissionLauncher = permissionLauncher;
        this.pickerLauncher = pickerLauncher;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.settingsPreferences = settingsPreferences;
        this.fileCache = fileCache;
        this.pickerState = pickerState;
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
        this.attachmentState = attachmentState;
        this.fileLauncher = fileLauncher;
        this.uploadState = uploadState;
        this.notificationPrefs = notificationPrefs;
        this.documentLauncher = documentLauncher;
        this.audioLauncher = audioLauncher;
        this.downloadState = downloadState;
        this.recordingState = recordingState;
        this.playbackState = playbackState;
        this.previewState = previewState;
        this.contactLauncher = contactLauncher;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.settingsLauncher = settingsLauncher;
        this.filterState = filterState;
        this.editState = editState;
        this.vibrationHelper = vibrationHelper;
        this.replyState = replyState;
        this.forwardState = forwardState;
        this.exportLauncher = exportLauncher;
        this.draftState = draftState;
        this.ringtoneSettings = ringtoneSettings;
        this.callRingtonePlayer = callRingtonePlayer;
        this.typingState = typingState;
        this.presenceState = presenceState;
        this.notificationState = notificationState;
        this.ringtoneState = ringtoneState;
        this.vibrationState = vibrationState;
        this.volumeState = volumeState;
        this.derivedState = derivedState;
        this.permissionState = permissionState;
        this.menuState = menuState;
        this.toastState = toastState;
        this.imageState = imageState;
        this.thumbnailState = thumbnailState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // changed & 3 equal to 2 fails this test, for example changed = 2 or 6, and control goes
        // to composer.V() instead of building any content.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ChatTheme chatTheme = this.theme;
            // Dark themes use LocalStrings.e with ColorFactory.c in the second slot, and light
            // themes use LocalStrings.b with a constant passed through Alignment.d; both take text
            // twice, so one theme colour fills two slots.
            MaterialThemeColors materialThemeColorsC = chatTheme.isDark ? LocalStrings.e(chatTheme.accent, ColorFactory.c, chatTheme.surface, chatTheme.card, chatTheme.text, chatTheme.panel, chatTheme.text, 0L, -122916) : LocalStrings.b(chatTheme.accent, Alignment.d(4279636521L), chatTheme.surface, chatTheme.card, chatTheme.text, chatTheme.panel, chatTheme.text, 0L, -122916);
            // CallScreenContent is built inside invoke from the current field values, so every
            // field is read again on each pass through this branch; its arguments follow the field
            // order, with theme left out because it only feeds the colours.
            MaterialSurface.b(materialThemeColorsC, null, null, ComposableLambdaKt.d(-1466039331, new CallScreenContent((PttViewModel) repository, (w0.MutableState) selectedOwnerState, (w0.MutableState) pttState, (w0.MutableState) lastTimer, (w0.MutableState) screenState, (w0.MutableState) errorState, (w0.MutableState) requestState, sheetStyle, signal, title, onDismiss, (w0.MutableState) message, (w0.MutableState) messageState, isGroupCall, preferences, (w0.MutableState) muteState, (w0.MutableState) speakerState, (w0.MutableState) cameraState, (w0.MutableState) videoState, (w0.MutableState) callActionState, (w0.MutableState) connectionState, (w0.MutableState) hangUpState, (w0.MutableState) durationState, onClickCallback, context, contactInfo, contact, pageIndex, onAction, stateHolder, (w0.MutableState) avatarState, onSwipe, onDrag, onRelease, onLongPress, primaryFlag, secondaryFlag, tertiaryFlag, permissionLauncher, pickerLauncher, (w0.MutableState) dialogState, (w0.MutableState) sheetState, settingsPreferences, fileCache, (w0.MutableState) pickerState, cameraLauncher, galleryLauncher, (w0.MutableState) attachmentState, fileLauncher, (w0.MutableState) uploadState, notificationPrefs, documentLauncher, audioLauncher, (w0.MutableState) downloadState, (w0.MutableState) recordingState, (w0.MutableState) playbackState, (w0.MutableState) previewState, contactLauncher, (w0.MutableState) selectionState, (w0.MutableState) searchState, settingsLauncher, (w0.MutableState) filterState, (w0.MutableState) editState, vibrationHelper, (w0.MutableState) replyState, (w0.MutableState) forwardState, exportLauncher, (w0.MutableState) draftState, ringtoneSettings, callRingtonePlayer, (w0.MutableState) typingState, (w0.MutableState) presenceState, (w0.MutableState) notificationState, (w0.MutableState) ringtoneState, (w0.MutableState) vibrationState, (w0.MutableState) volumeState, derivedState, (w0.MutableState) permissionState, (w0.MutableState) menuState, (w0.MutableState) toastState, (w0.MutableState) imageState, (w0.MutableState) thumbnailState, 0), composer), composer, 3072);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
