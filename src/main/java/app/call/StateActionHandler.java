/*
 * One callback class serves several unrelated jobs, chosen by caseIndex, which the constructor
 * sets; the seven untyped slots mean something different in each case. Case 0 resets and publishes
 * AudioCallManager's shared static call state for a new call. Case 1 copies a verified partial APK
 * into a temp file while hashing it, checks the hash, moves the file to its final place, checks
 * the package identity and records the handoff in shared preferences. Cases 2, 3, 4, 6 and the
 * default branch drive chat UI state through w0.MutableState holders. Case 5 builds the cleanup
 * object that a DisposableEffect returns. invoke passes every throwable out unchanged through
 * rethrow.
 */
package app.call;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import app.chat2.AccountSession;
import app.chat2.AppUpdate;
import app.chat2.AppUpdateInfo;
import app.chat2.AppUpdatePackageIdentity;
import app.chat2.ApkPartialStore;
import app.chat2.ChatMessage2;
import app.chat2.ContactProfilePhoto;
import app.chat2.FamilyRoomState;
import app.chat2.AppSignatureVerifier;
import app.chat2.MoveUpdaterFileOperation;
import app.chat2.TimelineSupport;
import app.chat3.AlertSoundTask;
import app.chat3.AudioFocusHelper;
import app.chat3.CallCleanup;
import app.chat3.ChatComponents;
import app.chat3.MessageAction;
import app.chat3.PlaybackSession;
import app.chat3.PttPlayer;
import app.chat3.RingtonePlayer;
import app.chat3.SessionRecorder;
import app.chat3.SharingUi;
import app.chat3.VoiceCaptureStopResult;
import app.chat3.VoiceRecording;
import app.hashing.DispatchLambda;
import app.tasks.BackgroundTask2;

/**
 * f forwards to invoke, so calls through either interface run the same switch.
 */
