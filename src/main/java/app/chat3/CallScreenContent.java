/*
 * Composes the main chat and call screen as a two-stage Compose content lambda. With stepIndex 0
 * it draws a full-size Surface in the theme background color, and that Surface's content is a copy
 * of this object with stepIndex 1. Any other stepIndex composes the screen itself: status panels,
 * animated banners, contact request and session sections and a weighted content box, then
 * conditional overlays such as an editor dialog, a controller screen, a modal bottom sheet, two
 * bitmap dialogs, an attention prompt and an audio call screen or bar. Every decision reads
 * MutableState holders handed in by the caller. Most callbacks are cached in remembered slots and
 * rebuilt only when their keys change, and they go to PttViewModel methods or to
 * AudioCallManager.instance.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

/**
 * Serves as both stages of the content lambda. The runtime calls invoke with a composer and change
 * flags, and stepIndex picks the stage that runs. The constructor sets every field once, and the
 * second stage only reads the fields or passes them on to child composables.
 */
public final class CallScreenContent implements aa.Function2 {

    /**
     * Selects the stage inside invoke. 0 wraps the screen in a Surface, and any other value
     * composes the screen. The inner copy built by stage 0 always receives 1, so the wrapper runs
     * exactly once per nesting.
     */
    public final int stepIndex;
    /**
     * Supplies the transport, presence and contactSync members used by the overlays. It is also
     * the receiver of the reconnect, installAppUpdate and cancelAppUpdateDownload references.
     * Remembered callbacks that capture it are rebuilt when changedInstance sees a different
     * instance.
     */
    public final PttViewModel viewModel;
    /**
     * Boolean state. When it is true the EditorDialog is composed, and the modal bottom sheet is
     * suppressed even while ringing is true.
     */
    public final w0.MutableState isCallActive;
    /**
     * Boolean state. The controller screen shows when it is true and no expanded call is in
     * progress. When it is true it also blocks the modal bottom sheet. The request banner callback
     * and the sheet content both capture it.
     */
    public final w0.MutableState isVideoEnabled;
    public final w0.MutableState isMicMuted;
    public final w0.MutableState isCameraOn;
    public final w0.MutableState isSpeakerOn;
    /**
     * Boolean state read as ringing. The bottom sheet appears only while it is true and both
     * isCallActive and isVideoEnabled are false. Several remembered callbacks capture this holder
     * and are rebuilt when composer.changed reports a different one.
     */
    public final w0.MutableState isRinging;
    /**
     * Passed unchanged as the sheet state of the ModalBottomSheet in the second stage.
     */
    public final t0.SheetState sheetStyle;
    /**
     * The attention prompt is composed only when this signal and attentionText are both non-null.
     * The prompt callback captures this signal together with the view model.
     */
    public final app.chat2.SignalEvent attentionSignal;
    public final String attentionText;
    /**
     * Passed as the first callback to AudioCallScreen. The compact bar does not receive it.
     */
    public final aa.Function0 onCallScreenAction;
    /**
     * Boolean state. While the call phase is not IDLE it chooses the full AudioCallScreen (true)
     * or the AudioCallCompactBar (false). A non-IDLE phase with true also hides the controller
     * screen and sets the flag passed to the editor dialog and to showSheet.
     */
    public final w0.MutableState isCallExpanded;
    /**
     * Read as app.call.AudioCallUiState. Its call.phase, compared with CallState.IDLE, gates the
     * call overlays. Its peerProfilePhoto is the fallback photo for the call view.
     */
    public final w0.MutableState callStateHolder;
    /**
     * Combined with peerNameState and callTypeState to decide whether the top status panels are
     * skipped.
     */
    public final boolean isGroupCall;
    /**
     * Both the save callback and the mute-toggle callback in the status panel capture these
     * preferences, and both are keyed on this instance.
     */
    public final SharedPreferences preferences;
    /**
     * Shared with the animated banners, the session and radar callbacks and the content box. The
     * radar callback casts it to runtime.MutableState2, so the holder passed in must be of that
     * type.
     */
    public final w0.MutableState callUiState;
    public final w0.MutableState peerNameState;
    public final w0.MutableState callTypeState;
    /**
     * Read as app.chat2.FamilyRoomState. It supplies the update download and update info, the
     * pending edit count, the owner id, the contact lists and the account photo used across the
     * screen.
     */
    public final w0.MutableState callDataState;
    /**
     * Boolean mute flag shown by the status panel and by the call screen or bar. The mute toggle
     * callback and the sheet content also capture it.
     */
    public final w0.MutableState muteState;
    /**
     * Read as a PercentLevel for the connection panel. The save callback also captures it.
     */
    public final w0.MutableState connectionState;
    /**
     * A non-null value makes the first animated banner visible.
     */
    public final w0.MutableState hangUpState;
    /**
     * A non-null value makes the second animated row visible, with its own expand and fade
     * transitions.
     */
    public final w0.MutableState callDurationState;
    /**
     * The values from here through contentState are forwarded to ContactScreenContent2 in the
     * weighted content box. The exception is context, which the bottom sheet content also
     * receives.
     */
    public final aa.Function1 onClickCallback;
    public final Context context;
    public final app.chat2.ContactInfo selectedContact;
    public final app.chat2.SignalEvent incomingSignal;
    public final int pageIndex;
    public final aa.Function2 contentCallback;
    public final w0.State snapshotState;
    public final w0.MutableState contentState;
    /**
     * These four callbacks and the three option flags below are forwarded to ModalSheetContent,
     * the four callbacks as method references. This class never calls them directly.
     */
    public final aa.Function3 onSheetAction;
    public final aa.Function1 onSheetSelect;
    public final aa.Function2 onSheetResult;
    public final aa.Function1 onSheetDismiss;
    public final boolean sheetOptionEnabled;
    public final boolean sheetAltOptionEnabled;
    public final boolean sheetExtraOptionEnabled;
    /**
     * This launcher, the numbered sheet states and launchers that follow, sheetPreferences,
     * ringtonePlayer, sheetContentLauncher, vibrationHelper, ringtoneSettingsStore,
     * callRingtonePlayer and sheetSnapshotState are only passed on to ModalSheetContent to build
     * the bottom sheet.
     */
    public final app.dispatch.ManagedActivityResultLauncher firstSheetLauncher;
    public final app.dispatch.ManagedActivityResultLauncher secondSheetLauncher;
    public final w0.MutableState firstSheetState;
    public final w0.MutableState secondSheetState;
    public final SharedPreferences sheetPreferences;
    public final RingtonePlayer ringtonePlayer;
    public final w0.MutableState thirdSheetState;
    public final app.dispatch.ManagedActivityResultLauncher thirdSheetLauncher;
    public final app.dispatch.ManagedActivityResultLauncher fourthSheetLauncher;
    public final w0.MutableState fourthSheetState;
    public final app.dispatch.ManagedActivityResultLauncher fifthSheetLauncher;
    public final w0.MutableState fifthSheetState;
    public final app.alert.NotificationPrefs sheetContentLauncher;
    public final app.dispatch.ManagedActivityResultLauncher sixthSheetLauncher;
    public final app.dispatch.ManagedActivityResultLauncher seventhSheetLauncher;
    public final w0.MutableState sixthSheetState;
    public final w0.MutableState seventhSheetState;
    public final w0.MutableState eighthSheetState;
    public final w0.MutableState ninthSheetState;
    public final app.dispatch.ManagedActivityResultLauncher eighthSheetLauncher;
    public final w0.MutableState tenthSheetState;
    public final w0.MutableState eleventhSheetState;
    public final app.dispatch.ManagedActivityResultLauncher ninthSheetLauncher;
    public final w0.MutableState twelfthSheetState;
    public final w0.MutableState thirteenthSheetState;
    public final VibrationHelper vibrationHelper;
    public final w0.MutableState fourteenthSheetState;
    public final w0.MutableState fifteenthSheetState;
    public final app.dispatch.ManagedActivityResultLauncher tenthSheetLauncher;
    public final w0.MutableState sixteenthSheetState;
    public final app.call.RingtoneSettingsStore ringtoneSettingsStore;
    public final app.call.CallRingtonePlayer callRingtonePlayer;
    public final w0.MutableState seventeenthSheetState;
    public final w0.MutableState eighteenthSheetState;
    public final w0.MutableState nineteenthSheetState;
    public final w0.MutableState twentiethSheetState;
    public final w0.MutableState twentyFirstSheetState;
    public final w0.MutableState twentySecondSheetState;
    public final w0.State sheetSnapshotState;
    public final w0.MutableState twentyThirdSheetState;
    public final w0.MutableState twentyFourthSheetState;
    public final w0.MutableState twentyFifthSheetState;
    /**
     * When this holds a non-null Bitmap, the PttProfileBitmapDialog is composed. Its two
     * remembered callbacks capture this holder along with the bitmap.
     */
    public final w0.MutableState avatarState;
    /**
     * Same role as avatarState, but it drives GroupProfileBitmapDialog.
     */
    public final w0.MutableState groupAvatarState;

