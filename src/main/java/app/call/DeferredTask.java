/*
 * Bundles several deferred actions in one class. Each constructor stores up to five captured
 * values in f$0 to f$4 along with a case id, and a() switches on that id, casts the slots back and
 * runs one action. Cases 0 and 2 confirm that the stored account session still matches the
 * expected one before running store transactions. Case 1 decides whether an ended-call
 * notification is delivered, case 3 validates and records an outgoing chat message, and case 4
 * swaps media bytes. The rest update UI state holders. Constructors fill the slots in different
 * orders, and each case reads the slots its constructor filled.
 */
package app.call;

import android.content.Context;

import app.archive.ArchiveOperation;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatCreateMedia;
import app.chat2.ChatCreateObservation;
import app.chat2.ChatMessage;
import app.chat2.ChatMessage2;
import app.chat2.ChatRepository;
import app.chat2.CallRegistry;
import app.chat2.CreateResult;
import app.chat2.DeliveryState;
import app.chat2.EncryptedMediaFileTask;
import app.chat2.EncryptedMediaWriter;
import app.chat2.LocalStoreQuery;
import app.chat2.MediaPayloadUtils;
import app.chat2.MediaStorage;
import app.chat2.MessageContent;
import app.chat2.MessageStore;
import app.chat2.MessageType;
import app.chat2.SaveCallTask;
import app.chat2.SaveOutcome;
import app.chat2.StoredCallObservation;
import app.chat3.AudioFocusHelper;
import app.chat3.ChatComponents;
import app.chat3.ChatFieldValueHandler;
import app.chat3.IncomingChatUiEvent;
import app.chat3.PlaybackSession;
import app.chat3.PttPlayer;
import app.chat3.PttViewModel;
import app.battery.SyncWorker;
import app.call.ui.SuspendTask;
import app.recovery.RecoveryNotificationFunction;
import app.tasks.BackgroundTask;

import ba.k_2;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Deferred unit of work; the case id selects which captured task runs.
 */
public final class DeferredTask implements aa.a_2 {
    /**
     * Selects the branch of a(): ids 0 to 7 have dedicated cases, and any other value falls to the
     * default state-reset branch.
     */
    public final int $r8$classId;
    /**
     * Captured values whose types depend on the case id and are fixed only by the casts in a(), so
     * a value of the wrong type for its case fails there with ClassCastException.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;

    /**
     * Always case 1; slots follow parameter order, with the observation in f$2 and the trailing
     * string in f$4.
     */
    public DeferredTask(CallObservationPayload payload, PendingGate gate, StoredCallObservation observation, RecoveryNotificationFunction notifications, String s) {
        this.$r8$classId = 1;
        this.f$0 = payload;
        this.f$1 = gate;
        this.f$2 = observation;
        this.f$3 = notifications;
        this.f$4 = s;
    }

    /**
     * Case 3 fills slots out of parameter order: the store goes to f$3 and the message content to
     * f$2, which is where case 3 reads them.
     */
    public DeferredTask(ChatMessage message, ArchiveOperation operation, MessageStore store, String deviceId, MessageContent content) {
        this.$r8$classId = 3;
        this.f$0 = message;
        this.f$1 = operation;
        this.f$3 = store;
        this.f$4 = deviceId;
        this.f$2 = content;
    }

    /**
     * Case 4: the key string goes to f$4, primary bytes to f$1, fallback bytes to f$3 and cached
     * bytes to f$2.
     */
    public DeferredTask(ChatRepository repository, String s, byte[] primary, byte[] fallback, byte[] cached) {
        this.$r8$classId = 4;
        this.f$0 = repository;
        this.f$4 = s;
        this.f$1 = primary;
        this.f$3 = fallback;
        this.f$2 = cached;
    }

    /**
     * Caller-chosen id; the third argument lands in f$3 and the fourth in f$2. For case 0, for
     * example, the order is writer, activity check, store, observation, string.
     */
    public DeferredTask(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
        this.$r8$classId = caseId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = fourth;
        this.f$3 = third;
        this.f$4 = fifth;
    }

