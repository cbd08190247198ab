/*
 * Holds the state behind the push-to-talk and chat screens and turns screen actions into work on
 * the current ChatRepository. The constructor builds the helpers and state holders from the
 * repository's starting room state, then hands three ClientCallTask jobs to the model's own scope
 * and keeps one of them as initJob. Most actions read selectedOwnerId and session and return
 * quietly when either is null. They then check the request against the latest snapshot of the
 * repository's EventBus, post an immediate change to that bus, and pass the slower part to the
 * repository's coroutineScope. shutdown(), which onCleared also reaches, sets closed, drops
 * session and resets the state holders, so later calls that need the repository do nothing or
 * report failure.
 */
package app.chat3;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.AndroidViewModel;

import app.alert.AlertPlayer;
import app.battery.RuntimeRequestState;
import app.cache.CacheStore;
import app.call.AccountDeletionTask;
import app.call.ui.MessageActionTask;
import app.callbacks.ListenResultLambda;
import app.chat2.AddMessageAction;
import app.chat2.AppUpdate;
import app.chat2.AppUpdateDownloadState;
import app.chat2.AppUpdateInfo;
import app.chat2.AttachmentKind;
import app.chat2.CallAction;
import app.chat2.ChatActionTask;
import app.chat2.ChatCoroutine;
import app.chat2.ChatMessage2;
import app.chat2.ChatReplyContext;
import app.chat2.ChatRepository;
import app.chat2.ConnectionState;
import app.chat2.ContactInfo;
import app.chat2.DeviceLocation;
import app.chat2.DownloadState;
import app.chat2.ErrorMessages;
import app.chat2.ErrorReport;
import app.chat2.EventBus;
import app.chat2.FamilyRoomState;
import app.chat2.ForegroundPresenceUpdater;
import app.chat2.RequestOutcome;
import app.chat2.LaunchStep;
import app.chat2.MediaAttachments;
import app.chat2.MediaMetadata;
import app.chat2.MediaPayloadUtils;
import app.chat2.MediaUploadTask;
import app.chat2.MessageCodec;
import app.chat2.PttOpusPacketInfo;
import app.chat2.RoomMutation;
import app.chat2.SignalEvent;
import app.chat2.TimelineSupport;
import app.chat2.TimestampFormat;
import app.chat2.UpdateLaunchContinuation;
import app.chat2.VoiceMessageSender;
import app.dispatch.DispatchLambda;
import app.hashing.HashUtils;
import app.tasks.BackgroundTask2;
import app.tasks.PttListenTask;
import app.tasks.SuspendTask;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends ApiRepository, which supplies the privacyState and operationState holders reused below
 * as timerState and errorState.
 */
public final class PttViewModel extends ApiRepository {
    /**
     * Built at the end of the constructor, with its entries preset to n9.v_2.d.
     */
    public final RuntimeRequestState config;
    /**
     * Playback helper built on the application context; shutdown() resets it and getStore()
     * exposes it.
     */
    public final VoicePlaybackManager store;
    /** Plays the alert sound of a signal that arrives while its conversation is on screen. */
    public final AlertPlayer player;
    /**
     * openMap, beginPtt and openTracking call retryCommit() before they switch screen. selectOwner
     * and clearSelection call it only when the selection actually changes. shutdown() shuts it
     * down.
     */
    public final ResourceSessionManager audioRouter;
    /**
     * The ClientCallTask(…, 3) job started in the constructor; shutdown() calls e(null) on it.
     */
    public final la.u1_2 initJob;
    /**
     * Volatile and set to null by shutdown(). Each method that uses it reads it once into a local
     * and tests that local for null, so a call does not read it a second time after the check.
     */
    public volatile ChatRepository session;
    /**
     * Holds the latest FamilyRoomState, seeded from the repository's requestClient at
     * construction; shutdown() replaces it with an OFFLINE state.
     */
    public final oa.u0_2 accountState;
    /**
     * Wraps accountState; openMap reads the contacts and locations of the current room state
     * through its d field.
     */
    public final oa.f0_2 accountFlow;

    /**
     * Owner id of the contact in focus, or null when none is selected; most actions stop at once
     * while it is null.
     */
    public final oa.u0_2 selectedOwnerId;
    public final oa.f0_2 selectedOwnerIdFlow;
    /**
     * Current NavTab. It starts at CONVERSATION, and selectOwner, clearSelection and shutdown
     * return it there.
     */
    public final oa.u0_2 screen;
    public final oa.f0_2 screenFlow;
    /**
     * Starts FALSE. While it is TRUE, refresh() starts nothing. shutdown() resets it to FALSE.
     */
    public final oa.u0_2 requestPending;
    public final oa.f0_2 requestPendingFlow;
    /**
     * The same holder object as the inherited privacyState, so writes through either name are seen
     * through both; shutdown() stores a LocationPrivacyUiState in it.
     */
    public final oa.u0_2 timerState;
    public final oa.f0_2 timerFlow;
    /**
     * The same holder object as the inherited operationState; shutdown() stores an
     * AvatarAppearanceUiState in it.
     */
    public final oa.u0_2 errorState;
    public final oa.f0_2 errorFlow;
    /**
     * Written by setPttActive; FALSE at construction and again after shutdown().
     */
    public final oa.u0_2 pttActive;
    public final oa.u0_2 locked;
    /**
     * Starts null and is set back to null when PTT is switched off and on shutdown.
     */
    public final oa.u0_2 pendingState;
    public final oa.f0_2 pendingFlow;
    /**
     * presence, transport and contactSync are built in the constructor from the model's scope and
     * from dispatch tasks bound to this model; shutdown() closes all three before it detaches
     * session.
     */
    public final PeerSession presence;
    public final PeerProfileController transport;
    public final DraftSession contactSync;