    /**
     * Stores every argument unchanged, with stepIndex last. Stage 0 replays this exact list in the
     * same order with 1 in the last position. Adding a field therefore means changing the
     * signature, the assignments and that call together, or the arguments shift.
     */
    public CallScreenContent(PttViewModel viewModel, w0.MutableState isCallActive, w0.MutableState isVideoEnabled, w0.MutableState isMicMuted, w0.MutableState isCameraOn, w0.MutableState isSpeakerOn, w0.MutableState isRinging, t0.SheetState sheetStyle,
                      app.chat2.SignalEvent attentionSignal, String attentionText, aa.Function0 onCallScreenAction, w0.MutableState isCallExpanded, w0.MutableState callStateHolder, boolean isGroupCall, SharedPreferences preferences,
                      w0.MutableState callUiState, w0.MutableState peerNameState, w0.MutableState callTypeState, w0.MutableState callDataState, w0.MutableState muteState, w0.MutableState connectionState, w0.MutableState hangUpState,
                      w0.MutableState callDurationState, aa.Function1 onClickCallback, Context context, app.chat2.ContactInfo selectedContact, app.chat2.SignalEvent incomingSignal, int pageIndex, aa.Function2 contentCallback, w0.State snapshotState,
                      w0.MutableState contentState, aa.Function3 onSheetAction, aa.Function1 onSheetSelect, aa.Function2 onSheetResult, aa.Function1 onSheetDismiss, boolean sheetOptionEnabled, boolean sheetAltOptionEnabled, boolean sheetExtraOptionEnabled, app.dispatch.ManagedActivityResultLauncher firstSheetLauncher,
                      app.dispatch.ManagedActivityResultLauncher secondSheetLauncher, w0.MutableState firstSheetState, w0.MutableState secondSheetState, SharedPreferences sheetPreferences, RingtonePlayer ringtonePlayer, w0.MutableState thirdSheetState, app.dispatch.ManagedActivityResultLauncher thirdSheetLauncher,
                      app.dispatch.ManagedActivityResultLauncher fourthSheetLauncher, w0.MutableState fourthSheetState, app.dispatch.ManagedActivityResultLauncher fifthSheetLauncher, w0.MutableState fifthSheetState, app.alert.NotificationPrefs sheetContentLauncher, app.dispatch.ManagedActivityResultLauncher sixthSheetLauncher, app.dispatch.ManagedActivityResultLauncher seventhSheetLauncher, w0.MutableState sixthSheetState,
                      w0.MutableState seventhSheetState, w0.MutableState eighthSheetState, w0.MutableState ninthSheetState, app.dispatch.ManagedActivityResultLauncher eighthSheetLauncher, w0.MutableState tenthSheetState, w0.MutableState eleventhSheetState, app.dispatch.ManagedActivityResultLauncher ninthSheetLauncher,
                      w0.MutableState twelfthSheetState, w0.MutableState thirteenthSheetState, VibrationHelper vibrationHelper, w0.MutableState fourteenthSheetState, w0.MutableState fifteenthSheetState, app.dispatch.ManagedActivityResultLauncher tenthSheetLauncher, w0.MutableState sixteenthSheetState, app.call.RingtoneSettingsStore ringtoneSettingsStore,
                      app.call.CallRingtonePlayer callRingtonePlayer, w0.MutableState seventeenthSheetState, w0.MutableState eighteenthSheetState, w0.MutableState nineteenthSheetState, w0.MutableState twentiethSheetState, w0.MutableState twentyFirstSheetState, w0.MutableState twentySecondSheetState,
                      w0.State sheetSnapshotState, w0.MutableState twentyThirdSheetState, w0.MutableState twentyFourthSheetState, w0.MutableState twentyFifthSheetState, w0.MutableState avatarState, w0.MutableState groupAvatarState, int stepIndex) {
        this.stepIndex = stepIndex;
        this.viewModel = viewModel;
        this.isCallActive = isCallActive;
        this.isVideoEnabled = isVideoEnabled;
        this.isMicMuted = isMicMuted;
        this.isCameraOn = isCameraOn;
        this.isSpeakerOn = isSpeakerOn;
        this.isRinging = isRinging;
        this.sheetStyle = sheetStyle;
        this.attentionSignal = attentionSignal;
        this.attentionText = attentionText;
        this.onCallScreenAction = onCallScreenAction;
        this.isCallExpanded = isCallExpanded;
        this.callStateHolder = callStateHolder;
        this.isGroupCall = isGroupCall;
        this.preferences = preferences;
        this.callUiState = callUiState;
        this.peerNameState = peerNameState;
        this.callTypeState = callTypeState;
        this.callDataState = callDataState;
        this.muteState = muteState;
        this.connectionState = connectionState;
        this.hangUpState = hangUpState;
        this.callDurationState = callDurationState;
        this.onClickCallback = onClickCallback;
        this.context = context;
        this.selectedContact = selectedContact;
        this.incomingSignal = incomingSignal;
        this.pageIndex = pageIndex;
        this.contentCallback = contentCallback;
        this.snapshotState = snapshotState;
        this.contentState = contentState;
        this.onSheetAction = onSheetAction;
        this.onSheetSelect = onSheetSelect;
        this.onSheetResult = onSheetResult;
        this.onSheetDismiss = onSheetDismiss;
        this.sheetOptionEnabled = sheetOptionEnabled;
        this.sheetAltOptionEnabled = sheetAltOptionEnabled;
        this.sheetExtraOptionEnabled = sheetExtraOptionEnabled;
        this.firstSheetLauncher = firstSheetLauncher;
        this.secondSheetLauncher = secondSheetLauncher;
        this.firstSheetState = firstSheetState;
        this.secondSheetState = secondSheetState;
        this.sheetPreferences = sheetPreferences;
        this.ringtonePlayer = ringtonePlayer;
        this.thirdSheetState = thirdSheetState;
        this.thirdSheetLauncher = thirdSheetLauncher;
        this.fourthSheetLauncher = fourthSheetLauncher;
        this.fourthSheetState = fourthSheetState;
        this.fifthSheetLauncher = fifthSheetLauncher;
        this.fifthSheetState = fifthSheetState;
        this.sheetContentLauncher = sheetContentLauncher;
        this.sixthSheetLauncher = sixthSheetLauncher;
        this.seventhSheetLauncher = seventhSheetLauncher;
        this.sixthSheetState = sixthSheetState;
        this.seventhSheetState = seventhSheetState;
        this.eighthSheetState = eighthSheetState;
        this.ninthSheetState = ninthSheetState;
        this.eighthSheetLauncher = eighthSheetLauncher;
        this.tenthSheetState = tenthSheetState;
        this.eleventhSheetState = eleventhSheetState;
        this.ninthSheetLauncher = ninthSheetLauncher;
        this.twelfthSheetState = twelfthSheetState;
        this.thirteenthSheetState = thirteenthSheetState;
        this.vibrationHelper = vibrationHelper;
        this.fourteenthSheetState = fourteenthSheetState;
        this.fifteenthSheetState = fifteenthSheetState;
        this.tenthSheetLauncher = tenthSheetLauncher;
        this.sixteenthSheetState = sixteenthSheetState;
        this.ringtoneSettingsStore = ringtoneSettingsStore;
        this.callRingtonePlayer = callRingtonePlayer;
        this.seventeenthSheetState = seventeenthSheetState;
        this.eighteenthSheetState = eighteenthSheetState;
        this.nineteenthSheetState = nineteenthSheetState;
        this.twentiethSheetState = twentiethSheetState;
        this.twentyFirstSheetState = twentyFirstSheetState;
        this.twentySecondSheetState = twentySecondSheetState;
        this.sheetSnapshotState = sheetSnapshotState;
        this.twentyThirdSheetState = twentyThirdSheetState;
        this.twentyFourthSheetState = twentyFourthSheetState;
        this.twentyFifthSheetState = twentyFifthSheetState;
        this.avatarState = avatarState;
        this.groupAvatarState = groupAvatarState;
    }