    @Override
    public Object a() {
        switch(this.$r8$classId) {
            case 0: {
                ChannelWriter writer = (ChannelWriter)this.f$0;
                aa.a_2 isActive = (aa.a_2)this.f$1;
                MessageStore messageStore = (MessageStore)this.f$3;
                String s = (String)this.f$4;
                StoredCallObservation storedCallObservation = (StoredCallObservation)this.f$2;
                Object lock = AccountSessionStore.SESSION_LOCK;
                Context context = (Context)writer.$context;
                k_2.e(context, "context");
                // A new AccountSessionStore is built on every run and asked for the current
                // session, which is then compared with the session captured in the writer.
                AccountSession current = new AccountSessionStore(context).getSession();
                AccountSession expected = (AccountSession)writer.$expected;
                k_2.f(expected, "expected");
                boolean z = true;
                // Succeeds only if account and device both match and the activity check yields
                // true; otherwise the transaction never runs and false is returned.
                if(k_2.b(current == null ? null : current.accountId, expected.accountId) && current.deviceId.equals(expected.deviceId) && ((Boolean)isActive.a()).booleanValue()) {
                    SyncWorker worker = new SyncWorker(6, writer, s);
                    // The transaction's Boolean decides the outcome: false from it also yields
                    // false.
                    if(!((Boolean)messageStore.runTransaction(new BackgroundTask(messageStore, storedCallObservation, worker, 12))).booleanValue()) {
                        z = false;
                    }
                }
                else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                CallObservationPayload callObservationPayload = (CallObservationPayload)this.f$0;
                PendingGate gate = (PendingGate)this.f$1;
                StoredCallObservation storedCallObservation = (StoredCallObservation)this.f$2;
                RecoveryNotificationFunction notifications = (RecoveryNotificationFunction)this.f$3;
                String s = (String)this.f$4;
                // A null gate counts as neither suppressed nor disabled. So only a null payload,
                // or an existing gate that is suppressed or not enabled, leads to DISMISSED.
                if(callObservationPayload != null && (gate == null || !gate.suppressed) && (gate == null || gate.enabled)) {
                    CallState callState = CallState.ENDED;
                    CallObservationMetadata metadata = storedCallObservation.metadata;
                    String callId = metadata.callId;
                    String peerOwnerId = metadata.peerOwnerId;
                    CallDirection callDirection = CallDirection.INCOMING;
                    MediaKind mediaKind = callObservationPayload.mediaKind;
                    Long createdAt = metadata.createdAtEpochMillis;
                    // The notified state is always ENDED and INCOMING; call id, peer and creation
                    // time come from the stored metadata, and the media kind comes from the
                    // payload.
                    AudioCallState audioCallState = new AudioCallState(callState, callId, peerOwnerId, null, callDirection, mediaKind, createdAt, 392);
                    String peerLabel = callObservationPayload.peerLabel;
                    Long endedAtMs = callObservationPayload.endedAtMillis;
                    // A payload without an end time throws IllegalArgumentException instead of
                    // being dismissed.
                    if(endedAtMs == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The notifier's boolean maps to DELIVERED when true and DEFERRED when false.
                    return ((Boolean)notifications.invoke(audioCallState, peerLabel, endedAtMs, s)).booleanValue() ? DeliveryState.DELIVERED : DeliveryState.DEFERRED;
                }
                return DeliveryState.DISMISSED;
            }
            case 2: {
                ChannelWriter writer = (ChannelWriter)this.f$0;
                aa.a_2 isActive = (aa.a_2)this.f$1;
                MessageStore messageStore = (MessageStore)this.f$3;
                ReplayEvidence replayEvidence = (ReplayEvidence)this.f$2;
                CallEnvelope callEnvelope = (CallEnvelope)this.f$4;
                Object lock = AccountSessionStore.SESSION_LOCK;
                Context context = (Context)writer.$context;
                k_2.e(context, "context");
                AccountSession current = new AccountSessionStore(context).getSession();
                AccountSession expected = (AccountSession)writer.$expected;
                k_2.f(expected, "expected");
                // Session identity is checked first, so a stale session reports STALE_SESSION even
                // when the activity check would also fail.
                if(k_2.b(current == null ? null : current.accountId, expected.accountId) && current.deviceId.equals(expected.deviceId)) {
                    // A matching but inactive session yields DEFERRED without touching the store.
                    if(!((Boolean)isActive.a()).booleanValue()) {
                        return SaveOutcome.DEFERRED;
                    }
                    List originalRows = replayEvidence.originalRows;
                    CallJournalWireRecord record = replayEvidence.record;
                    k_2.f(originalRows, "expected");
                    // Only this path writes: the save runs in a store transaction with the
                    // envelope, the wire record and the original rows from the replay evidence.
                    return (SaveOutcome)messageStore.runInTransaction(new SaveCallTask(messageStore, callEnvelope, record, originalRows, 0));
                }
                return SaveOutcome.STALE_SESSION;
            }
            case 3: {
                ChatMessage chatMessage = (ChatMessage)this.f$0;
                ArchiveOperation archiveOperation = (ArchiveOperation)this.f$1;
                MessageStore messageStore = (MessageStore)this.f$3;
                // The owner checked against the archive operation is the account of the store
                // captured in f$3.
                String owner = messageStore.accountId;
                String deviceId = (String)this.f$4;
                MessageContent messageContent = (MessageContent)this.f$2;
                MessageType type = chatMessage.kind;
                // Only text and media messages are accepted; any other kind throws before anything
                // is built.
                if(type != MessageType.CHAT_TEXT && type != MessageType.CHAT_MEDIA) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Media messages must come with an archive operation and text messages must not;
                // either mismatch throws.
                if((type == MessageType.CHAT_MEDIA) != (archiveOperation != null)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if(archiveOperation != null) {
                    k_2.f(owner, "owner");
                    // The archive operation must match this store's owner, the given device id and
                    // an equal message, or the call throws.
                    if(!((String)archiveOperation.owner).equals(owner) || !((String)archiveOperation.$deviceId).equals(deviceId) || !k_2.b((ChatMessage)archiveOperation.$message, chatMessage)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                String recipientOwnerId = chatMessage.recipientOwnerId;
                if(recipientOwnerId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String ciphertext = chatMessage.ciphertext;
                if(ciphertext == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String idempotencyKey = chatMessage.idempotencyKey;
                Long createdAt = chatMessage.createdAtMillis;
                String peerPublicKey = chatMessage.peerPublicKey;
                ChatCreateMedia media;
                // Text messages carry no media block.
                if(archiveOperation == null) {
                    media = null;
                }
                else {
                    if(chatMessage.kind != MessageType.CHAT_MEDIA) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String mediaId = chatMessage.uploadedMediaId;
                    if(mediaId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The uploaded id must pass MediaPayloadUtils validation and a MIME type must
                    // be present. The size sent comes from expectedMediaSizeBytes applied to the
                    // message.
                    if(!MediaPayloadUtils.isValidMediaId(mediaId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String mimeType = chatMessage.mediaMimeType;
                    if(mimeType == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Integer durationSeconds = chatMessage.mediaDurationSeconds;
                    long sizeBytes = MediaPayloadUtils.expectedMediaSizeBytes(chatMessage);
                    media = new ChatCreateMedia(mediaId, mimeType, durationSeconds, sizeBytes);
                }
                String replyContext = chatMessage.replyContextCiphertext;
                ChatCreateObservation chatCreateObservation = new ChatCreateObservation(deviceId, recipientOwnerId, ciphertext, idempotencyKey, createdAt, peerPublicKey, media, replyContext);
                JSONObject payload = MediaPayloadUtils.buildReplyFromConfirmation(owner, chatCreateObservation, messageContent);
                // The create runs in a store transaction; a null result skips the counter step and
                // is returned unchanged.
                CreateResult createResult = (CreateResult)messageStore.runTransaction(new SessionTask(messageStore, deviceId, chatMessage, payload, chatCreateObservation, archiveOperation));
                if(createResult != null) {
                    ConcurrentHashMap counters = CallRegistry.counterByPath;
                    // Counts each non-null create against the store's archive directory in
                    // CallRegistry.
                    CallRegistry.incrementCounter(messageStore.archiveDirectory);
                }
                return createResult;
            }
            case 4: {
                ChatRepository chatRepository = (ChatRepository)this.f$0;
                String s = (String)this.f$4;
                byte[] primary = (byte[])this.f$1;
                byte[] fallback = (byte[])this.f$3;
                byte[] cached = (byte[])this.f$2;
                // Runs only when the history store has a media record for the key and no pending
                // media; otherwise it returns false and changes nothing.
                if(chatRepository.getHistoryStore().hasMediaRecord(s) && !chatRepository.getHistoryStore().hasPendingMedia(s)) {
                    MediaStorage storage;
                    // With non-null primary bytes the encrypted-file task is tried first. The
                    // fallback bytes are written only when primary is null or that task reports
                    // false.
                    if(primary == null || !((Boolean)(storage = chatRepository.getAttachmentStore()).access.runIfAvailable(new EncryptedMediaFileTask(storage, s, 2))).booleanValue()) {
                        MediaStorage attachmentStore = chatRepository.getAttachmentStore();
                        attachmentStore.access.runIfAvailable(new EncryptedMediaWriter(fallback, attachmentStore, s));
                    }
                    MessageStore messageStore = chatRepository.getHistoryStore();
                    // After the file step, a local store query runs in a transaction, and the
                    // cached bytes are put into mediaBytes under the same key.
                    messageStore.runInTransaction(new LocalStoreQuery(messageStore, s, 0));
                    chatRepository.mediaBytes.put(s, cached);
                    return true;
                }
                return false;
            }
            case 5: {
                la.y_2 coroutineScope = (la.y_2)this.f$0;
                PttPlayer pttPlayer = (PttPlayer)this.f$1;
                PlaybackSession playbackSession = (PlaybackSession)this.f$3;
                AudioFocusHelper audioFocusHelper = (AudioFocusHelper)this.f$2;
                w0.w0_2 state = (w0.w0_2)this.f$4;
                // Builds a SuspendTask from the player, session, focus helper and state, and
                // passes it with the scope from f$0 to la.c0_2.v; returns Unit right after that
                // call.
                la.c0_2.v(coroutineScope, null, null, new SuspendTask(pttPlayer, playbackSession, audioFocusHelper, state, null, 9), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ChatMessage2 chatMessage = (ChatMessage2)this.f$0;
                aa.e_2 callback = (aa.e_2)this.f$1;
                w0.w0_2 selectedState = (w0.w0_2)this.f$3;
                w0.w0_2 secondState = (w0.w0_2)this.f$2;
                w0.w0_2 thirdState = (w0.w0_2)this.f$4;
                // The selected id is written before the callback runs, and the handler receives
                // the message plus all three state holders.
                selectedState.setValue(chatMessage.id);
                callback.e(chatMessage.id, new ChatFieldValueHandler(chatMessage, (runtime.MutableState2) selectedState, (runtime.MutableState2) secondState, (runtime.MutableState2) thirdState, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                IncomingChatUiEvent incomingChatUiEvent = (IncomingChatUiEvent)this.f$0;
                PttViewModel pttViewModel = (PttViewModel)this.f$1;
                w0.w0_2 clearedState = (w0.w0_2)this.f$3;
                w0.w0_2 toggleState = (w0.w0_2)this.f$2;
                w0.w0_2 ownerState = (w0.w0_2)this.f$4;
                // Clears one state and turns the toggle off, then records the event's peer in both
                // the owner state and the view model.
                clearedState.setValue(null);
                ChatComponents.setToggleValue2(toggleState, false);
                ownerState.setValue(incomingChatUiEvent.peerOwnerId);
                pttViewModel.selectOwner(incomingChatUiEvent.peerOwnerId);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any unlisted case id lands here. The first slot is read as a boolean state, and
                // the other slots are touched only when it is false.
                w0.k2_2 visibleState = (w0.w0_2)this.f$0;
                w0.w0_2 flagState = (w0.w0_2)this.f$1;
                if(!((Boolean)visibleState.getValue()).booleanValue()) {
                    // When not visible, the flag becomes false, the f$3 and f$2 texts become empty
                    // strings and f$4 becomes null; when visible, nothing changes.
                    flagState.setValue(Boolean.FALSE);
                    w0.w0_2 secondTextState = (w0.w0_2)this.f$2;
                    ((w0.w0_2)this.f$3).setValue("");
                    secondTextState.setValue("");
                    ((w0.w0_2)this.f$4).setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