    /**
     * elapsedRealtime of the last CALL_ME that passed the throttle, or 0 before any; sendCallMe
     * compares against it.
     */
    public long lastCallMillis;
    /**
     * Set once by shutdown(). sendVoiceMessage, loadRecent, loadPending, fetchMessage and
     * syncOwner refuse work while it is true.
     */
    public volatile boolean closed;
    /** Whether the selected contact's conversation is on screen, published by the contact screen (SelectionUpdateContinuation). */
    public final oa.u0_2 conversationVisible = oa.l0_2.b(Boolean.FALSE);
    /** Whether the contact screen last reported the app as hidden. */
    public volatile boolean hidden;
    /** Which chat messages were already seen, so that only fresh ones raise the in-app alert (ChatNotificationHandler). */
    public final MessageIdTracker messageIdTracker = new MessageIdTracker();
    /** Whether fresh incoming chat messages raise the in-app alert; on unless switched off. */
    public final oa.u0_2<Boolean> chatAlertsEnabled = oa.l0_2.b(Boolean.TRUE);
    /** Room states handed in until the model is closed (shutdown() sets closed under the same lock). */
    public final java.util.concurrent.ConcurrentLinkedQueue<FamilyRoomState> pendingRoomStates = new java.util.concurrent.ConcurrentLinkedQueue<>();

    /**
     * The starting room state is read from requestClient.d three times: for the DraftSession owner
     * id, for the accountState seed and for the PeerSession owner id. accountState must be
     * assigned before accountFlow wraps it.
     */
    public PttViewModel(Application app, ChatRepository ccChatRepository) {
        super(app);
        Context context = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        this.store = new VoicePlaybackManager(context);
        this.player = new AlertPlayer(context);
        Context context2 = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
        ResourceSessionManager avRtcRuntime = new ResourceSessionManager(context2);
        this.audioRouter = avRtcRuntime;
        this.session = ccChatRepository;
        s4.a_2 viewModelScope = androidx.lifecycle.t0_2.i(this);
        this.transport = new PeerProfileController(viewModelScope, new DispatchTask(this, null, 1), new PttTickCollector(this));
        FamilyRoomState snapshot3 = (FamilyRoomState) ccChatRepository.requestClient.d.getValue();
        this.contactSync = new DraftSession(snapshot3.currentOwnerId, androidx.lifecycle.t0_2.i(this), new DispatchTask(this, null, 0), new ActionDispatcher3(this, null, 0), new SuspendPipeline(this, null));
        oa.u0_2 snapshot2 = oa.l0_2.b(ccChatRepository.requestClient.d.getValue());
        this.accountState = snapshot2;
        FamilyRoomState snapshot1 = (FamilyRoomState) ccChatRepository.requestClient.d.getValue();
        this.presence = new PeerSession(snapshot1.currentOwnerId, androidx.lifecycle.t0_2.i(this), new ActionDispatcher3(this, null, 1), new ActionDispatcher3(this, null, 2));
        this.accountFlow = new oa.f0_2(snapshot2);
        // Kept in initJob so that shutdown() can act on it. The two ClientCallTask jobs at the end
        // of the constructor are not kept.
        this.initJob = la.c0_2.v(androidx.lifecycle.t0_2.i(this), null, null, new ClientCallTask(this, null, 3), 3);
        oa.u0_2 sVar = oa.l0_2.b(null);
        this.selectedOwnerId = sVar;
        this.selectedOwnerIdFlow = new oa.f0_2(sVar);
        oa.u0_2 studentSelector = oa.l0_2.b(NavTab.CONVERSATION);
        this.screen = studentSelector;
        this.screenFlow = new oa.f0_2(studentSelector);
        Boolean off = Boolean.FALSE;
        oa.u0_2 snapshot = oa.l0_2.b(off);
        this.requestPending = snapshot;
        this.requestPendingFlow = new oa.f0_2(snapshot);
        // No new holders are created here; timerState and errorState point at the inherited ones.
        this.timerState = privacyState;
        this.timerFlow = new oa.f0_2(timerState);
        this.errorState = operationState;
        this.errorFlow = new oa.f0_2(errorState);
        this.pttActive = oa.l0_2.b(off);
        this.locked = oa.l0_2.b(off);
        this.pendingState = oa.l0_2.b(null);
        this.pendingFlow = new oa.f0_2(pendingState);
        RuntimeRequestState recorder = new RuntimeRequestState();
        recorder.entries = n9.v_2.d;
        this.config = recorder;
        la.c0_2.v(androidx.lifecycle.t0_2.i(this), null, null, new ClientCallTask(this, null, 0), 3);
        la.c0_2.v(androidx.lifecycle.t0_2.i(this), null, null, new ClientCallTask(this, null, 1), 3);
    }

    /**
     * Static helper that receives the model explicitly. Without a repository it builds an
     * IllegalStateException and passes it to c8.b_2.q. If either id fails the ja.h_2.k0 test, it
     * does the same with an IllegalArgumentException. Only when both ids pass is PttListenTask
     * handed to the repository's scope.
     */
    public static void markPttListened(PttViewModel viewModel, String messageId, String peerOwnerId) {
        ListenResultLambda callback = new ListenResultLambda(29);
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        ChatRepository repo = viewModel.session;
        if (repo == null) {
            c8.b_2.q(new IllegalStateException("PTT repository is unavailable"));
            return;
        }
        if (!ja.h_2.k0(messageId) && !ja.h_2.k0(peerOwnerId)) {
            la.c0_2.v(repo.coroutineScope, null, null, new PttListenTask(repo, messageId, peerOwnerId, callback, null, 1), 3);
            return;
        }
        c8.b_2.q(new IllegalArgumentException("PTT listen identity is required"));
    }