    /**
     * p1 is cast to the composer and p2 to the integer change flags. Both stages return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (stepIndex) {
            case 0: {
                w0.ComposerImpl composer = (w0.ComposerImpl) p1;
                int flags = (Integer) p2;
                // The second argument is true unless the low two bits of flags equal 2. For
                // example, flags 2 gives (2 & 3) == 2, so false is passed and the composer may
                // skip, while flags 3 passes true. When shouldExecute returns false,
                // skipToGroupEnd keeps the previously composed output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long bgColor = ChatComponents.getBackgroundColor(composer);
                    // Fills the available size with a Surface in the background color read through
                    // the composer. Its content is a composable lambda wrapping a new copy of this
                    // object with stepIndex 1, which runs the default branch below.
                    t0.SurfaceKt.Surface(v.SizeModifiers.FillMax, null, bgColor, 0L, 0.0F, 0.0F, null, g1.ComposableLambdaKt.composableLambda(-127563678, new CallScreenContent(viewModel, isCallActive, isVideoEnabled, isMicMuted, isCameraOn, isSpeakerOn, isRinging, sheetStyle,
                        attentionSignal, attentionText, onCallScreenAction, isCallExpanded, callStateHolder, isGroupCall, preferences,
                        callUiState, peerNameState, callTypeState, callDataState, muteState, connectionState, hangUpState,
                        callDurationState, onClickCallback, context, selectedContact, incomingSignal, pageIndex, contentCallback, snapshotState,
                        contentState, onSheetAction, onSheetSelect, onSheetResult, onSheetDismiss, sheetOptionEnabled, sheetAltOptionEnabled, sheetExtraOptionEnabled, firstSheetLauncher,
                        secondSheetLauncher, firstSheetState, secondSheetState, sheetPreferences, ringtonePlayer, thirdSheetState, thirdSheetLauncher,
                        fourthSheetLauncher, fourthSheetState, fifthSheetLauncher, fifthSheetState, sheetContentLauncher, sixthSheetLauncher, seventhSheetLauncher, sixthSheetState,
                        seventhSheetState, eighthSheetState, ninthSheetState, eighthSheetLauncher, tenthSheetState, eleventhSheetState, ninthSheetLauncher,
                        twelfthSheetState, thirteenthSheetState, vibrationHelper, fourteenthSheetState, fifteenthSheetState, tenthSheetLauncher, sixteenthSheetState, ringtoneSettingsStore,
                        callRingtonePlayer, seventeenthSheetState, eighteenthSheetState, nineteenthSheetState, twentiethSheetState, twentyFirstSheetState, twentySecondSheetState,
                        sheetSnapshotState, twentyThirdSheetState, twentyFourthSheetState, twentyFifthSheetState, avatarState, groupAvatarState, 1), composer), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                w0.ComposerImpl composer = (w0.ComposerImpl) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The second stage builds a layout node by hand from four inputs: a padded
                    // full-size modifier, a layout value from BoxLayout.measure with start
                    // arrangement and top-start alignment, the hash of the composer key, and the
                    // current composition locals.
                    m1.Modifier w = v.PaddingModifiers.padding(v.SizeModifiers.FillMax);
                    v.LayoutDirection boxHeader = v.BoxLayout.measure(v.Arrangement.Start, m1.Alignments.TopStart, composer, 0);
                    int hashCode = Long.hashCode(composer.key);
                    w0.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    m1.Modifier modLayout = m1.ModifierLayout.layout(w, composer);
                    m2.ComposeNodeCompanion.Constructor.getClass();
                    m2.Applier constructor = m2.ComposeNodeFactories.Constructor;
                    // startNode is paired with the endGroup(true) after the weighted Box. Every
                    // child composed between them belongs to this node. While the composer is
                    // inserting, a new node is made from the factory; otherwise the existing node
                    // is reused and only the setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters store the layout value, composition locals, key hash and
                    // modifier on the node. ApplyUpdate runs through init after the hash and
                    // before the modifier is set.
                    w0.Composables.set(m2.ComposeNodeFactories.SetLayoutDirection, boxHeader, composer);
                    w0.Composables.set(m2.ComposeNodeFactories.SetCompositionContext, localMap, composer);
                    Integer hash = hashCode;
                    w0.Composables.set(m2.ComposeNodeFactories.SetHash, hash, composer);
                    w0.Composables.init(composer, m2.ComposeNodeFactories.ApplyUpdate);
                    w0.Composables.set(m2.ComposeNodeFactories.SetModifier, modLayout, composer);
                    PttViewModel vm = viewModel;
                    w0.MutableState micMuted = isMicMuted;
                    w0.MutableState cameraOn = isCameraOn;
                    w0.MutableState speakerOn = isSpeakerOn;
                    w0.MutableState ringing = isRinging;
                    boolean group = isGroupCall;
                    w0.MutableState peerName = peerNameState;
                    w0.MutableState callType = callTypeState;
                    w0.MutableState callData = callDataState;
                    w0.MutableState mute = muteState;
                    // rememberedValue returns this empty marker for a slot where nothing is stored
                    // yet. Each remember block below compares against it, so the first composition
                    // always builds its callback.
                    w0.EmptyMarker emptyMarker = w0.ComposerEmpty.Empty;
                    // The status panels are skipped only for a group call whose peer name is set
                    // while the CONVERSATION tab is selected. For example, isGroupCall true, a
                    // non-null peer name and tab CONVERSATION produce an empty group. With
                    // isGroupCall false and the same values, the else branch runs and groupLabel
                    // becomes true.
                    if (group && ((String) peerName.getValue()) != null && ((NavTab) callType.getValue()) == NavTab.CONVERSATION) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // two layouts apart when the condition flips. The empty group keeps the
                        // skipped branch in the slot table.
                        composer.startGroup(-269838038);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-271800400);
                        app.chat2.FamilyRoomState callSession = (app.chat2.FamilyRoomState) callData.getValue();
                        app.chat2.AppUpdateDownloadState updateDownloadState = ((app.chat2.FamilyRoomState) callData.getValue()).appUpdateDownload;
                        boolean muted = (Boolean) mute.getValue();
                        // Repeats the peer name and tab test without isGroupCall. Inside this
                        // branch it can only be true for a non-group call on the CONVERSATION tab
                        // with a peer name, because the group case with both conditions never
                        // reaches here.
                        boolean groupLabel = ((String) peerName.getValue()) != null && ((NavTab) callType.getValue()) == NavTab.CONVERSATION;
                        w0.State connection = connectionState;
                        PercentLevel connectionValue = (PercentLevel) connection.getValue();
                        SharedPreferences prefs = preferences;
                        // Each remembered callback follows the same pattern. It checks its keys
                        // with changed or changedInstance, reads the next remembered slot, and
                        // rebuilds and stores the value if a key changed or the slot is still
                        // empty. The save callback and the mute toggle both key on the same
                        // preferences, but they occupy separate slots, so each needs its own
                        // check.
                        boolean savePref = composer.changedInstance(prefs);
                        Object saveValue = composer.rememberedValue();
                        if (savePref || saveValue == emptyMarker) {
                            saveValue = new ActionDispatcher2(9, prefs, connection);
                            composer.updateRememberedValue(saveValue);
                        }
                        aa.Function1 onSave = (aa.Function1) saveValue;
                        boolean togglePref = composer.changedInstance(prefs);
                        Object toggleValue = composer.rememberedValue();
                        if (togglePref || toggleValue == emptyMarker) {
                            toggleValue = new app.account.TaskDispatcher(20, prefs, mute);
                            composer.updateRememberedValue(toggleValue);
                        }
                        aa.Function0 onToggleMute = (aa.Function0) toggleValue;
                        // The reconnect and installAppUpdate callbacks are function references
                        // bound to the view model instance. They are rebuilt only when a different
                        // view model is passed.
                        boolean reconnectKey = composer.changedInstance(vm);
                        Object reconnectValue = composer.rememberedValue();
                        if (reconnectKey || reconnectValue == emptyMarker) {
                            reconnectValue = new app.call.CallActionTask(0, vm, PttViewModel.class, "reconnect", "reconnect()Lkotlin/Unit;", 8, 2);
                            composer.updateRememberedValue(reconnectValue);
                        }
                        aa.Function0 reconnect = (aa.Function0) reconnectValue;
                        // Keyed on the ringing state holder passed in, not on its current boolean
                        // value. The callback is rebuilt only when a different holder arrives.
                        boolean ringingChanged = composer.changed(ringing);
                        Object ringingValue = composer.rememberedValue();
                        if (ringingChanged || ringingValue == emptyMarker) {
                            ringingValue = new StateResetAction2(ringing, 5);
                            composer.updateRememberedValue(ringingValue);
                        }
                        aa.Function0 dismissRinging = (aa.Function0) ringingValue;
                        boolean installKey = composer.changedInstance(vm);
                        Object installValue = composer.rememberedValue();
                        if (installKey || installValue == emptyMarker) {
                            installValue = new app.call.CallActionTask(0, vm, PttViewModel.class, "installAppUpdate", "installAppUpdate()Lkotlin/Unit;", 8, 3);
                            composer.updateRememberedValue(installValue);
                        }
                        // The panel receives, in order: the room state, its update download state,
                        // the current mute flag, groupLabel, the connection level and the five
                        // callbacks built above.
                        ChatComponents.ConnectionStatusPanel(callSession, updateDownloadState, muted, groupLabel, connectionValue, onSave, onToggleMute, reconnect, dismissRinging, (aa.Function0) installValue, composer, 0);
                        app.chat2.AppUpdateDownloadState appUpdateDownloadState = ((app.chat2.FamilyRoomState) callData.getValue()).appUpdateDownload;
                        app.chat2.AppUpdateInfo appUpdateInfo = ((app.chat2.FamilyRoomState) callData.getValue()).appUpdate;
                        // versionName is null when the room has no update info, and the download
                        // notice receives that null as it is.
                        String versionName = appUpdateInfo != null ? appUpdateInfo.latestVersionName : null;
                        // A second installAppUpdate reference is kept in its own slot as the
                        // notice's retry action, next to a cancelAppUpdateDownload reference used
                        // for cancelling.
                        boolean retryKey = composer.changedInstance(vm);
                        Object retryValue = composer.rememberedValue();
                        if (retryKey || retryValue == emptyMarker) {
                            retryValue = new app.call.CallActionTask(0, vm, PttViewModel.class, "installAppUpdate", "installAppUpdate()Lkotlin/Unit;", 8, 4);
                            composer.updateRememberedValue(retryValue);
                        }
                        aa.Function0 onRetry = (aa.Function0) retryValue;
                        boolean cancelKey = composer.changedInstance(vm);
                        Object cancelValue = composer.rememberedValue();
                        if (cancelKey || cancelValue == emptyMarker) {
                            cancelValue = new app.call.CallActionTask(0, vm, PttViewModel.class, "cancelAppUpdateDownload", "cancelAppUpdateDownload()Lkotlin/Unit;", 8, 5);
                            composer.updateRememberedValue(cancelValue);
                        }
                        ChatComponents.showOutgoingSignal(appUpdateDownloadState, versionName, onRetry, (aa.Function0) cancelValue, composer, 0);
                        long pendingEdits = ((app.chat2.FamilyRoomState) callData.getValue()).pendingChatEditCount;
                        // The four holders are combined with non-short-circuit |, so every changed
                        // call runs on each pass whatever the earlier results were. The reset
                        // callback is rebuilt if any of the four holders differs.
                        boolean pendingState = composer.changed(micMuted) | composer.changed(cameraOn) | composer.changed(speakerOn) | composer.changed(ringing);
                        Object restartValue = composer.rememberedValue();
                        if (pendingState || restartValue == emptyMarker) {
                            restartValue = new ChatInputReset(micMuted, cameraOn, speakerOn, ringing, 3);
                            composer.updateRememberedValue(restartValue);
                        }
                        // The notice receives the room's pending chat edit count and the reset
                        // callback. It is the last child of the status branch before that branch's
                        // group closes.
                        SharingUi.PendingEditsNotice(pendingEdits, (aa.Function0) restartValue, composer, 0);
                        composer.endGroup(false);
                    }
                    w0.MutableState messageState = hangUpState;
                    w0.MutableState uiState = callUiState;
                    // The first animated banner is visible whenever hangUpState holds a non-null
                    // value. Its content lambda receives that state, the room state, the view
                    // model and callUiState.
                    o7.TimeUtils.AnimatedVisibility(messageState.getValue() != null, null, null, null, null, g1.ComposableLambdaKt.composableLambda(-2043762000, new VisibilityContent(messageState, callData, vm, uiState), composer), composer, 1572870, 30);
                    w0.MutableState durationState = callDurationState;
                    boolean rowVisible = durationState.getValue() != null;
                    // On entry the row expands vertically from the top over a 180 ms tween and
                    // fades in over 140 ms. On exit it shrinks over 160 ms and fades out over 110
                    // ms. The row shows while callDurationState is non-null, and its content
                    // captures that state, ringing, callUiState and the view model.
                    n.TweenSpec tweenSpec = n.AnimationSpecs.tween(180, 0, null, 6);
                    m1.Alignment2 alignment = m1.Alignments.Top;
                    o7.TimeUtils.AnimatedVisibility(rowVisible, null,
                            app.ui.transition.TransitionSpecs.expandVertically(tweenSpec, alignment, 12).plus(app.ui.transition.TransitionSpecs.fadeIn(n.AnimationSpecs.tween(140, 0, null, 6), 2)),
                            app.ui.transition.TransitionSpecs.shrinkVertically(n.AnimationSpecs.tween(160, 0, null, 6), alignment, 12).plus(app.ui.transition.TransitionSpecs.fadeOut(n.AnimationSpecs.tween(110, 0, null, 6), 2)),
                            null, g1.ComposableLambdaKt.composableLambda(-938408985, new VisibilityContent(durationState, ringing, uiState, vm), composer), composer, 1600518, 18);
                    String ownerId = ((app.chat2.FamilyRoomState) callData.getValue()).currentOwnerId;
                    List requests = ((app.chat2.FamilyRoomState) callData.getValue()).incomingContactRequests;
                    w0.MutableState videoState = isVideoEnabled;
                    // The request banner receives the current owner id and the room's incoming
                    // contact request list. Its callback is keyed on both the ringing and the
                    // video state holders.
                    boolean stateKey = composer.changed(ringing) | composer.changed(videoState);
                    Object stateValue = composer.rememberedValue();
                    if (stateKey || stateValue == emptyMarker) {
                        stateValue = new StateResetAction(ringing, videoState, 2);
                        composer.updateRememberedValue(stateValue);
                    }
                    SharingUi.IncomingRequestBanner(ownerId, requests, (aa.Function0) stateValue, composer, 0);
                    String ownerId2 = ((app.chat2.FamilyRoomState) callData.getValue()).currentOwnerId;
                    List contacts = ((app.chat2.FamilyRoomState) callData.getValue()).contacts;
                    // The session and radar sections read the same owner id and contact list but
                    // take different callbacks. The session handler captures the view model,
                    // ringing and callUiState. The radar callback captures the view model and
                    // callUiState cast to runtime.MutableState2, and that cast throws if the
                    // holder is of another type.
                    boolean sessionState = composer.changed(ringing) | composer.changed(uiState) | composer.changedInstance(vm);
                    Object sessionValue = composer.rememberedValue();
                    if (sessionState || sessionValue == emptyMarker) {
                        sessionValue = new PeerSessionHandler(vm, ringing, uiState, 0);
                        composer.updateRememberedValue(sessionValue);
                    }
                    SharingUi.SessionBannerEntry(ownerId2, contacts, (aa.Function1) sessionValue, composer, 0);
                    String ownerId3 = ((app.chat2.FamilyRoomState) callData.getValue()).currentOwnerId;
                    List radarContacts = ((app.chat2.FamilyRoomState) callData.getValue()).contacts;
                    boolean radarState = composer.changed(uiState) | composer.changedInstance(vm);
                    Object radarValue = composer.rememberedValue();
                    if (radarState || radarValue == emptyMarker) {
                        radarValue = new OwnerIdSetter(vm, (runtime.MutableState2) uiState, 1);
                        composer.updateRememberedValue(radarValue);
                    }
                    SharingUi.SenderRadarSection(ownerId3, radarContacts, (aa.Function1) radarValue, composer, 0);
                    m1.ModifierCompanion modifier16 = m1.ModifierCompanion.Companion;
                    // The content box takes weight 1, so it fills the space left after the panels
                    // and banners above. Its content lambda receives the click callback, context,
                    // selected contact, incoming signal, page index, content callback, room state,
                    // peer name, tab and the shared states.
                    v.PaddingModifiers.Box(v.SizeModifiers.fillMaxSize(v.WeightModifiers.weight(modifier16, 1.0F), 1.0F), null, g1.ComposableLambdaKt.composableLambda(-1168887250, new ContactScreenContent2(onClickCallback, context, selectedContact, incomingSignal, vm, pageIndex, contentCallback, callData, peerName, callType, snapshotState, contentState, uiState), composer), composer, 3072, 6);
                    // Closes the node opened by startNode. The overlays that follow are composed
                    // after it, outside that node.
                    composer.endGroup(true);
                    w0.MutableState activeState = isCallActive;
                    boolean active = (Boolean) activeState.getValue();
                    w0.MutableState changingState = isCallExpanded;
                    w0.State callStateHolder2 = callStateHolder;
                    if (active) {
                        composer.startGroup(811908360);
                        PeerProfileController updateController = vm.transport;
                        app.chat2.ContactProfilePhoto ownerPhoto = ((app.chat2.FamilyRoomState) callData.getValue()).accountProfilePhoto;
                        // changing is true only when a call is in progress (phase not IDLE) and
                        // isCallExpanded is true. The same expression is evaluated again for
                        // showSheet below.
                        boolean changing = ((app.call.AudioCallUiState) callStateHolder2.getValue()).call.phase != app.call.CallState.IDLE && (Boolean) changingState.getValue();
                        boolean activeChanged = composer.changed(activeState);
                        Object activeValue = composer.rememberedValue();
                        if (activeChanged || activeValue == emptyMarker) {
                            // The dismiss callback for the dialog, keyed on the isCallActive
                            // holder.
                            activeValue = new StateResetAction2(activeState, 1);
                            composer.updateRememberedValue(activeValue);
                        }
                        SharingUi.EditorDialog(updateController, ownerPhoto, changing, (aa.Function0) activeValue, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(812177440);
                        composer.endGroup(false);
                    }
                    // showSheet is composed on every pass, not inside a branch. It receives the
                    // presence object, the room's contacts and the expanded-call flag.
                    PeerSession presence = vm.presence;
                    List sheetContacts = ((app.chat2.FamilyRoomState) callData.getValue()).contacts;
                    app.call.CallState phase = ((app.call.AudioCallUiState) callStateHolder2.getValue()).call.phase;
                    app.call.CallState idle = app.call.CallState.IDLE;
                    PlayerScreens.showSheet(presence, sheetContacts, phase != idle && (Boolean) changingState.getValue(), composer, 0);
                    // The controller screen shows when video is enabled unless an expanded call is
                    // in progress. For example, video true with phase IDLE shows it; video true
                    // with a non-IDLE phase and expanded false also shows it; video true with a
                    // non-IDLE phase and expanded true hides it.
                    if ((Boolean) videoState.getValue() && (((app.call.AudioCallUiState) callStateHolder2.getValue()).call.phase == idle || !(Boolean) changingState.getValue())) {
                        composer.startGroup(812467507);
                        DraftSession controller = vm.contactSync;
                        String ownerId4 = ((app.chat2.FamilyRoomState) callData.getValue()).currentOwnerId;
                        boolean videoKey = composer.changed(videoState);
                        Object videoValue = composer.rememberedValue();
                        if (videoKey || videoValue == emptyMarker) {
                            videoValue = new StateResetAction2(videoState, 2);
                            composer.updateRememberedValue(videoValue);
                        }
                        UiScreensKt.showControllerScreen(controller, ownerId4, (aa.Function0) videoValue, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(812633760);
                        composer.endGroup(false);
                    }
                    // The bottom sheet appears only while ringing with both isCallActive and
                    // isVideoEnabled false, so it never shows alongside the editor dialog or the
                    // controller screen. For example, ringing true, active false and video true
                    // skips it.
                    if ((Boolean) ringing.getValue() && !(Boolean) activeState.getValue() && !(Boolean) videoState.getValue()) {
                        composer.startGroup(813401971);
                        m1.Modifier modifier8 = v.SizeModifiers.fillMaxWidth(modifier16, 1.0F);
                        long iconColor = ChatComponents.getIconColor2(composer);
                        long contentColor = ChatComponents.getLocalConfigF(composer);
                        // The dismiss request is a ChatInputReset callback over the mic, camera,
                        // speaker and ringing holders, rebuilt when any of them differs. It is
                        // kept in a separate slot from the one in the status branch.
                        boolean actionState = composer.changed(micMuted) | composer.changed(cameraOn) | composer.changed(speakerOn) | composer.changed(ringing);
                        Object actionValue = composer.rememberedValue();
                        if (actionState || actionValue == emptyMarker) {
                            actionValue = new ChatInputReset(micMuted, cameraOn, speakerOn, ringing, 2);
                            composer.updateRememberedValue(actionValue);
                        }
                        aa.Function0 onReset = (aa.Function0) actionValue;
                        // The sheet content forwards the four sheet callbacks as method
                        // references, along with the option flags, the context, every numbered
                        // sheet state and launcher, and the players and stores. It also gets the
                        // active, video, mute and room states, and sheetSnapshotState cast to
                        // w0.k2_2.
                        g1.ComposableLambda sheetContent = g1.ComposableLambdaKt.composableLambda(-449061037, new ModalSheetContent(vm, speakerOn, ringing, onSheetAction::invoke, onSheetSelect::invoke, onSheetResult::invoke, onSheetDismiss::invoke, micMuted, cameraOn,
                                sheetOptionEnabled, sheetAltOptionEnabled, sheetExtraOptionEnabled, context, firstSheetLauncher, secondSheetLauncher, firstSheetState, secondSheetState, sheetPreferences,
                                ringtonePlayer, thirdSheetState, thirdSheetLauncher, fourthSheetLauncher, fourthSheetState, fifthSheetLauncher, fifthSheetState, sheetContentLauncher, sixthSheetLauncher, seventhSheetLauncher,
                                sixthSheetState, seventhSheetState, eighthSheetState, ninthSheetState, eighthSheetLauncher, tenthSheetState, eleventhSheetState, ninthSheetLauncher, twelfthSheetState,
                                thirteenthSheetState, vibrationHelper, fourteenthSheetState, fifteenthSheetState, tenthSheetLauncher, sixteenthSheetState, ringtoneSettingsStore, callRingtonePlayer,
                                activeState, videoState, mute, callData, seventeenthSheetState, eighteenthSheetState, nineteenthSheetState, twentiethSheetState, twentyFirstSheetState,
                                twentySecondSheetState, (w0.k2_2) sheetSnapshotState, twentyThirdSheetState, twentyFourthSheetState, twentyFifthSheetState), composer);
                        // ModalBottomSheet takes the reset callback as its dismiss request. It
                        // also receives full width, sheetStyle as its state and the icon and
                        // content colors read above.
                        t0.ModalBottomSheetKt.ModalBottomSheet(onReset, modifier8, sheetStyle, 0.0F, false, null, iconColor, contentColor, 0.0F, 0L, null, null, null, sheetContent, composer, 48, 3072, 7992);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(834185952);
                        composer.endGroup(false);
                    }
                    w0.MutableState pttProfileState = avatarState;
                    Bitmap pttProfileBitmap = (Bitmap) pttProfileState.getValue();
                    // Each bitmap dialog is composed only while its state holds a Bitmap. Both
                    // remembered callbacks are keyed on the bitmap instance, so a new bitmap in
                    // the state rebuilds them. The payload handler also rebuilds for a different
                    // view model.
                    if (pttProfileBitmap == null) {
                        composer.startGroup(834244572);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(834244573);
                        boolean profileRecycleKey = composer.changedInstance(pttProfileBitmap);
                        Object profileRecycleValue = composer.rememberedValue();
                        if (profileRecycleKey || profileRecycleValue == emptyMarker) {
                            profileRecycleValue = new BitmapRecycler(pttProfileBitmap, pttProfileState, 0);
                            composer.updateRememberedValue(profileRecycleValue);
                        }
                        aa.Function0 recycleProfile = (aa.Function0) profileRecycleValue;
                        boolean profileBitmapKey = composer.changedInstance(pttProfileBitmap) | composer.changedInstance(vm);
                        Object profileValue = composer.rememberedValue();
                        if (profileBitmapKey || profileValue == emptyMarker) {
                            profileValue = new BitmapPayloadHandler(pttProfileBitmap, vm, pttProfileState, 0);
                            composer.updateRememberedValue(profileValue);
                        }
                        // The dialog receives the bitmap, the recycler as a no-argument callback
                        // and the payload handler as a one-argument callback. Both callbacks
                        // capture the state holder alongside the bitmap.
                        ChatComponents.PttProfileBitmapDialog(pttProfileBitmap, recycleProfile, (aa.Function1) profileValue, composer, 0);
                        composer.endGroup(false);
                    }
                    // Same flow as the profile dialog above, but for groupAvatarState and
                    // GroupProfileBitmapDialog.
                    w0.MutableState groupProfileState = groupAvatarState;
                    Bitmap groupProfileBitmap = (Bitmap) groupProfileState.getValue();
                    if (groupProfileBitmap == null) {
                        composer.startGroup(834826628);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(834826629);
                        boolean groupRecycleKey = composer.changedInstance(groupProfileBitmap);
                        Object groupRecycleValue = composer.rememberedValue();
                        if (groupRecycleKey || groupRecycleValue == emptyMarker) {
                            groupRecycleValue = new BitmapRecycler(groupProfileBitmap, groupProfileState, 1);
                            composer.updateRememberedValue(groupRecycleValue);
                        }
                        aa.Function0 recycleGroup = (aa.Function0) groupRecycleValue;
                        boolean groupBitmapKey = composer.changedInstance(groupProfileBitmap) | composer.changedInstance(vm);
                        Object groupValue = composer.rememberedValue();
                        if (groupBitmapKey || groupValue == emptyMarker) {
                            groupValue = new BitmapPayloadHandler(groupProfileBitmap, vm, groupProfileState, 1);
                            composer.updateRememberedValue(groupValue);
                        }
                        ChatComponents.GroupProfileBitmapDialog(groupProfileBitmap, recycleGroup, (aa.Function1) groupValue, composer, 0);
                        composer.endGroup(false);
                    }
                    app.chat2.SignalEvent signal = attentionSignal;
                    String text;
                    // text is assigned inside the condition, so the prompt needs both the signal
                    // and attentionText to be non-null. With a null signal, attentionText is never
                    // read.
                    if (signal != null && (text = attentionText) != null) {
                        composer.startGroup(835437236);
                        // The prompt callback captures the view model and the signal, and it is
                        // rebuilt when either one changes.
                        boolean attentionState = composer.changedInstance(vm) | composer.changed(signal);
                        Object attentionValue = composer.rememberedValue();
                        if (attentionState || attentionValue == emptyMarker) {
                            attentionValue = new app.account.TaskDispatcher(19, vm, signal);
                            composer.updateRememberedValue(attentionValue);
                        }
                        ChatComponents.AttentionSignal(text, (aa.Function0) attentionValue, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(835664032);
                        composer.endGroup(false);
                    }
                    // The call overlays appear only while the call phase is not IDLE. The photo is
                    // chosen first, then isCallExpanded picks the full screen or the compact bar.
                    if (((app.call.AudioCallUiState) callStateHolder2.getValue()).call.phase != idle) {
                        composer.startGroup(835792930);
                        app.call.AudioCallState call = ((app.call.AudioCallUiState) callStateHolder2.getValue()).call;
                        List callContacts = ((app.chat2.FamilyRoomState) callData.getValue()).contacts;
                        // Prefer the photo of an online contact whose id matches the peer of the call.
                        app.chat2.ContactProfilePhoto callProfilePhoto = null;
                        if (call.phase != idle) {
                            String peerId = call.peerOwnerId;
                            // A blank peer id is treated like a missing one. No contact search
                            // runs, and the state's peerProfilePhoto is used instead.
                            if (peerId != null && ja.StringsKt.isBlank(peerId)) {
                                peerId = null;
                            }
                            if (peerId != null) {
                                // Takes the first contact whose ownerId equals the peer id and
                                // that is online, passing over offline contacts with the same id.
                                // For example, contacts [A offline id p1, B online id p1] with
                                // peer id p1 picks B. If only A matched, match would stay null.
                                Iterator iterator = callContacts.iterator();
                                app.chat2.ContactInfo match = null;
                                while (iterator.hasNext()) {
                                    app.chat2.ContactInfo contact = (app.chat2.ContactInfo) iterator.next();
                                    if (contact.ownerId.equals(peerId) && contact.online) {
                                        match = contact;
                                        break;
                                    }
                                }
                                // A matching contact with a null profilePhoto leaves
                                // callProfilePhoto null, so the fallback below covers that case
                                // too.
                                if (match != null) {
                                    callProfilePhoto = match.profilePhoto;
                                }
                            }
                        }
                        // Falls back to the peer photo carried by the call UI state, which is then
                        // passed on as it is.
                        if (callProfilePhoto == null) {
                            callProfilePhoto = ((app.call.AudioCallUiState) callStateHolder2.getValue()).peerProfilePhoto;
                        }
                        // Expanded view. Every call action here is a function reference bound to
                        // AudioCallManager.instance, kept in its own slot and keyed on that
                        // instance.
                        if ((Boolean) changingState.getValue()) {
                            composer.startGroup(835985936);
                            boolean muted2 = (Boolean) mute.getValue();
                            app.call.AudioCallUiState callUiStateValue = (app.call.AudioCallUiState) callStateHolder2.getValue();
                            // The manager is read from its static instance field on each pass. If
                            // that field points to a different object, changedInstance rebuilds
                            // every callback keyed on it.
                            app.call.AudioCallManager audioCallManager = app.call.AudioCallManager.instance;
                            boolean declineKey = composer.changedInstance(audioCallManager);
                            Object declineValue = composer.rememberedValue();
                            if (declineKey || declineValue == emptyMarker) {
                                declineValue = new app.call.CallActionTask(0, audioCallManager, app.call.AudioCallManager.class, "decline", "decline()Lkotlinx/coroutines/Job;", 8, 8);
                                composer.updateRememberedValue(declineValue);
                            }
                            aa.Function0 onDecline = (aa.Function0) declineValue;
                            boolean hangUpKey = composer.changedInstance(audioCallManager);
                            Object hangUpValue = composer.rememberedValue();
                            if (hangUpKey || hangUpValue == emptyMarker) {
                                // By their descriptors, the decline and hangUp references return a
                                // coroutine Job. The screen receives them as plain no-argument
                                // callbacks.
                                hangUpValue = new app.call.CallActionTask(0, audioCallManager, app.call.AudioCallManager.class, "hangUp", "hangUp()Lkotlinx/coroutines/Job;", 8, 6);
                                composer.updateRememberedValue(hangUpValue);
                            }
                            aa.Function0 onHangUpCall = (aa.Function0) hangUpValue;
                            boolean muteKey = composer.changedInstance(audioCallManager);
                            Object muteValue = composer.rememberedValue();
                            if (muteKey || muteValue == emptyMarker) {
                                muteValue = new RoomActionHandler(1, audioCallManager, app.call.AudioCallManager.class, "setMuted", "setMuted(Z)V", 0, 0, 4);
                                composer.updateRememberedValue(muteValue);
                            }
                            ba.FunctionReference setMuted = (ba.FunctionReference) muteValue;
                            boolean audioKey = composer.changedInstance(audioCallManager);
                            Object audioValue = composer.rememberedValue();
                            if (audioKey || audioValue == emptyMarker) {
                                audioValue = new app.call.UiActionFunction(0, audioCallManager, app.call.AudioCallManager.class, "cycleAudioRoute", "cycleAudioRoute()V", 0, 0, 24);
                                composer.updateRememberedValue(audioValue);
                            }
                            ba.FunctionReference cycleAudioRoute = (ba.FunctionReference) audioValue;
                            boolean videoKey = composer.changedInstance(audioCallManager);
                            Object videoValue = composer.rememberedValue();
                            if (videoKey || videoValue == emptyMarker) {
                                videoValue = new RoomActionHandler(1, audioCallManager, app.call.AudioCallManager.class, "setVideoEnabled", "setVideoEnabled(Z)V", 0, 0, 5);
                                composer.updateRememberedValue(videoValue);
                            }
                            ba.FunctionReference setVideoEnabled = (ba.FunctionReference) videoValue;
                            boolean cameraKey2 = composer.changedInstance(audioCallManager);
                            Object cameraValue = composer.rememberedValue();
                            if (cameraKey2 || cameraValue == emptyMarker) {
                                cameraValue = new app.call.UiActionFunction(0, audioCallManager, app.call.AudioCallManager.class, "switchCamera", "switchCamera()V", 0, 0, 25);
                                composer.updateRememberedValue(cameraValue);
                            }
                            ba.FunctionReference switchCamera = (ba.FunctionReference) cameraValue;
                            aa.Function1 onSetMuted = (aa.Function1) setMuted;
                            aa.Function0 onCycleAudioRoute = (aa.Function0) cycleAudioRoute;
                            boolean changingKey = composer.changed(changingState);
                            Object changingValue = composer.rememberedValue();
                            if (changingKey || changingValue == emptyMarker) {
                                changingValue = new StateResetAction2(changingState, 3);
                                composer.updateRememberedValue(changingValue);
                            }
                            aa.Function0 dismissChanging = (aa.Function0) changingValue;
                            // The cancel callback captures the view model, the call state holder
                            // and isCallExpanded. It is rebuilt when any of the three differs.
                            boolean hangUpKey2 = composer.changed(callStateHolder2) | composer.changedInstance(vm) | composer.changed(changingState);
                            Object hangUpValue2 = composer.rememberedValue();
                            if (hangUpKey2 || hangUpValue2 == emptyMarker) {
                                hangUpValue2 = new app.tasks.BackgroundTask(vm, callStateHolder2, changingState, 29);
                                composer.updateRememberedValue(hangUpValue2);
                            }
                            aa.Function0 cancelChange = (aa.Function0) hangUpValue2;
                            aa.Function1 onToggleVideo = (aa.Function1) setVideoEnabled;
                            aa.Function0 onSwitchCamera = (aa.Function0) switchCamera;
                            // AudioCallScreen receives 0 first. It then gets the call-screen
                            // action, decline, hang up, audio route, dismiss, cancel, switch
                            // camera, mute and video callbacks as method references. After those
                            // come the call UI state and the chosen photo, then the composer, with
                            // the mute flag last.
                            CallComponents.AudioCallScreen(0, onCallScreenAction::invoke, onDecline::invoke, onHangUpCall::invoke, onCycleAudioRoute::invoke, dismissChanging::invoke, cancelChange::invoke, onSwitchCamera::invoke, onSetMuted::invoke, onToggleVideo::invoke, callUiStateValue, callProfilePhoto, composer, muted2);
                            composer.endGroup(false);
                        } else {
                            // Compact view. Only a mute reference, a hangUp reference and a
                            // dismiss callback over isCallExpanded are built, the first two bound
                            // to AudioCallManager.instance.
                            composer.startGroup(837319928);
                            boolean muted3 = (Boolean) mute.getValue();
                            app.call.AudioCallUiState callUiStateValue2 = (app.call.AudioCallUiState) callStateHolder2.getValue();
                            app.call.AudioCallManager audioCallManager2 = app.call.AudioCallManager.instance;
                            boolean muteKey2 = composer.changedInstance(audioCallManager2);
                            Object muteValue2 = composer.rememberedValue();
                            if (muteKey2 || muteValue2 == emptyMarker) {
                                muteValue2 = new RoomActionHandler(1, audioCallManager2, app.call.AudioCallManager.class, "setMuted", "setMuted(Z)V", 0, 0, 6);
                                composer.updateRememberedValue(muteValue2);
                            }
                            ba.FunctionReference setMuted2 = (ba.FunctionReference) muteValue2;
                            boolean hangUpKey3 = composer.changedInstance(audioCallManager2);
                            Object hangUpValue3 = composer.rememberedValue();
                            if (hangUpKey3 || hangUpValue3 == emptyMarker) {
                                hangUpValue3 = new app.call.CallActionTask(0, audioCallManager2, app.call.AudioCallManager.class, "hangUp", "hangUp()Lkotlinx/coroutines/Job;", 8, 7);
                                composer.updateRememberedValue(hangUpValue3);
                            }
                            aa.Function0 onHangUp = (aa.Function0) hangUpValue3;
                            boolean changingKey2 = composer.changed(changingState);
                            Object changingValue2 = composer.rememberedValue();
                            if (changingKey2 || changingValue2 == emptyMarker) {
                                changingValue2 = new StateResetAction2(changingState, 4);
                                composer.updateRememberedValue(changingValue2);
                            }
                            aa.Function0 dismissBar = (aa.Function0) changingValue2;
                            aa.Function1 onSetMuted = (aa.Function1) setMuted2;
                            // The bar receives the mute flag, the call UI state, the dismiss, mute
                            // and hang up callbacks and the chosen photo.
                            CallComponents.AudioCallCompactBar(muted3, callUiStateValue2, dismissBar::invoke, onSetMuted::invoke, onHangUp::invoke, callProfilePhoto, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the group opened for the non-IDLE phase, after whichever inner
                        // group ran.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(837728384);
                        composer.endGroup(false);
                    }
                } else {
                    // Skipping keeps everything this stage composed last time, including all of
                    // its overlays.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
