/*
 * Adapts one-argument callbacks to many different targets: each instance carries a kind chosen at
 * construction and a receiver held by its FunctionReference base, and invoke switches on kind to
 * cast the argument and forward it to that receiver. Kind 0 turns a hardware key event into either
 * a committed character, with dead-key combining, or a mapped editing command on the text field
 * state. The other kinds forward to call, chat, storage, gesture, polling-service and view-model
 * objects. The f method lets the same object serve callers that expect the aa.c_2 interface. The
 * receiver must have the type its kind expects, because each case casts it without checking.
 */
package app.call.ui;

import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.alert.ContentLambda;
import app.call.AudioCallManager;
import app.call.CallEngine;
import app.call.PendingCallObservation;
import app.call.CallSessionManager;
import app.chat2.ApiUtils;
import app.chat2.ChatCipher;
import app.chat2.ChatRepository;
import app.chat2.ContactInfo;
import app.chat2.ContactProfilePhoto;
import app.chat2.CryptoSessionCache;
import app.chat2.EncryptedMediaFileTask;
import app.chat2.LazyKeyHolder;
import app.chat2.MediaStorage;
import app.chat3.ContactConnectionsUiState;
import app.chat3.DraftSession;
import app.chat3.PeerSession;
import app.chat3.PttViewModel;
import app.lambdas.CommitTextCommand;
import app.lambdas.OffsetMapping;
import app.lambdas.SelectionUpdate;

import com.rennolia.app.service.SignalPollingService;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;

import org.json.JSONObject;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;