public final class StateActionHandler implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Picks the branch of invoke. The constructors set it to 0, to 1, to 6 or to the value passed
     * in; any value other than 0 to 6 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * The slots first to seventh are read back in invoke with casts that depend on caseIndex. A
     * slot stored with the wrong type only fails with a ClassCastException when that case runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Case 0 setup. mediaKind goes into fifth, label into fourth, photo into sixth and callId into
     * seventh.
     */
    public StateActionHandler(Context context, MediaKind mediaKind, AccountSession account, ContactProfilePhoto photo, String localDeviceId, String label, String callId) {
        this.caseIndex = 0;
        this.first = context;
        this.second = account;
        this.third = localDeviceId;
        this.fifth = mediaKind;
        this.fourth = label;
        this.sixth = photo;
        this.seventh = callId;
    }

    /**
     * Case 1 setup. tempApk is the copy target, finalApk is where the file is moved, and
     * expectedSha256 is compared with the hash after copying.
     */
    public StateActionHandler(File tempApk, File finalApk, String expectedSha256, ApkPartialStore partialStore, UiActionFunction actionFunction, Context context, AppUpdateInfo updateInfo) {
        this.caseIndex = 1;
        this.second = tempApk;
        this.fourth = finalApk;
        this.third = expectedSha256;
        this.seventh = partialStore;
        this.fifth = actionFunction;
        this.first = context;
        this.sixth = updateInfo;
    }

    /**
     * Same slot layout as the next constructor, except that the context is stored in first.
     */
    public StateActionHandler(Object second, Context context, Object third, Object fourth, w0.MutableState seventh, w0.MutableState fifth, w0.MutableState sixth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = context;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Lets the caller choose caseIndex freely, so one signature serves cases 2 to 5 and the
     * default branch.
     */
    public StateActionHandler(Object first, Object second, Object third, Object fourth, w0.MutableState seventh, w0.MutableState fifth, w0.MutableState sixth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Case 6 setup. Seven of the nine parameters are stored; which slot gets which value is fixed
     * by the assignments below.
     */
    public StateActionHandler(k1.ChunkQueue mediaOk, kotlinx.coroutines.CoroutineScope chatScope, w0.MutableState replyToId, w0.MutableState editId, w0.MutableState editText, w0.MutableState pendingEditMessageId, w0.MutableState editSaving, Context context, w0.MutableState editError) {
        this.caseIndex = 6;
        this.second = chatScope;
        this.third = replyToId;
        this.fourth = editId;
        this.seventh = editText;
        this.fifth = editSaving;
        this.first = context;
        this.sixth = editError;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                // obj must be a non-null Long. getClass() makes a null fail here, before any
                // shared state is touched.
                case 0:
                    ((Long) obj).getClass();
                    // The call id is checked before any shared call state is reset or published.
                    if (ja.h_2.k0((String) this.seventh)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Context callContext = (Context) this.first;
                    AudioCallManager.appContext = callContext.getApplicationContext();
                    AudioCallManager.localUser = (AccountSession) this.second;
                    AudioCallManager.localDeviceId = (String) this.third;
                    // An existing session manager is kept only if it belongs to the same account.
                    // Otherwise a new one is created for this account.
                    CallSessionManager callSessionManager = AudioCallManager.mediaSession;
                    if (callSessionManager == null || !callSessionManager.isSameAccount((AccountSession) this.second)) {
                        AudioCallManager.mediaSession = new CallSessionManager(callContext, (AccountSession) this.second);
                    }
                    // Every per-call static, including both timers, the stats, quality, token,
                    // deadline, queued signals and promotion gate, is cleared, so nothing from an
                    // earlier call reaches the new one.
                    AudioCallManager.muted = false;
                    CallTimer audioRouteState = AudioCallManager.audioRouteState;
                    audioRouteState.clock = null;
                    audioRouteState.anchor = null;
                    CallTimer videoRouteState = AudioCallManager.videoRouteState;
                    videoRouteState.clock = null;
                    videoRouteState.anchor = null;
                    AudioCallManager.lastStats = null;
                    AudioCallManager.lastMediaSample = null;
                    AudioCallManager.lastQuality = null;
                    AudioCallManager.sessionToken = null;
                    AudioCallManager.deadlineMillis = null;
                    AudioCallManager.pendingSignals.clear();
                    PendingValue pendingValue = AudioCallManager.promotionGate;
                    pendingValue.isReady = false;
                    pendingValue.value = null;
                    MediaKind mediaKind = (MediaKind) this.fifth;
                    // For VIDEO the route starts on SPEAKER and the available routes are built
                    // from SPEAKER alone. For any other kind the route starts on EARPIECE and both
                    // EARPIECE and SPEAKER are offered.
                    AudioCallManager.stateFlow.setValue(AudioCallUiState.copy(AudioCallManager.stateFlow.getValue(), null, (String) this.fourth, (ContactProfilePhoto) this.sixth, false, false, mediaKind == MediaKind.VIDEO ? AudioRoute.SPEAKER : AudioRoute.EARPIECE, null, mediaKind == MediaKind.VIDEO ? q5.j0_2.K(AudioRoute.SPEAKER) : q5.j0_2.L(new AudioRoute[]{AudioRoute.EARPIECE, AudioRoute.SPEAKER}), ConnectionQuality.UNKNOWN, null, null, 0.0f, mediaKind == MediaKind.VIDEO, true, null, null, null, 9));
                    // Returns the incoming Long unchanged.
                    return obj;
                case 1:
                    File resumeSource = (File) obj;
                    ba.Intrinsics.checkNotNullParameter(resumeSource, "verifiedPartial");
                    long length = resumeSource.length();
                    // The source must be a regular file of 1 to 262144000 bytes. A length of 0 or
                    // of 262144001 is rejected before anything is written.
                    if (!resumeSource.isFile() || 1 > length || length >= 262144001L) {
                        throw new IllegalStateException("Verified APK source is invalid");
                    }
                    // Cancellation is checked before the stale temp file is deleted, and again
                    // around every read, so a cancelled update stops within one 64 KiB chunk.
                    AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                    ((File) this.second).delete();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    FileInputStream fileInputStream = new FileInputStream(resumeSource);
                    BufferedInputStream inputStream = new BufferedInputStream(fileInputStream, 8192);
                    try {
                        File file = (File) this.second;
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            BufferedOutputStream outputStream2 = new BufferedOutputStream(outputStream, 8192);
                            byte[] buffer = new byte[65536];
                            long copied = 0;
                            while (true) {
                                AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                                copied += read;
                                // The running total may never pass the length measured before
                                // copying. A source that grows during the copy fails here rather
                                // than producing a larger file.
                                if (copied > length || copied > 262144000L) {
                                    throw new IllegalStateException("Verified APK copy exceeds its expected size");
                                }
                                messageDigest.update(buffer, 0, read);
                                outputStream2.write(buffer, 0, read);
                            }
                            // The buffered data is flushed and then synced to disk before the
                            // stream is closed, so the bytes are durable before the move.
                            outputStream2.flush();
                            outputStream.getFD().sync();
                            outputStream2.close();
                            // A source that shrank during the copy is caught here. For example, a
                            // length of 1000 with only 900 bytes read throws.
                            if (copied != length) {
                                throw new IllegalStateException("Verified APK copy ended before its expected size");
                            }
                            AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                        } catch (Throwable copyError) {
                            t4.CloseableKt.closeFinally(outputStream, copyError);
                            throw copyError;
                        }
                        outputStream.close();
                    } catch (Throwable readError) {
                        t4.CloseableKt.closeFinally(inputStream, readError);
                        throw readError;
                    }
                    inputStream.close();
                    // The digest covers exactly the bytes written. It is turned into a string and
                    // checked against the expected value with the true flag, and a mismatch throws
                    // before the file is moved.
                    byte[] digest = messageDigest.digest();
                    String format = n9.l_2.k0(digest, "", new DispatchLambda(20), 30);
                    if (!ja.o_2.T(format, (String) this.third, true)) {
                        throw new IllegalStateException("APK SHA-256 mismatch after final copy");
                    }
                    AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                    // The hash-checked temp file replaces the final APK path only after the hash
                    // has matched.
                    TimelineSupport.moveAtomicallyAndSync((File) this.second, (File) this.fourth, MoveUpdaterFileOperation.INSTANCE);
                    AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                    AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                    AppUpdateInfo updateInfo = (AppUpdateInfo) this.sixth;
                    int versionCode = updateInfo.latestVersionCode;
                    String versionName = updateInfo.latestVersionName;
                    Context updateContext = (Context) this.first;
                    File finalApk = (File) this.fourth;
                    AppUpdatePackageIdentity installedIdentity;
                    AppUpdatePackageIdentity archiveIdentity;
                    boolean identityVerified;
                    // The moved APK must belong to this app and match the advertised version.
                    if (ba.Intrinsics.areEqual(updateContext.getPackageName(), "com.klavsutshub.app") && finalApk.isFile()
                            && (installedIdentity = AppSignatureVerifier.readInstalledInfo(updateContext)) != null
                            && (archiveIdentity = AppSignatureVerifier.readArchiveInfo(updateContext, finalApk)) != null) {
                        // The package name must equal the fixed expected name, the final file must
                        // exist, and both the installed and the archive identity must be readable;
                        // otherwise verification counts as failed.
                        identityVerified = AppSignatureVerifier.isTrustedUpdate(installedIdentity, archiveIdentity, versionCode, versionName);
                    } else {
                        identityVerified = false;
                    }
                    if (!identityVerified) {
                        throw new IllegalStateException("APK identity verification failed");
                    }
                    AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                    // commit writes synchronously and returns false on failure, which is turned
                    // into an exception. The two install-state keys are removed so that a new
                    // handoff starts fresh.
                    if (!updateContext.getSharedPreferences("klavsutshub-app-update", 0).edit().putString("pending-apk", finalApk.getCanonicalPath()).putLong("pending-version-code", updateInfo.latestVersionCode).putString("pending-version-name", versionName).putLong("pending-length", length).putString("pending-sha256", (String) this.third).remove("awaiting-install-permission").remove("install-launch-claimed").commit()) {
                        throw new IllegalStateException("Could not persist the verified APK handoff");
                    }
                    AppUpdate.throwIfCancelledOrDownloaded((ApkPartialStore) this.seventh, (UiActionFunction) this.fifth);
                    // Success returns Unit. Any failure above leaves through an exception instead.
                    return kotlin.Unit.INSTANCE;
                // Editing starts only for the current owner's own message that is neither sending
                // nor failed. The same text seeds both third and fourth, and seventh, fifth and
                // sixth are reset.
                case 2:
                    ChatMessage2 message = (ChatMessage2) obj;
                    ba.Intrinsics.checkNotNullParameter(message, "message");
                    String draftText = message.text;
                    String attachmentId = message.mediaId;
                    // Only messages without an attachment, or with an image or file attachment, can be edited.
                    boolean mediaOk = true;
                    if (attachmentId != null && !TimelineSupport.isAudioAttachment(message)) {
                        String mimeType = message.mediaMimeType;
                        if ((mimeType == null || !ja.o_2.Y(mimeType, "image/", false)) && message.fileName == null) {
                            mediaOk = false;
                        }
                    } else {
                        mediaOk = false;
                    }
                    if (!message.isSending && !message.sendFailed && (attachmentId == null || mediaOk) && ba.Intrinsics.areEqual(message.senderOwnerId, ((FamilyRoomState) this.first).currentOwnerId)) {
                        ((w0.MutableState) this.second).setValue(message.id);
                        ((w0.MutableState) this.third).setValue(draftText);
                        ((w0.MutableState) this.fourth).setValue(draftText);
                        ((w0.MutableState) this.seventh).setValue(null);
                        ((w0.MutableState) this.fifth).setValue(null);
                        ((w0.MutableState) this.sixth).setValue(Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                case 3:
                    MessageAction action = (MessageAction) obj;
                    ba.Intrinsics.checkNotNullParameter(action, "action");
                    // React changes nothing. Reply stores the message id in fourth and clears the
                    // flag in seventh. Edit hands the message to the function in third, and Delete
                    // stores the id in sixth.
                    switch (action) {
                        case React:
                            break;
                        case Reply:
                            ((w0.MutableState) this.fourth).setValue(((ChatMessage2) this.second).id);
                            ChatComponents.setFlagValue3((w0.MutableState) this.seventh, false);
                            break;
                        case Edit:
                            ((aa.Function1) this.third).invoke((ChatMessage2) this.second);
                            break;
                        case Delete:
                            ChatComponents.setFlagValue3((w0.MutableState) this.seventh, false);
                            ((w0.MutableState) this.sixth).setValue(((ChatMessage2) this.second).id);
                            break;
                        // After copying to the clipboard, the int in fifth is raised by one, for
                        // example from 2 to 3. A missing clipboard service skips only the copy.
                        case Copy:
                            ClipboardManager clipboard = ((Context) this.first).getSystemService(ClipboardManager.class);
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(ClipData.newPlainText("Сообщение", ((ChatMessage2) this.second).text));
                            }
                            ((w0.MutableState) this.fifth).setValue(ChatComponents.getIntValue((w0.MutableState) this.fifth) + 1);
                            ChatComponents.setFlagValue3((w0.MutableState) this.seventh, false);
                            break;
                        default:
                            throw new b9.NoWhenBranchMatchedException();
                    }
                    return kotlin.Unit.INSTANCE;
                case 4:
                    Uri sourceUri = (Uri) obj;
                    ba.Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                    // Builds an AlertSoundTask from the picked Uri and the stored state, and
                    // passes it with the scope in second to la.c0_2.v.
                    la.c0_2.v((kotlinx.coroutines.CoroutineScope) this.second, null, null, new AlertSoundTask((Context) this.first, sourceUri, (SharedPreferences) this.third, (RingtonePlayer) this.fourth, (w0.MutableState) this.seventh, (w0.MutableState) this.fifth, (w0.MutableState) this.sixth, null), 3);
                    return kotlin.Unit.INSTANCE;
                case 5:
                    w0.DisposableEffectScope DisposableEffect = (w0.DisposableEffectScope) obj;
                    ba.Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                    // The returned CallCleanup becomes the effect's result and holds the recorder,
                    // players, focus helper and state holders given to the constructor.
                    return new CallCleanup((SessionRecorder) this.first, (PttPlayer) this.second, (PlaybackSession) this.third, (AudioFocusHelper) this.fourth, (w0.b1_2) this.seventh, (w0.MutableState) this.fifth, (w0.MutableState) this.sixth);
                case 6:
                    // Clears third, sets the flag in fourth to false and resets seventh before
                    // storing the new recording in fifth. The value la.c0_2.v returns for the
                    // BackgroundTask2 is kept in sixth.
                    VoiceCaptureStopResult stopResult = (VoiceCaptureStopResult) obj;
                    ((w0.MutableState) this.third).setValue(null);
                    ChatComponents.setFlag((w0.MutableState) this.fourth, false);
                    ChatComponents.resetState((w0.MutableState) this.seventh);
                    VoiceRecording recording = stopResult.recording;
                    ((w0.MutableState) this.fifth).setValue(recording);
                    ((w0.MutableState) this.sixth).setValue(la.c0_2.v((kotlinx.coroutines.CoroutineScope) this.second, null, null, new BackgroundTask2((Context) this.first, recording, null, 24), 3));
                    return kotlin.Unit.INSTANCE;
                default:
                    m9.Result result = (m9.Result) obj;
                    // The result is acted on only while the flag in first is true. Otherwise it is
                    // dropped without changing any state.
                    if (((Boolean) ((w0.MutableState) this.first).getValue()).booleanValue()) {
                        ((w0.MutableState) this.second).setValue(Boolean.FALSE);
                        Object value = result.value;
                        // On success, tracking is requested and then the function in third runs.
                        // On failure, seventh gets the error text instead.
                        if (m9.Result.exceptionOrNull(value) == null) {
                            SharingUi.requestTrackingStart((aa.Function2) this.fourth, (w0.MutableState) this.second, (w0.MutableState) this.seventh, (w0.MutableState) this.first, (w0.MutableState) this.fifth, (w0.MutableState) this.sixth, null);
                            ((aa.Function0) this.third).invoke();
                        }
                        if (m9.Result.exceptionOrNull(value) != null) {
                            ((w0.MutableState) this.seventh).setValue("Не удалось удалить сохранённую правку");
                        }
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Every throwable leaves invoke with its original type, including checked ones,
            // because rethrow throws it rather than wrapping it.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