    /**
     * Uses the device's default time zone and a 24-hour, two-digit pattern, e.g. 09:05 or 21:40.
     */
    public static String formatClock() {
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm");
        String format = LocalTime.now().format(hhmm);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Acts only when the selected contact appears in the room's contacts with
     * locationVisibleToCurrentAccount set. The switch to the MAP screen happens before the
     * location lookup, so the map opens even when no location for that contact is known.
     */
    public final void openMap() {
        String selectedOwner = (String) selectedOwnerId.getValue();

        Iterator iterator = ((FamilyRoomState) accountFlow.d.getValue()).contacts.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ContactInfo) next).ownerId.equals(selectedOwner)) {
                found = next;
                break;
            }
        }
        ContactInfo ownerProfile = (ContactInfo) found;

        boolean trackingVisible;
        if (ownerProfile != null) {
            trackingVisible = ownerProfile.locationVisibleToCurrentAccount;
        } else {
            trackingVisible = false;
        }

        // A null selection matches no contact, so trackingVisible is already false in that case;
        // the explicit null test also keeps str3 non-null below.
        if (selectedOwner == null || !trackingVisible) {
            return;
        }
        audioRouter.retryCommit();
        screen.i(NavTab.MAP);
        final String str3 = selectedOwner;

        Iterator it = ((FamilyRoomState) accountFlow.d.getValue()).locations.iterator();
        DeviceLocation deviceLocation = null;
        while (it.hasNext()) {
            final Object item = it.next();
            if (((DeviceLocation) item).ownerId.equals(str3)) {
                deviceLocation = (DeviceLocation) item;
                break;
            }
        }

        if (deviceLocation == null) {
            return;
        }
        Instant now = Instant.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        // Only a stale known location triggers a fresh request.
        if (!UiScreensKt.isLocationFresh(deviceLocation, now)) {
            ChatRepository repo = session;
            if (repo == null) {
                return;
            }
            formatClock();
            String recepientOwnerId = str3;
            // SuspendTask(…, 6) receives the contact's owner id and the repository.
            la.c0_2.v(repo.coroutineScope, null, null, new SuspendTask(recepientOwnerId, repo, null, 6), 3);
        }
    }

    /**
     * Switches to the PTT screen as soon as a contact is selected, even when no repository is
     * present. ChatActionTask(…, 1) is handed over only when the id passes the ja.h_2.k0 test.
     */
    public final void beginPtt() {
        String selectedOwnerId = (String) this.selectedOwnerId.getValue();
        if (selectedOwnerId == null) {
            return;
        } else {
            audioRouter.retryCommit();
            screen.i(NavTab.PTT);
            ChatRepository repository = session;
            if (repository == null) {
                return;
            } else {
                if (!ja.h_2.k0(selectedOwnerId)) {
                    la.c0_2.v(repository.coroutineScope, null, null, new ChatActionTask(repository, selectedOwnerId, null, 1), 3);
                    return;
                }
            }
        }
    }

    /**
     * Unlike openMap, this needs only a selection and does not check whether the contact's
     * location is visible.
     */
    public final void openTracking() {
        String cur = (String) selectedOwnerId.getValue();
        if (cur == null) {
            return;
        }
        audioRouter.retryCommit();
        screen.i(NavTab.TRACKING);
    }

    /**
     * Sends the signal of the given type (CALL_ME or ARE_YOU_OK) to the selected contact.
     */
    public final void sendCallMe(CallAction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        CallAction callMe = CallAction.CALL_ME;
        // Any other CallAction value is ignored without effect.
        if (type == callMe || type == CallAction.ARE_YOU_OK) {
            String cur = (String) selectedOwnerId.getValue();
            if (cur == null) {
                return;
            }
            // elapsedRealtime is monotonic, so changing the wall clock does not affect the
            // throttle. Example: if last is 10000, a call at 14000 is dropped (4000 < 5000) and
            // one at 15000 passes.
            long now = SystemClock.elapsedRealtime();
            long last = lastCallMillis;
            // Call-me signals are throttled to one per five seconds; the other kind is not.
            if (type != callMe || last == 0L || now - last >= 5000L) {
                // The timestamp is stored before the repository check, so a CALL_ME that is then
                // dropped for lack of a repository still opens a new five-second window.
                if (type == callMe) lastCallMillis = now;
                ChatRepository repo = session;
                if (repo == null) {
                    return;
                } else {
                    String local = formatClock();
                    Intrinsics.checkNotNullParameter(type, "type");
                    // The same local-signal id goes into the SignalEvent posted here and into the
                    // task handed over at the end.
                    String id = "local-signal-" + UUID.randomUUID();
                    EventBus events = repo.api;
                    // The local clock string fills both time fields next to the wall-clock millis.
                    // The event is posted through DispatchLambda(20, …) before the sending task is
                    // handed to the repository scope.
                    SignalEvent signal = new SignalEvent(id, type, repo.userId, events.snapshot().currentOwnerId, cur, local, local, System.currentTimeMillis(), null, null, null, null);
                    DispatchLambda lambda = new DispatchLambda(20, signal, cur);
                    events.post(lambda);
                    la.c0_2.v(repo.coroutineScope, null, null, new androidx.lifecycle.j0_2(repo, id, type, cur, null, 4), 3);
                    return;
                }
            }
        }
    }

    /**
     * Reactions need an emoji in MessageCodec.allowedEmojis and a message found by id. The message
     * must be within the retention window, or ErrorReport(2) is posted instead. It must be neither
     * sending nor failed, and this account must be its sender or its recipient.
     */
    public final void reactToMessage(String messageId, String emoji) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        EventBus events = repo.api;
        if (!MessageCodec.allowedEmojis.contains(emoji)) {
            return;
        }
        Iterator iterator = events.snapshot().chatMessages.iterator();
        Object obj = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((ChatMessage2) next).id, messageId)) {
                obj = next;
                break;
            }
        }
        ChatMessage2 message = (ChatMessage2) obj;
        if (message == null) {
            return;
        }
        String people = message.recipientOwnerId;

        String idOwner = message.senderOwnerId;

        if (!MediaPayloadUtils.isWithinRetentionWindow(message.createdAtEpochMillis, System.currentTimeMillis())) {
            events.post(new ErrorReport(2));
            return;
        }
        String text = events.snapshot().currentOwnerId;
        // The collection that n9.l_2.p0 builds from sender and recipient must contain the current
        // owner id.
        if (!message.isSending && !message.sendFailed && n9.l_2.p0(new String[]{idOwner, people}).contains(text)) {
            // The reaction goes to the other side of the conversation.
            if (!Intrinsics.areEqual(idOwner, text)) {
                people = idOwner;
            }
            // Example with current owner A: for a message from B to A, idOwner B differs from A,
            // so people becomes B. For A to B, people stays B. For A to A, people equals A and
            // nothing is sent.
            if (people != null && !people.equals(text)) {
                la.c0_2.v(repo.coroutineScope, null, null, new MessageActionTask(repo, people, messageId, text, emoji, null, 4), 3);
                return;
            }
        }
    }

    /**
     * While requestPending is TRUE, a further refresh starts nothing. Otherwise ClientCallTask(…,
     * 2) runs on the model's own scope, not on the repository's.
     */
    public final void refresh() {
        oa.u0_2 bVar = requestPending;
        if ((Boolean) bVar.getValue()) {
            return;
        }
        la.c0_2.v(androidx.lifecycle.t0_2.i(this), null, null, new ClientCallTask(this, null, 2), 3);
    }

    /**
     * Reads the selection through selectedOwnerIdFlow.d; the reply is sent only for a found,
     * delivered message whose participants match this account and the selected contact.
     */
    public final void sendReply(String messageId, String replyContext) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(replyContext, "text");
        String selectedOwner = (String) this.selectedOwnerIdFlow.d.getValue();
        if (selectedOwner == null) {
            return;
        }
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        Iterator iterator = repo.api.snapshot().chatMessages.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((ChatMessage2) next).id, messageId)) {
                found = next;
                break;
            }
        }
        ChatMessage2 obj = (ChatMessage2) found;
        if (obj == null) {
            return;
        }
        String sender = obj.senderOwnerId;
        // Only a message this account sent to the selected contact can be answered here.
        Object metadata = n9.l_2.p0(new String[]{sender, obj.recipientOwnerId});
        Object metadata2 = n9.l_2.p0(new String[]{repo.api.snapshot().currentOwnerId, selectedOwner});
        if (!metadata.equals(metadata2) || obj.isSending || obj.sendFailed) {
            return;
        }
        // When the text fails the ja.h_2.k0 test, the quote falls back to the file name, then to a
        // fixed label: "Голосовое сообщение" for an audio attachment and "Вложение" otherwise.
        String blocked = obj.text;
        if (ja.h_2.k0(blocked)) {
            blocked = obj.fileName;
            if (blocked == null) {
                blocked = TimelineSupport.isAudioAttachment(obj) ? "Голосовое сообщение" : "Вложение";
            }
        }
        blocked = ja.h_2.v0(180, blocked);
        // Unlike the media senders, this hands the text straight to sendLocalChatMessage, with a
        // reply context made of the original id, its sender and the prepared quote.
        repo.sendLocalChatMessage(replyContext, selectedOwner, new ChatReplyContext(obj.id, sender, blocked));
    }

    /**
     * Always lands on CONVERSATION, even when the same contact is chosen again; only a real change
     * of selection calls retryCommit.
     */
    public final void selectOwner(String account) {
        Intrinsics.checkNotNullParameter(account, "ownerId");
        oa.u0_2 selector = selectedOwnerId;
        if (!Intrinsics.areEqual(selector.getValue(), account)) {
            audioRouter.retryCommit();
        }
        selector.k(null, account);
        screen.i(NavTab.CONVERSATION);
    }

    /**
     * Every outcome goes through onSuccess. It gets REJECTED at once when there is no contact or
     * repository, or when the model is closed. Later outcomes go through the SendResultLambda that
     * wraps it. Accepted input is 1 to 8388608 bytes (8 MiB) and a time of 1 to 600; e.g. 600
     * passes and 601 is rejected.
     */
    public final void sendVoiceMessage(byte[] bytes, String mimeType, int time, List waveform, aa.c_2 onSuccess) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(waveform, "waveform");
        String selectedOwner = (String) selectedOwnerId.getValue();
        ChatRepository repository = session;
        if (selectedOwner == null || closed || repository == null) {
            onSuccess.f(RequestOutcome.REJECTED);
            return;
        }
        SendResultLambda onError = new SendResultLambda(12, this, onSuccess);
        // The same AtomicBoolean goes to the rejection path, the VoiceMessageSender and the
        // handler registered on the job, so all three work on one flag.
        AtomicBoolean observer = new AtomicBoolean(false);
        if (bytes.length == 0 || bytes.length > 8388608 || 1 > time || time >= 601) {
            ChatRepository.completeVoiceSend(observer, onError, RequestOutcome.REJECTED);
            return;
        }
        la.u1_2 sendJob = la.c0_2.v(repository.coroutineScope, null, null, new VoiceMessageSender(mimeType, repository, time, waveform, bytes, selectedOwner, observer, onError, null), 3);
        // Registers a DispatchLambda built from the flag, the repository and onError with the send
        // job's J method.
        sendJob.J(new DispatchLambda(observer, repository, onError));
    }

    /**
     * Accepts 1 to 8388608 bytes. If normalizeCaption throws, the exception is wrapped by
     * c8.b_2.q; a kotlin.Result.Failure then leaves the caption null and the send is dropped
     * without any report.
     */
    public final void sendFile(byte[] bytes, String attachmentLabel, String name, String metadata) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(attachmentLabel, "mimeType");
        Intrinsics.checkNotNullParameter(name, "fileName");
        Intrinsics.checkNotNullParameter(metadata, "caption");
        String ownerId = (String) selectedOwnerId.getValue();
        if (ownerId == null) {
            return;
        }
        ChatRepository repository = session;
        if (repository == null) {
            return;
        }
        EventBus api = repository.api;
        if (bytes.length == 0 || bytes.length > 8388608) {
            return;
        }
        String encodedId = "local-chat-" + UUID.randomUUID();
        String text = MediaAttachments.sanitizeFileName(name);
        Object result;
        try {
            result = MediaAttachments.normalizeCaption(ja.h_2.w0(metadata).toString());
        } catch (Throwable e) {
            result = c8.b_2.q(e);
        }
        String caption = (String) (result instanceof kotlin.Result.Failure ? null : result);
        if (caption == null) {
            return;
        }
        ja.g_2 metadataKey = ErrorMessages.mimeTypePattern;
        String lowerCase = attachmentLabel.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String sizeBytes = ja.h_2.u0(ja.h_2.w0(lowerCase).toString(), ';');
        // Images and audio have their own send paths; anything unrecognised is sent as a generic file.
        if (sizeBytes.length() > 127 || ja.o_2.Y(sizeBytes, "image/", false) || ja.o_2.Y(sizeBytes, "audio/", false) || !ErrorMessages.mimeTypePattern.b(sizeBytes)) {
            sizeBytes = null;
        }
        // Types that are rejected above are replaced with application/octet-stream, so the file is
        // still sent.
        String str4 = sizeBytes == null ? "application/octet-stream" : sizeBytes;
        // The media key is built from the caption and sanitised name after passing them through
        // normalizeCaption and sanitizeFileName once more.
        String mediaId = MediaAttachments.buildMediaKey(AttachmentKind.FILE, MediaAttachments.normalizeCaption(caption), MediaAttachments.sanitizeFileName(text));
        // The local copy carries the bytes, type, name and caption, with "сейчас" as its display
        // time. It is posted with AddMessageAction(…, 2) before the upload is handed over, and
        // both use encodedId.
        ChatMessage2 message = new ChatMessage2(encodedId, repository.userId, api.snapshot().currentOwnerId, ownerId, null, str4, null, null, null, null, bytes, text, caption, "сейчас", 0L, null, null, null, null, Float.valueOf(0.0f), false, false, null, null, 65520592);
        api.post(new AddMessageAction(message, 2));
        MediaUploadTask upload = new MediaUploadTask(repository, ownerId, bytes, mediaId, encodedId, str4, 1);
        la.c0_2.v(repository.coroutineScope, null, null, new SuspendTask(repository, upload, encodedId, null, 5), 3);
    }

    /**
     * Same flow as sendFile, but it allows up to 10485760 bytes (10 MiB) and passes the caller's
     * MIME type unchanged. It posts AddMessageAction(…, 0), and the upload receives the caption
     * directly rather than a media key.
     */
    public final void sendImage(String mime, String name, byte[] data) {
        Intrinsics.checkNotNullParameter(data, "bytes");
        Intrinsics.checkNotNullParameter(mime, "mimeType");
        Intrinsics.checkNotNullParameter(name, "caption");
        String accountId = (String) selectedOwnerId.getValue();
        if (accountId == null) {
            return;
        }
        ChatRepository repository = session;
        if (repository == null) {
            return;
        }
        EventBus api = repository.api;
        if (data.length == 0 || data.length > 10485760) {
            return;
        }
        Object result;
        try {
            result = MediaAttachments.normalizeCaption(ja.h_2.w0(name).toString());
        } catch (Throwable e) {
            result = c8.b_2.q(e);
        }
        String caption = (String) (result instanceof kotlin.Result.Failure ? null : result);
        if (caption == null) {
            return;
        }
        String encodedId = "local-chat-" + UUID.randomUUID();
        ChatMessage2 message = new ChatMessage2(encodedId, repository.userId, api.snapshot().currentOwnerId, accountId, null, null, null, data, null, null, null, null, caption, "сейчас", 0L, null, null, null, null, null, false, false, null, null, 66047856);
        api.post(new AddMessageAction(message, 0));
        MediaUploadTask upload = new MediaUploadTask(repository, accountId, data, caption, mime, encodedId, 0);
        la.c0_2.v(repository.coroutineScope, null, null, new SuspendTask(repository, upload, encodedId, null, 5), 3);
    }

    /**
     * Every failure reaches onResult through HashUtils.deliverResult instead of being thrown. The
     * failures are: no contact, no repository, a packet analyzePttPacket rejects, a duration
     * mismatch, an id failing ja.h_2.k0, or a capturedAtUtc that cannot be parsed.
     */
    public final void sendRecording(PttRecording recording, String capturedAtUtc, aa.c_2 onResult) {
        Intrinsics.checkNotNullParameter(recording, "recording");
        Intrinsics.checkNotNullParameter(capturedAtUtc, "capturedAtUtc");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        String selectedOwnerId = (String) this.selectedOwnerId.getValue();
        if (selectedOwnerId == null) {
            HashUtils.deliverResult(c8.b_2.q(new IllegalStateException("PTT contact is no longer selected")), onResult);
            return;
        }
        ChatRepository repository = session;
        if (repository == null) {
            HashUtils.deliverResult(c8.b_2.q(new IllegalStateException("PTT repository is unavailable")), onResult);
            return;
        }
        byte[] bytes = recording.bytes;
        int durationSeconds = recording.durationSeconds;
        EventBus api = repository.api;
        Object packet;
        try {
            packet = MediaPayloadUtils.analyzePttPacket(bytes);
        } catch (Throwable e) {
            packet = c8.b_2.q(e);
        }
        Throwable exception = m9.m_2.a(packet);
        if (exception != null) {
            HashUtils.deliverResult(c8.b_2.q(exception), onResult);
            return;
        }
        // The declared duration must match the one encoded in the packet.
        if (((PttOpusPacketInfo) packet).durationSeconds() != durationSeconds || ja.h_2.k0(selectedOwnerId)) {
            HashUtils.deliverResult(c8.b_2.q(new IllegalArgumentException("Invalid PTT recording metadata")), onResult);
            return;
        }
        Object instant;
        try {
            // capturedAtUtc must be an ISO-8601 instant that Instant.parse accepts. It is cut to
            // microseconds before formatting, so a fraction of .123456789 becomes .123456.
            instant = TimestampFormat.formatter.format(Instant.parse(capturedAtUtc).truncatedTo(ChronoUnit.MICROS));
            Intrinsics.checkNotNullExpressionValue(instant, "format(...)");
        } catch (Throwable e) {
            instant = c8.b_2.q(e);
        }
        exception = m9.m_2.a(instant);
        if (exception != null) {
            HashUtils.deliverResult(c8.b_2.q(exception), onResult);
        } else {
            String capturedAt = (String) instant;
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            MediaMetadata metadata = new MediaMetadata(uuid, api.snapshot().currentOwnerId, repository.userId, selectedOwnerId, capturedAt);
            // RoomMutation(…, 7) for the contact is posted before AccountDeletionTask receives the
            // bytes, the metadata and onResult.
            api.post(new RoomMutation(selectedOwnerId, 7));
            la.c0_2.v(repository.coroutineScope, null, null, new AccountDeletionTask(repository, selectedOwnerId, bytes, metadata, onResult, null), 3);
        }
    }

    /**
     * pttActive changes even without a repository. Switching off also clears pendingState.
     * ForegroundPresenceUpdater receives the flag even when it has not changed.
     */
    public final void setPttActive(boolean enabled) {
        oa.u0_2 active = pttActive;
        Boolean value = enabled;
        active.k(null, value);
        if (!enabled) {
            pendingState.i(null);
        }
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        la.c0_2.v(repo.coroutineScope, null, null, new ForegroundPresenceUpdater(repo, null, enabled), 3);
    }

    /**
     * shutdown() returns at once once closed is set, so an earlier explicit shutdown makes this
     * call do nothing.
     */
    @Override
    public final void onCleared() {
        shutdown();
    }

    /**
     * Unboxes the argument, so passing a null Boolean throws NullPointerException.
     */
    public final void setHidden(Boolean hidden) {
        this.hidden = hidden.booleanValue();
    }

    /**
     * From CONVERSATION it drops the selection through clearSelection. From any other tab it
     * returns to CONVERSATION and keeps the contact.
     */
    public final void toggleScreen() {
        oa.u0_2 selector = screen;
        Object cur = selector.getValue();
        NavTab conv = NavTab.CONVERSATION;
        if (cur == conv) {
            clearSelection();
        } else {
            selector.i(conv);
        }
    }

    /**
     * Looks for the id in signalHistory first, then in activeSignal. An id found in neither place
     * is ignored.
     */
    public final void dismissSignal(String signalId) {
        Intrinsics.checkNotNullParameter(signalId, "signalId");
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        EventBus events = repo.api;
        Iterator iterator = events.snapshot().signalHistory.iterator();
        Object obj = null;

        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((SignalEvent) next).id, signalId)) {
                obj = next;
                break;
            }
        }

        SignalEvent signal = (SignalEvent) obj;
        if (signal == null) {
            SignalEvent remaining = events.snapshot().activeSignal;
            if (remaining != null && Intrinsics.areEqual(remaining.id, signalId)) {
                signal = remaining;
            }
            if (signal == null) {
                return;
            }
        }

        // Only the recipient of a signal may dismiss it.
        if (!Intrinsics.areEqual(signal.recipientOwnerId, events.snapshot().currentOwnerId)) {
            return;
        }

        // RoomMutation(…, 8) is posted before BackgroundTask2(…, 10) is handed to the repository
        // with the found signal.
        events.post(new RoomMutation(signalId, 8));
        la.c0_2.v(repo.coroutineScope, null, null, new BackgroundTask2(repo, signal, null, 10), 3);
    }

    /**
     * Cancels a signal this account sent (the SIGNALS tab's cancel): it leaves the active signals at
     * once and its cancel is queued and sent. A signal received from the contact is not cancelled
     * but acknowledged, as the recipient dismisses it (dismissSignal).
     */
    public final void cancelSignal(String signalId) {
        Intrinsics.checkNotNullParameter(signalId, "signalId");
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        EventBus events = repo.api;
        SignalEvent signal = null;
        // activeSignals is searched before signalHistory.
        for (Object item : events.snapshot().activeSignals) {
            if (Intrinsics.areEqual(((SignalEvent) item).id, signalId)) {
                signal = (SignalEvent) item;
                break;
            }
        }
        if (signal == null) {
            for (Object item : events.snapshot().signalHistory) {
                if (Intrinsics.areEqual(((SignalEvent) item).id, signalId)) {
                    signal = (SignalEvent) item;
                    break;
                }
            }
        }
        if (signal == null) {
            return;
        }
        // A signal sent by someone else goes to dismissSignal, which repeats its own lookup and
        // still requires this account to be the recipient.
        if (!Intrinsics.areEqual(signal.senderOwnerId, events.snapshot().currentOwnerId)) {
            dismissSignal(signalId);
            return;
        }
        String recipientOwnerId = signal.recipientOwnerId;
        // Posts the same RoomMutation(…, 8) as dismissSignal, then runs cancelCallSignal with the
        // id and the recipient read beforehand.
        events.post(new RoomMutation(signalId, 8));
        la.c0_2.v(repo.coroutineScope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                CallSignalSendKt.cancelCallSignal(repo, signalId, recipientOwnerId, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Reports failure through onResult when there is no repository or the model is closed.
     * Otherwise RepositoryCallTask(…, 0) runs on the model's own scope with sa.e_2.f, not on the
     * repository's scope.
     */
    public final void loadRecent(aa.c_2 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        ChatRepository repository = session;
        if (repository == null || closed) {
            HashUtils.deliverResult(c8.b_2.q(new IllegalStateException("PTT repository is unavailable")), onResult);
            return;
        }
        s4.a_2 scope = androidx.lifecycle.t0_2.i(this);
        sa.f_2 dispatcher = la.n0_2.a;
        RepositoryCallTask cc = new RepositoryCallTask(repository, this, onResult, null, 0);
        la.c0_2.v(scope, sa.e_2.f, null, cc, 2);
    }

    /**
     * Resets the screen to CONVERSATION even when nothing was selected; retryCommit runs only if a
     * contact was selected.
     */
    public final void clearSelection() {
        oa.u0_2 selector = selectedOwnerId;
        if (selector.getValue() != null) {
            audioRouter.retryCommit();
        }
        selector.i(null);
        screen.i(NavTab.CONVERSATION);
    }

    /**
     * Answers FALSE unless a request is actually started. An expired message also posts
     * ErrorReport(3).
     */
    public final void fetchMessage(String messageId, aa.c_2 onResult) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        ChatRepository repo = session;
        if (repo == null || closed) {
            onResult.f(Boolean.FALSE);
            return;
        }
        EventBus events = repo.api;
        Iterator iterator = events.snapshot().chatMessages.iterator();
        Object obj = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((ChatMessage2) next).id, messageId)) {
                obj = next;
                break;
            }
        }

        ChatMessage2 message = (ChatMessage2) obj;
        // An unknown id skips this test and ends as FALSE at the bottom.
        if (message != null && !MediaPayloadUtils.isWithinRetentionWindow(message.createdAtEpochMillis, System.currentTimeMillis())) {
            events.post(new ErrorReport(3));
            onResult.f(Boolean.FALSE);
            return;
        }

        // The message must be delivered and must not match the local-chat- prefix that local
        // copies carry under ja.o_2.Y. This account must take part in it. inFlightIds.add comes
        // last, so an id is entered only after every other test passed, and a repeat for which add
        // returns false gets FALSE.
        if (message != null && !message.isSending && !message.sendFailed && !ja.o_2.Y(messageId, "local-chat-", false)
                && n9.l_2.p0(new String[]{message.senderOwnerId, message.recipientOwnerId}).contains(events.snapshot().currentOwnerId)
                && repo.inFlightIds.add(messageId)) {
            la.c0_2.v(repo.coroutineScope, null, null, new MessageActionTask(messageId, repo, onResult, message, null, 3), 3);
            return;
        }
        onResult.f(Boolean.FALSE);
    }

    /**
     * Returns the token of the started edit, or null whenever nothing is started.
     */
    public final String editMessage(String messageId, String replyContext) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(replyContext, "text");
        ChatRepository repo = session;
        if (repo == null) {
            return null;
        }
        Object result;
        try {
            result = MediaAttachments.normalizeCaption(ja.h_2.w0(replyContext).toString());
        } catch (Throwable e) {
            result = c8.b_2.q(e);
        }
        String caption = (String) (result instanceof kotlin.Result.Failure ? null : result);
        if (caption == null) {
            return null;
        }
        Iterator iterator = repo.api.snapshot().chatMessages.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((ChatMessage2) next).id, messageId)) {
                found = next;
                break;
            }
        }
        ChatMessage2 obj = (ChatMessage2) found;
        // Only delivered, non-local, non-audio messages sent by this account can be edited.
        if (obj == null || obj.isSending || obj.sendFailed || ja.o_2.Y(messageId, "local-chat-", false) || !Intrinsics.areEqual(obj.senderOwnerId, repo.api.snapshot().currentOwnerId) || TimelineSupport.isAudioAttachment(obj)) {
            return null;
        }
        if (!MediaPayloadUtils.isWithinRetentionWindow(obj.createdAtEpochMillis, System.currentTimeMillis())) {
            repo.api.post(new ErrorReport(4));
            return null;
        }
        // A message without media cannot be edited to empty text; one with mediaId may lose its
        // caption.
        if (obj.mediaId == null && caption.length() == 0) {
            return null;
        }
        String operationId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(operationId, "toString(...)");
        // Example: message m1 and operation u give the request id chat-edit-m1-u, which joinKey
        // combines with the account id and u into the token.
        String requestId = "chat-edit-" + messageId + "-" + operationId;
        String token = TimelineSupport.joinKey(repo.cachedState.accountId, requestId, operationId);
        EventBus events = repo.api;
        Boolean bool;
        // events.closed is checked and editingMessageIds is updated under events.lock. A closed
        // bus therefore yields null, and a second edit whose add returns false is not started.
        synchronized (events.lock) {
            if (events.closed) {
                bool = null;
            } else {
                boolean added = repo.editingMessageIds.add(messageId);
                if (added) {
                    repo.pendingToken = token;
                }
                bool = added;
            }
        }
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            la.c0_2.v(repo.coroutineScope, null, null, new ChatCoroutine(obj, caption, repo, requestId, operationId, messageId, token, null), 3);
            return token;
        }
        return null;
    }

    /**
     * The synchronized method and the closed flag together make the body run once. Helpers are
     * closed and session is detached before the holders are reset.
     */
    public final synchronized void shutdown() {
        if (closed) {
            return;
        }
        closed = true;
        transport.close();
        contactSync.close();
        this.presence.close();
        ChatRepository old = session;
        session = null;
        initJob.e(null);
        oa.u0_2 sVar = accountState;
        // Replaces the live room state with a fresh FamilyRoomState marked
        // ConnectionState.OFFLINE.
        FamilyRoomState ferverState = new FamilyRoomState(null, null, ConnectionState.OFFLINE, null, 534773759);
        sVar.k(null, ferverState);
        selectedOwnerId.i(null);
        screen.i(NavTab.CONVERSATION);
        Boolean off = Boolean.FALSE;
        requestPending.k(null, off);
        oa.u0_2 sVar2 = timerState;
        LocationPrivacyUiState itvState = new LocationPrivacyUiState(15, null);
        sVar2.k(null, itvState);
        oa.u0_2 errors = errorState;
        AvatarAppearanceUiState iwsState = new AvatarAppearanceUiState(null, 3);
        errors.k(null, iwsState);
        this.pttActive.k(null, off);
        this.locked.k(null, off);
        pendingState.i(null);
        // Resets the shared CacheStore.INSTANCE, not a field of this model.
        CacheStore.INSTANCE.reset();
        audioRouter.shutdown();
        store.reset();
        player.release();
        // The old repository is closed last, after session is already null, so methods here no
        // longer reach it.
        if (old != null) {
            old.close();
        }
    }

    public final oa.f0_2 getErrorFlow() {
        return errorFlow;
    }

    public final oa.f0_2 getScreenFlow() {
        return screenFlow;
    }

    public final oa.f0_2 getPendingFlow() {
        return pendingFlow;
    }

    public final oa.f0_2 getTimerFlow() {
        return timerFlow;
    }

    public final PeerSession getPresence() {
        return presence;
    }

    public final oa.f0_2 getRequestPendingFlow() {
        return requestPendingFlow;
    }

    public final oa.f0_2 getAccountFlow() {
        return accountFlow;
    }

    public final oa.f0_2 getSelectedOwnerIdFlow() {
        return selectedOwnerIdFlow;
    }

    public final VoicePlaybackManager getStore() {
        return store;
    }

    public final ResourceSessionManager getAudioRouter() {
        return audioRouter;
    }

    /**
     * Chooses one step from the download phase and the offered update. READY leads to
     * UpdateLaunchContinuation(…, 7), and PREPARING, DOWNLOADING or VERIFYING do nothing.
     * Otherwise an available update starts a download. Example: available with latestVersionCode
     * 159 gives START_DOWNLOAD, while 158 gives NONE.
     */
    public final void startAppUpdate() {
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        kotlinx.coroutines.CoroutineScope scope = repo.coroutineScope;
        EventBus events = repo.api;
        FamilyRoomState state = events.snapshot();
        AppUpdateDownloadState downloadState = state.appUpdateDownload;
        AppUpdateInfo update = state.appUpdate;
        ja.g_2 mimePattern = ErrorMessages.mimeTypePattern;
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        DownloadState status = downloadState.phase;
        LaunchStep step;
        if (status == DownloadState.READY) {
            step = LaunchStep.LAUNCH_PREPARED;
        } else if (n9.l_2.p0(new DownloadState[]{DownloadState.PREPARING, DownloadState.DOWNLOADING, DownloadState.VERIFYING}).contains(status)) {
            step = LaunchStep.NONE;
        } else if (update != null && update.available) {
            AppUpdate appUpdate = AppUpdate.INSTANCE;
            // Download only when the offered version is newer than this build.
            if (update.latestVersionCode > 158L) {
                step = LaunchStep.START_DOWNLOAD;
            } else {
                step = LaunchStep.NONE;
            }
        } else {
            step = LaunchStep.NONE;
        }
        switch (step) {
            case LAUNCH_PREPARED:
                la.c0_2.v(scope, null, null, new UpdateLaunchContinuation(repo, null, 7), 3);
                break;
            case NONE:
                break;
            case START_DOWNLOAD: {
                if (update == null) {
                    break;
                }
                // The cancel flag is cleared before the new download starts, and ErrorReport(1) is
                // posted. The job is stored with setSyncJob and receives a DispatchLambda(19, …)
                // through J.
                repo.getUpdaterCancelFlag().flag.set(false);
                events.post(new ErrorReport(1));
                la.u1_2 job = la.c0_2.v(scope, null, null, new BackgroundTask2(repo, update, null, 11), 3);
                repo.setSyncJob(job);
                job.J(new DispatchLambda(19, repo, job));
                return;
            }
            default:
                // The default branch throws b9.p_2 for any step value other than the three
                // handled.
                throw new b9.p_2();
        }
    }

    /**
     * Does nothing once closed, without a selection or without a repository; otherwise l0_2(…, 2)
     * receives the repository and the selected id.
     */
    public final void syncOwner() {
        if (closed) {
            return;
        }
        String cur = (String) selectedOwnerId.getValue();
        if (cur == null) {
            return;
        }
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        la.c0_2.v(repo.coroutineScope, null, null, new androidx.lifecycle.l0_2(repo, cur, null, 2), 3);
    }

    /**
     * Same guards and scope as loadRecent, but with RepositoryCallTask(…, 1).
     */
    public final void loadPending(aa.c_2 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        ChatRepository repo = session;
        if (repo == null || closed) {
            HashUtils.deliverResult(c8.b_2.q(new IllegalStateException("PTT repository is unavailable")), onResult);
            return;
        }
        s4.a_2 scope = androidx.lifecycle.t0_2.i(this);
        sa.f_2 dispatcher = la.n0_2.a;
        la.c0_2.v(scope, sa.e_2.f, null, new RepositoryCallTask(repo, this, onResult, null, 1), 2);
    }

    /**
     * Ids matching the local-chat- prefix of local copies under ja.o_2.Y are skipped. Other ids go
     * to ChatActionTask(…, 0), the class beginPtt uses with 1.
     */
    public final void markRead(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        ChatRepository repo = session;
        if (repo == null) {
            return;
        }
        if (ja.o_2.Y(messageId, "local-chat-", false)) {
            return;
        }
        la.c0_2.v(repo.coroutineScope, null, null, new ChatActionTask(repo, messageId, null, 0), 3);
    }
}