public final class CallbackRouter extends runtime.FunctionReference implements functions.Callback, aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Selects the branch of invoke. Any value not matched by cases 0 to 28 falls to the default
     * branch, which calls loadPending on a PttViewModel receiver.
     */
    public final int kind;
    /**
     * As the router of a call recovery run (app.tasks.BackgroundTask tasks 2 and 3): the clock it
     * reads the current time from (a Function0 of epoch milliseconds) and the check it runs on a
     * call id (a Callback answering Boolean). Null for a method reference.
     */
    public Object clock;
    public Object check;

    /**
     * Passes the reference metadata to the base class and stores kind. The two single-argument
     * constructors at the end fix both the metadata and the kind themselves.
     */
    public CallbackRouter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 uses this flag. It stays false unless a character is committed into an
        // editable field, or a mapped command runs and leaves its own flag true.
        boolean handled = false;
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((keyinput.KeyEventWrapper) obj).nativeEvent;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                textselection.PreparedSelectionState textFieldState = handler.preparedSelection;
                boolean editable = handler.editable;
                CommitTextCommand commitTextCommand;
                // Only key-down events (action 0) whose Unicode character is not an ISO control
                // character can produce typed text. Every other event is considered as a possible
                // command further down.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner keyCombiningState = handler.deadKeyCombiner;
                    keyCombiningState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer combined;
                    // getUnicodeChar sets the top bit (Integer.MIN_VALUE) for a dead key such as
                    // an accent, and masking with MAX_VALUE recovers the accent code itself.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key: remember it until the next character arrives
                        keyCombiningState.deadKeyCode = unicodeChar & Integer.MAX_VALUE;
                        combined = null;
                    } else {
                        Integer pending = keyCombiningState.deadKeyCode;
                        if (pending != null) {
                            keyCombiningState.deadKeyCode = null;
                            // With an accent pending, getDeadChar combines it with this character
                            // and returns 0 when no combined form exists. In that case the plain
                            // character is typed and the accent is lost. For example, an acute
                            // accent followed by e gives é, while the same accent followed by a
                            // letter with no accented form gives just that letter.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer composedChar = deadChar;
                            if (deadChar == 0) {
                                composedChar = null;
                            }
                            combined = composedChar != null ? composedChar.intValue() : unicodeChar;
                        } else {
                            combined = unicodeChar;
                        }
                    }
                    // combined is null only right after a dead key, so that key press commits no
                    // text.
                    if (combined != null) {
                        int codePoint = combined;
                        // appendCodePoint writes one or two UTF-16 chars, so characters outside
                        // the Basic Multilingual Plane are committed whole.
                        String typed = new StringBuilder().appendCodePoint(codePoint).toString();
                        commitTextCommand = new CommitTextCommand(typed, 1);
                    } else {
                        commitTextCommand = null;
                    }
                } else {
                    commitTextCommand = null;
                }
                if (commitTextCommand != null) {
                    // In a read-only field the typed character is dropped and the event is
                    // reported as unhandled.
                    if (editable) {
                        handler.apply(listutil.Lists.listOf(commitTextCommand));
                        textFieldState.cachedPosition = null;
                        handled = true;
                    }
                } else if (keyinput.KeyEventTypes.typeOf(keyEvent) == 2) {
                    KeyCommand command = handler.keyMapping.map(keyEvent);
                    // Commands that edit text are refused in a non-editable field. Commands that
                    // only move the selection still run there.
                    if (command != null && (!command.editsText() || editable)) {
                        // The command callback can clear this flag to mark the key as not
                        // consumed. Its final value becomes the return value of invoke.
                        runtime.BooleanRef booleanRef = new runtime.BooleanRef();
                        booleanRef.element = true;
                        KeyCommandCallback commandCallback = new KeyCommandCallback(command, handler, booleanRef, 4);
                        SelectionUpdate currentValue = handler.value;
                        OffsetMapping offsetMapping = handler.offsetMapping;
                        ElementRegistry layoutResult = handler.state.layoutResult();
                        // The command works on a PreparedSelection built from the current value,
                        // the offset mapping and the layout. Its resulting text and selection are
                        // then compared with the original value.
                        textselection.PreparedSelection preparedSelection = new textselection.PreparedSelection(currentValue, offsetMapping, layoutResult, textFieldState);
                        commandCallback.invoke(preparedSelection);
                        boolean sameSelection = richtext.TextUtils2.rangesEqual(preparedSelection.selection, currentValue.selection);
                        richtext.StyledText newText = preparedSelection.text;
                        // onValueChange fires only when the command changed the selection or the
                        // text, so a command with no effect emits no new value.
                        if (!sameSelection || !runtime.NullChecks.areEqual(newText, currentValue.text)) {
                            handler.onValueChange.invoke(SelectionUpdate.copy(currentValue, newText, preparedSelection.selection, 4));
                        }
                        UndoHistory undoHistory = handler.undoHistory;
                        // Sets merging on the undo history after each mapped command that ran.
                        // Nothing happens when no undo history is attached.
                        if (undoHistory != null) {
                            undoHistory.merging = true;
                        }
                        handled = booleanRef.element;
                    }
                }
                return handled;
            case 1:
                // Kinds 1 and 2 behave identically: the route is null-checked and passed, together
                // with the receiver, to the static CallSessionManager.peerPublicKey.
                PendingCallObservation callRoute = (PendingCallObservation) obj;
                runtime.NullChecks.checkParameter(callRoute, "p0");
                return CallSessionManager.peerPublicKey((CallSessionManager) this.receiver, callRoute);
            case 2:
                PendingCallObservation route = (PendingCallObservation) obj;
                runtime.NullChecks.checkParameter(route, "p0");
                return CallSessionManager.peerPublicKey((CallSessionManager) this.receiver, route);
            case 3:
                // Kinds 3 and 4 call static AudioCallManager methods. The getClass call on the
                // receiver only makes a null receiver throw before the call.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((AudioCallManager) this.receiver).getClass();
                AudioCallManager.setMicrophoneMuted(booleanValue);
                return kotlin.Unit.INSTANCE;
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((AudioCallManager) this.receiver).getClass();
                AudioCallManager.setCameraEnabled(booleanValue2);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Returns a Pair holding the first capturer that could be created and whether that
                // camera faces front. It returns null when the enumerator lists no devices or when
                // every createCapturer call returns null.
                CameraEnumerator enumerator = (CameraEnumerator) obj;
                runtime.NullChecks.checkParameter(enumerator, "p0");
                ((CallEngine) this.receiver).getClass();
                String[] deviceNames = enumerator.getDeviceNames();
                runtime.NullChecks.checkValue(deviceNames, "getDeviceNames(...)");
                Iterable deviceList = collections.Arrays2.asIterable(deviceNames);
                ArrayList arrayList = new ArrayList();
                for (Object frontName : deviceList) {
                    if (enumerator.isFrontFacing((String) frontName)) {
                        arrayList.add(frontName);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                // A second pass collects the cameras that are not front-facing, so the ordered
                // list holds the front cameras first and then the rest.
                for (Object backName : deviceList) {
                    if (!enumerator.isFrontFacing((String) backName)) {
                        arrayList2.add(backName);
                    }
                }
                // Front-facing cameras are tried first
                ArrayList ordered = collections.CallMerger.plus(arrayList, arrayList2);
                int size = ordered.size();
                Object capturerPair = null;
                int index = 0;
                while (index < size) {
                    Object element = ordered.get(index);
                    index++;
                    String deviceName = (String) element;
                    // No events handler is passed. A device for which createCapturer returns null
                    // is skipped, and the next device is tried.
                    CameraVideoCapturer createCapturer = enumerator.createCapturer(deviceName, null);
                    core.Pair candidate;
                    if (createCapturer != null) {
                        // isFrontFacing is queried again so that the pair reports the facing of
                        // the device actually opened. For example, with front [A] and back [B], if
                        // A yields null the result is (capturer of B, false).
                        candidate = new core.Pair(createCapturer, Boolean.valueOf(enumerator.isFrontFacing(deviceName)));
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        capturerPair = candidate;
                        break;
                    }
                }
                return capturerPair;
            case 6:
                File file = (File) obj;
                runtime.NullChecks.checkParameter(file, "p0");
                ((ApiUtils) this.receiver).getClass();
                return ApiUtils.loadFile(file);
            // Kinds 7, 8, 9 and 12 all publish an invalid-credential event with the argument
            // unboxed to an int.
            case 7:
                ((ChatRepository) this.receiver).publishInvalidCredential(((Number) obj).intValue());
                return kotlin.Unit.INSTANCE;
            case 8:
                ((ChatRepository) this.receiver).publishInvalidCredential(((Number) obj).intValue());
                return kotlin.Unit.INSTANCE;
            case 9:
                ((ChatRepository) this.receiver).publishInvalidCredential(((Number) obj).intValue());
                return kotlin.Unit.INSTANCE;
            // Kinds 10, 15 and 16 all forward a user id to encryptByAlias. Kinds 13 and 14 both
            // forward theirs to downloadBytes.
            case 10:
                String userId = (String) obj;
                runtime.NullChecks.checkParameter(userId, "p0");
                return ((ChatRepository) this.receiver).encryptByAlias(userId);
            case 11:
                String p0 = (String) obj;
                runtime.NullChecks.checkParameter(p0, "p0");
                MediaStorage mediaStorage = (MediaStorage) this.receiver;
                mediaStorage.getClass();
                // runIfAvailable runs an EncryptedMediaFileTask for this name. Its result is
                // unboxed as a long, so the task must yield a Number.
                return ((Number) mediaStorage.access.runIfAvailable(new EncryptedMediaFileTask(mediaStorage, p0, 1))).longValue();
            case 12:
                ((ChatRepository) this.receiver).publishInvalidCredential(((Number) obj).intValue());
                return kotlin.Unit.INSTANCE;
            case 13:
                String p02 = (String) obj;
                runtime.NullChecks.checkParameter(p02, "p0");
                return ((ChatRepository) this.receiver).downloadBytes(p02);
            case 14:
                String alias = (String) obj;
                runtime.NullChecks.checkParameter(alias, "p0");
                return ((ChatRepository) this.receiver).downloadBytes(alias);
            case 15:
                String p03 = (String) obj;
                runtime.NullChecks.checkParameter(p03, "p0");
                return ((ChatRepository) this.receiver).encryptByAlias(p03);
            case 16:
                String p04 = (String) obj;
                runtime.NullChecks.checkParameter(p04, "p0");
                return ((ChatRepository) this.receiver).encryptByAlias(p04);
            case 17:
                String p05 = (String) obj;
                runtime.NullChecks.checkParameter(p05, "p0");
                CryptoSessionCache sessionCache = (CryptoSessionCache) this.receiver;
                sessionCache.getClass();
                LazyKeyHolder lazyKeyHolder = sessionCache.getPeerSession(p05);
                // Returns null when the cache holds no session for this peer. Otherwise the cipher
                // is taken from the holder's lazyValue.
                return lazyKeyHolder != null ? (ChatCipher) lazyKeyHolder.lazyValue.getValue() : null;
            case 18:
                long dragOffset = ((geometry.DragDelta) obj).packedValue;
                gestures.DragNode dragNode = (gestures.DragNode) this.receiver;
                dragNode.getClass();
                // The drag target is read from the node's composition locals at call time. When
                // there is no target, the drag offset is ignored.
                dragdrop.DragTarget dragTarget = (dragdrop.DragTarget) uinode.NodeLocals.currentValueOf(dragNode, dragdrop.DragLocals.LOCAL_TARGET);
                if (dragTarget != null) {
                    gestures.DragOffsetProvider block = new gestures.DragOffsetProvider(dragNode, dragOffset);
                    // The work for the target runs in a coroutine launched on the node's scope, so
                    // invoke returns without waiting for it.
                    coroutines.Launcher.launch(dragNode.coroutineScope(), null, null, new ReceiptCount(dragNode, dragOffset, dragTarget, block, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                functions.Callback listener = (functions.Callback) obj;
                ((observers.ObserverHolder) this.receiver).listeners.add(listener);
                return kotlin.Unit.INSTANCE;
            case 20:
                String userId2 = (String) obj;
                runtime.NullChecks.checkParameter(userId2, "p0");
                SignalPollingService signalPollingService = (SignalPollingService) this.receiver;
                int noneValue = SignalPollingService.NONE;
                return signalPollingService.resolveContact(userId2);
            case 21:
                String p06 = (String) obj;
                runtime.NullChecks.checkParameter(p06, "p0");
                SignalPollingService signalPollingService2 = (SignalPollingService) this.receiver;
                int noneValue2 = SignalPollingService.NONE;
                signalPollingService2.getClass();
                // Loads a contact's cached profile photo. A preferences entry maps user ids to
                // metadata objects, and the photo file named after the recorded SHA-256 is
                // returned only if its size and hash pass the checks. A missing entry, a missing
                // file or a failed check gives null, and any exception thrown on the way is caught
                // and also ends as null.
                String fallbackJson = "{}";
                Object photoResult;
                try {
                    String string = signalPollingService2.prefs().getString("contact-profile-photos-v1", "{}");
                    String json = string != null ? string : fallbackJson;
                    // The JSONObject constructor throws if the stored text is not valid JSON, and
                    // the catch below handles that. optJSONObject gives null for an unknown user
                    // id.
                    JSONObject optJSONObject = new JSONObject(json).optJSONObject(p06);
                    if (optJSONObject != null) {
                        String sha256 = optJSONObject.getString("sha256");
                        File filesDir = signalPollingService2.getApplicationContext().getFilesDir();
                        // Files are named by hash, so contacts with identical images resolve to
                        // the same file.
                        String relativePath = "contact-profile-photos-v1/" + sha256 + ".img";
                        File photoFile = new File(filesDir, relativePath);
                        if (!photoFile.isFile()) {
                            photoFile = null;
                        }
                        if (photoFile != null) {
                            // For example, a length of 524288 is accepted, while a length of 0 or
                            // 524289 makes the photo null.
                            long length = photoFile.length();
                            // Only non-empty files of at most 512 KiB are read
                            if (1L > length || length >= 524289L) {
                                photoFile = null;
                            }
                            if (photoFile != null) {
                                byte[] photoBytes = fileio.FileBytes.read(photoFile);
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(photoBytes);
                                runtime.NullChecks.checkValue(digest, "digest(...)");
                                // The stored file must still match its recorded hash
                                if (!runtime.NullChecks.areEqual(collections.Arrays2.joinToString(digest, "", new ContentLambda(3), 30), sha256)) {
                                    photoBytes = null;
                                }
                                if (photoBytes != null) {
                                    // getLong and getString throw when revision, mime_type or url
                                    // is missing, so an incomplete entry also ends as null through
                                    // the catch.
                                    long revision = optJSONObject.getLong("revision");
                                    runtime.NullChecks.checkNotNull(sha256);
                                    String mimeType = optJSONObject.getString("mime_type");
                                    runtime.NullChecks.checkValue(mimeType, "getString(...)");
                                    String url = optJSONObject.getString("url");
                                    runtime.NullChecks.checkValue(url, "getString(...)");
                                    photoResult = new ContactProfilePhoto(revision, sha256, mimeType, url, photoBytes);
                                } else {
                                    photoResult = null;
                                }
                            } else {
                                photoResult = null;
                            }
                        } else {
                            photoResult = null;
                        }
                    } else {
                        photoResult = null;
                    }
                } catch (Throwable th) {
                    photoResult = results.Results.failure(th);
                }
                // A caught failure is turned into null, so callers cannot tell a broken entry from
                // a missing one.
                return (ContactProfilePhoto) (!(photoResult instanceof kotlin.Result.Failure) ? photoResult : null);
            case 22:
                // Kinds 22 and 24 both only log the throwable. The reply queue itself is left
                // untouched here.
                Throwable p07 = (Throwable) obj;
                runtime.NullChecks.checkParameter(p07, "p0");
                SignalPollingService signalPollingService3 = (SignalPollingService) this.receiver;
                int noneValue3 = SignalPollingService.NONE;
                signalPollingService3.getClass();
                Log.e("HomeAlerts", "Notification reply queue is unavailable; preserving it for recovery", p07);
                return kotlin.Unit.INSTANCE;
            case 23:
                String p08 = (String) obj;
                runtime.NullChecks.checkParameter(p08, "p0");
                SignalPollingService signalPollingService4 = (SignalPollingService) this.receiver;
                int noneValue4 = SignalPollingService.NONE;
                return signalPollingService4.resolveContactState(p08);
            case 24:
                Throwable p09 = (Throwable) obj;
                runtime.NullChecks.checkParameter(p09, "p0");
                SignalPollingService signalPollingService5 = (SignalPollingService) this.receiver;
                int noneValue5 = SignalPollingService.NONE;
                signalPollingService5.getClass();
                Log.e("HomeAlerts", "Notification reply queue is unavailable; preserving it for recovery", p09);
                return kotlin.Unit.INSTANCE;
            case 25:
                Throwable th2 = (Throwable) obj;
                ((coroutines.JobHandle) this.receiver).handleFailure(th2);
                return kotlin.Unit.INSTANCE;
            case 26:
                String token = (String) obj;
                runtime.NullChecks.checkParameter(token, "p0");
                DraftSession draftSession = (DraftSession) this.receiver;
                flows.StateView stateView = draftSession.state;
                // The token is stored only while the session is open and the current UI state is
                // not busy. Otherwise the call is ignored.
                if (!draftSession.closed && !((ContactConnectionsUiState) stateView.source.getValue()).busy) {
                    flows.MutableFlow counterState = draftSession.mutableState;
                    // The new state is a copy of the latest state value with the token filled in,
                    // published through mutableState.updateState.
                    ContactConnectionsUiState copy = ContactConnectionsUiState.copy((ContactConnectionsUiState) stateView.source.getValue(), null, token, null, false, null, false, 41);
                    counterState.getClass();
                    counterState.updateState(null, copy);
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                ContactInfo contactInfo = (ContactInfo) obj;
                runtime.NullChecks.checkParameter(contactInfo, "p0");
                ((PeerSession) this.receiver).connectTo(contactInfo);
                return kotlin.Unit.INSTANCE;
            case 28:
                // Kind 28 and the default branch share one shape: the callback is cast to aa.c_2
                // and passed to loadRecent or loadPending. A callback that does not implement
                // aa.c_2 makes the cast throw ClassCastException.
                functions.Callback pagedUpdate = (functions.Callback) obj;
                runtime.NullChecks.checkParameter(pagedUpdate, "p0");
                ((PttViewModel) this.receiver).loadRecent((aa.c_2) pagedUpdate);
                return kotlin.Unit.INSTANCE;
            default:
                functions.Callback pendingUpdate = (functions.Callback) obj;
                runtime.NullChecks.checkParameter(pendingUpdate, "p0");
                ((PttViewModel) this.receiver).loadPending((aa.c_2) pendingUpdate);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds a one-argument reference to publishInvalidCredential on the repository, with kind 12
     * and zero flags.
     */
    public CallbackRouter(ChatRepository chatRepository) {
        super(1, chatRepository, ChatRepository.class, "publishInvalidCredential", "publishInvalidCredential(I)V", 0, 0);
        this.kind = 12;
    }

    /**
     * Builds a one-argument reference on the peer session with kind 27, which invoke routes to
     * connectTo.
     */
    public CallbackRouter(PeerSession peerSession) {
        super(1, peerSession, PeerSession.class, "open", "open(Lcom/rennolia/app/data/Contact;)V", 0, 0);
        this.kind = 27;
    }
}
