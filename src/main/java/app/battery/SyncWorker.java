/*
 * Packs many small operations into one callable object: the constructor stores an int selector and
 * two values, and a() switches on the selector, casts the two values to the types that branch
 * expects, and runs it. The branches cover routing a notification intent into the main screen, UI
 * text and link helpers, saving and resetting the account session, and many steps on an account's
 * SQLite history archive, such as outbox edit reviews, the quick-reply queue, the public profile,
 * clearing call history and deleting messages. Some branches build new SyncWorker instances with
 * other selectors and hand them to an archive's runTransaction or runInTransaction, so selectors
 * 13, 18 and 20 run inside transactions opened by selectors 28, 25 and 26. Branches that check
 * inTransaction throw unless the caller already holds a transaction. Every throwable from a()
 * leaves through rethrow, unwrapped.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.AtomicFile;

import com.rennolia.app.MainActivity;
import com.rennolia.app.service.SignalPollingService;
import com.rennolia.app.tracking.LiveTrackingService;

import app.call.ChannelWriter;
import app.call.CallObservationMetadata;
import app.call.AudioCallManager;
import app.call.SignalGate;
import app.call.MissedCallAction;
import app.call.CallReplayBootstrap;
import app.call.CallJournalWireRecord;
import app.call.CallSignalCodec;

import app.chat2.AccountDeletionIntent;
import app.chat2.AccountDeletionIntentStore;
import app.chat2.AccountException;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ContactInfo;
import app.chat2.SetEventPayload;
import app.chat2.PublicProfile;
import app.chat2.ChatMessage;
import app.chat2.ChatResultMapper;
import app.chat2.CallStore;
import app.chat2.MessageType;
import app.chat2.TimelineSupport;
import app.chat2.CallRegistry;
import app.chat2.AccountArchive;
import app.chat2.QueuedNotificationReply;
import app.chat2.CallJournalCheckpoint;
import app.chat2.LocalCallRecoveryCandidate;
import app.chat2.PendingChatEdit;
import app.chat2.ChatRepository;
import app.chat2.CallJournalReviewItem;
import app.chat2.MessageStore2;
import app.chat2.MediaStorage;
import app.chat2.CallJournalReviewSnapshot;
import app.chat2.ContactLink;
import app.chat2.StoredCallObservation;
import app.chat2.DatabaseTask;
import app.chat2.LocalStoreQuery;
import app.chat2.StoredEditReview;
import app.chat2.MediaPayloadUtils;
import app.chat2.ClearTarget;
import app.chat2.MessageStatus;
import app.chat2.LocalSignalTask;
import app.chat2.EventBus;
import app.chat2.ChatSyncCallable;
import app.chat2.AppUpdate;
import app.chat2.CallSessionAction;
import app.chat2.ApkPartialStore;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q5.IceConfigResult;

/**
 * The selector in type is fixed at construction and read only by a(). Each caller must pair a
 * selector with primary and secondary values of exactly the types that branch casts to, or a()
 * fails with ClassCastException.
 */
public final class SyncWorker implements aa.Function0 {
    /**
     * The meaning of primary and secondary depends entirely on type; for example, selector 12
     * expects an AccountArchive and a nullable Long, while selector 16 expects a PublicProfile and
     * an AccountArchive.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;

    public SyncWorker(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always selects branch 4. The link scope argument is not stored; only the link range and the
     * URI handler are kept for that branch.
     */
    public SyncWorker(d0.b3_2 linkScope, x2.d_2 linkRange, n2.w0_2 uriHandler) {
        this.type = 4;
        this.primary = linkRange;
        this.secondary = uriHandler;
    }

    // Runs the operation selected by type on the two captured values.
    @Override
    public final Object a() {
        // The whole switch sits in one try so that checked exceptions from SQLite, JSON, KeyStore
        // and Cipher calls can leave a() through rethrow.
        try {
            switch (this.type) {
                case 0:
                    // Branch 0 consumes the extras of an intent delivered to MainActivity.
                    // Navigation extras are acted on at most once, because each one is removed
                    // from the intent after use.
                    Intent intent = (Intent) this.primary;
                    MainActivity mainActivity = (MainActivity) this.secondary;
                    w0.c1_2 trackingCounter = mainActivity.pendingNotificationEvents;
                    w0.c1_2 playPttCounter = mainActivity.pendingActivityEvents;
                    w0.c1_2 openPttCounter = mainActivity.pendingLocationEvents;
                    w0.c1_2 openContactsCounter = mainActivity.pendingEvents;
                    int activityFlags = MainActivity.NONE;
                    // The missed-call action is parsed before the incoming-call extra is removed,
                    // so the parse still sees it. Removing the extra stops a later pass over the
                    // same intent from parsing it again.
                    MissedCallAction missedCall = CallSignalCodec.parseMissedCall(intent);
                    if (intent != null) {
                        intent.removeExtra("com.rennolia.app.INCOMING_AUDIO_CALL");
                    }
                    String expectedAccountId = intent != null ? intent.getStringExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID") : null;
                    String expectedDeviceId = intent != null ? intent.getStringExtra("com.rennolia.app.EXPECTED_DEVICE_ID") : null;
                    AccountSession currentSession = new AccountSessionStore(mainActivity).loadSession();
                    // The intent is acted on only if it does not ask for OPEN_PTT, or it carries
                    // both expected ids and neither is rejected by ja.h_2.k0. In addition, any
                    // expected id that is present must equal the stored session's id. Otherwise
                    // execution falls through to the code below this block, which strips the
                    // navigation extras without acting on them. For example, a notification
                    // addressed to account A is dropped while account B is logged in.
                    if ((intent == null || !intent.getBooleanExtra("com.rennolia.app.OPEN_PTT", false) || (expectedAccountId != null && !ja.h_2.k0(expectedAccountId) && expectedDeviceId != null && !ja.h_2.k0(expectedDeviceId))) && ((expectedAccountId == null || expectedAccountId.equals(currentSession != null ? currentSession.accountId : null)) && (expectedDeviceId == null || expectedDeviceId.equals(currentSession != null ? currentSession.deviceId : null)))) {
                        if (intent != null) {
                            intent.removeExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID");
                        }
                        if (intent != null) {
                            intent.removeExtra("com.rennolia.app.EXPECTED_DEVICE_ID");
                        }
                        // A missed call is replayed only after the account check has passed, so a
                        // notification for another account never reaches the replay path.
                        if (missedCall != null) {
                            qa.d_2 replayMutex = CallReplayBootstrap.MUTEX;
                            Context replayContext = mainActivity.getApplicationContext();
                            ba.Intrinsics.e(replayContext, "getApplicationContext(...)");
                            CallReplayBootstrap.replay(replayContext, missedCall, new d.b_2(11));
                        }
                        String ownerId = intent != null ? intent.getStringExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID") : null;
                        // If ownerId is non-null it was read from the intent, so inside this block
                        // the intent is never null, even though the condition also admits intent
                        // == null.
                        if ((intent != null && intent.getBooleanExtra("com.rennolia.app.OPEN_CONTACTS", false)) || (ownerId != null && !ja.h_2.k0(ownerId))) {
                            // The expected account id, the expected device id and the owner id are
                            // written into the activity's three state holders before any counter
                            // changes, so code that reacts to a counter sees the matching ids.
                            mainActivity.notificationState.setValue(expectedAccountId);
                            mainActivity.activityState.setValue(expectedDeviceId);
                            mainActivity.locationState.setValue(ownerId);
                            // The contacts counter is raised on every entry into this block. The
                            // PTT counter is raised only when OPEN_PTT is set and an owner id is
                            // present, and PLAY_PTT is checked only inside that case.
                            openContactsCounter.h(openContactsCounter.g() + 1);
                            if (intent.getBooleanExtra("com.rennolia.app.OPEN_PTT", false) && ownerId != null && !ja.h_2.k0(ownerId)) {
                                openPttCounter.h(openPttCounter.g() + 1);
                                if (intent.getBooleanExtra("com.rennolia.app.PLAY_PTT", false)) {
                                    playPttCounter.h(playPttCounter.g() + 1);
                                }
                                int pollingFlags = SignalPollingService.NONE;
                                Context applicationContext = mainActivity.getApplicationContext();
                                ba.Intrinsics.e(applicationContext, "getApplicationContext(...)");
                                if (!ja.h_2.k0(ownerId)) {
                                    // Maintenance for the opened owner runs through
                                    // TimelineSupport.runSynchronized, with ChatMaintenanceTask
                                    // selector 2 and the application context rather than the
                                    // activity.
                                    TimelineSupport.runSynchronized(new app.chat2.ChatMaintenanceTask(2, applicationContext, ownerId));
                                }
                            }
                            if (intent.getBooleanExtra("com.rennolia.app.OPEN_TRACKING", false) && ownerId != null && !ja.h_2.k0(ownerId)) {
                                trackingCounter.h(trackingCounter.g() + 1);
                            }
                            // These extras are cleared after use, so a configuration change or a
                            // second delivery of the same intent does not reopen the screen.
                            intent.removeExtra("com.rennolia.app.OPEN_CONTACTS");
                            intent.removeExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID");
                            intent.removeExtra("com.rennolia.app.OPEN_PTT");
                            intent.removeExtra("com.rennolia.app.PLAY_PTT");
                            intent.removeExtra("com.rennolia.app.OPEN_TRACKING");
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    intent.removeExtra("com.rennolia.app.OPEN_CONTACTS");
                    intent.removeExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID");
                    intent.removeExtra("com.rennolia.app.OPEN_PTT");
                    intent.removeExtra("com.rennolia.app.PLAY_PTT");
                    intent.removeExtra("com.rennolia.app.OPEN_TRACKING");
                    return kotlin.Unit.INSTANCE;
                case 1:
                    ((d.l_2) this.primary).c = (aa.Function0) this.secondary;
                    return kotlin.Unit.INSTANCE;
                case 2:
                    c3.a0_2 textValue = (c3.a0_2) this.primary;
                    w0.w0_2 textState = (w0.w0_2) this.secondary;
                    // The state is replaced only when field b differs, as compared by x2.m0_2.b,
                    // or field c differs. An equal value therefore causes no state write.
                    if (!x2.m0_2.b(textValue.b, ((c3.a0_2) textState.getValue()).b) || !ba.Intrinsics.b(textValue.c, ((c3.a0_2) textState.getValue()).c)) {
                        textState.setValue(textValue);
                    }
                    return kotlin.Unit.INSTANCE;
                case 3:
                    d0.b3_2 linkScope = (d0.b3_2) this.primary;
                    x2.f_2 fallbackText = (x2.f_2) this.secondary;
                    // When linkScope is null, or the annotators produce a null text, the caller's
                    // fallback text is returned unchanged.
                    if (linkScope != null) {
                        k1.s_2 annotators = linkScope.c;
                        x2.f_2 styledText;
                        if (annotators.isEmpty()) {
                            styledText = linkScope.b;
                        } else {
                            // Annotators run in list order over one scope seeded with the current
                            // text, so each one sees what the previous one produced. The result is
                            // written back into linkScope.b, so a later call starts from the
                            // already annotated text.
                            d0.w1_2 annotatorScope = new d0.w1_2(linkScope.b);
                            int annotatorCount = annotators.size();
                            for (int index = 0; index < annotatorCount; index++) {
                                ((aa.Function1) annotators.get(index)).f(annotatorScope);
                            }
                            styledText = annotatorScope.b;
                        }
                        linkScope.b = styledText;
                        if (styledText != null) {
                            fallbackText = styledText;
                        }
                    }
                    return fallbackText;
                case 4:
                    x2.d_2 linkRange = (x2.d_2) this.primary;
                    n2.w0_2 uriHandler = (n2.w0_2) this.secondary;
                    x2.l_2 link = (x2.l_2) linkRange.a;
                    // Only links of type x2.k_2 are handed to the URI handler. An
                    // IllegalArgumentException from the handler is swallowed, so a malformed link
                    // does nothing instead of crashing the click handler.
                    if (link instanceof x2.k_2) {
                        try {
                            uriHandler.a(((x2.k_2) link).a);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 5:
                    bb.SessionContext sessionContext = (bb.SessionContext) this.primary;
                    CallJournalReviewItem reviewItem = (CallJournalReviewItem) this.secondary;
                    ((aa.Function1) sessionContext.callback).f(reviewItem.callId);
                    return kotlin.Unit.INSTANCE;
                case 6:
                    ChannelWriter channelWriter = (ChannelWriter) this.primary;
                    String message = (String) this.secondary;
                    ((aa.Function1) channelWriter.listener).f(message);
                    return kotlin.Unit.INSTANCE;
                case 7:
                    Context callContext = (Context) this.primary;
                    MissedCallAction missedCallAction = (MissedCallAction) this.secondary;
                    AccountSession storedSession = app.hashing.HashUtils.readSession(callContext);
                    // The missed-call action is applied only when the stored session has the same
                    // account id and device id. An action for another login is ignored without any
                    // error.
                    if (ba.Intrinsics.b(storedSession != null ? storedSession.accountId : null, missedCallAction.accountId) && storedSession.deviceId.equals(missedCallAction.deviceId)) {
                        try {
                            File historyDir = new File(callContext.getNoBackupFilesDir(), "chat-history-v1");
                            ConcurrentHashMap guardRegistry = app.chat2.AccountFileGuard.lockRegistry;
                            // The archive is opened under the per-account guard from
                            // TimelineSupport.openAccountCache, inside the no-backup
                            // chat-history-v1 directory. The guard is keyed by directory and
                            // account id.
                            app.chat2.AccountFileGuard historyGuard = TimelineSupport.openAccountCache(historyDir, missedCallAction.accountId);
                            AccountArchive historyArchive = new AccountArchive(historyDir, missedCallAction.accountId, historyGuard);
                            boolean dismissed;
                            try {
                                // LocalSignalTask selector 0 runs in one transaction and returns
                                // whether the call was marked dismissed. u9.b_2.c receives the
                                // failure on the error path and null on the success path, so both
                                // paths pass through it before leaving.
                                dismissed = ((Boolean) historyArchive.runTransaction(new LocalSignalTask(historyArchive, missedCallAction.callId, missedCallAction.deviceId, missedCallAction.token, 0))).booleanValue();
                            } catch (Throwable failure) {
                                u9.b_2.c(historyArchive, failure);
                                throw failure;
                            }
                            u9.b_2.c(historyArchive, null);
                            // The system notification is dismissed only when the archive reported
                            // a change, so a repeated action leaves notifications alone.
                            if (dismissed) {
                                app.notifications.CallNotifications.dismiss(callContext, missedCallAction.accountId, missedCallAction.callId);
                            }
                        } catch (Exception failure) {
                            // Only an AccountException (the account's archive is deleted) is dropped.
                            if (!(failure instanceof AccountException)) throw failure;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 8:
                    ((app.chat2.AccountFileGuard) this.primary).openResources.add((AutoCloseable) this.secondary);
                    return kotlin.Unit.INSTANCE;
                case 9:
                    AccountSessionStore sessionStore = (AccountSessionStore) this.primary;
                    Context resetContext = (Context) this.secondary;
                    Object sessionLock = AccountSessionStore.SESSION_LOCK;
                    // Runs the session-clearing task first, through InstallRunnable selector 11.
                    // The device signing key and its sequence counter are then removed, in that
                    // order.
                    TimelineSupport.runSynchronized(new app.tasks.InstallRunnable(11, sessionStore));
                    Object keyRemoved = null;
                    try {
                        // The alias is deleted from the AndroidKeyStore, and a freshly loaded
                        // KeyStore instance then checks that the alias is gone. Removal counts as
                        // done only if that second lookup no longer finds it.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load((KeyStore.LoadStoreParameter) null);
                        if (keyStore.containsAlias("blooming-k-mailtransport-event-signing-v1")) {
                            keyStore.deleteEntry("blooming-k-mailtransport-event-signing-v1");
                        }
                        KeyStore verifyKeyStore = KeyStore.getInstance("AndroidKeyStore");
                        verifyKeyStore.load((KeyStore.LoadStoreParameter) null);
                        keyRemoved = Boolean.valueOf(!verifyKeyStore.containsAlias("blooming-k-mailtransport-event-signing-v1"));
                    } catch (Throwable failure) {
                        // Any throwable from the KeyStore steps is passed to c8.b_2.q and is not
                        // rethrown. The Result.Failure check below treats that outcome as "not
                        // removed".
                        keyRemoved = c8.b_2.q(failure);
                    }
                    // The branch continues only if keyRemoved is exactly TRUE. A failure object or
                    // FALSE throws IllegalStateException, and the counter preferences are then
                    // left untouched.
                    if (!Boolean.valueOf(Boolean.TRUE.equals(keyRemoved instanceof kotlin.Result.Failure ? Boolean.FALSE : keyRemoved)).booleanValue()) {
                        throw new IllegalStateException("Не удалось удалить ключ подписи устройства");
                    }
                    SharedPreferences sequencePrefs = resetContext.getApplicationContext().getSharedPreferences("blooming-k-mailtransport-sequence-v1", 0);
                    // Both commit() returning true and an empty map afterwards are required. A
                    // commit that reports success but leaves entries behind still throws.
                    if (!sequencePrefs.edit().clear().commit() || !sequencePrefs.getAll().isEmpty()) {
                        throw new IllegalStateException("Не удалось удалить счётчик подписи устройства");
                    }
                    return Boolean.TRUE;
                case 10:
                    AccountSessionStore targetStore = (AccountSessionStore) this.primary;
                    AccountSession newSession = (AccountSession) this.secondary;
                    AccountSession previousSession = targetStore.loadSession();
                    // When there is no previous session, or the account id, device id or device
                    // token changed, live tracking and the radar are stopped before the new
                    // session is written. Location work for the old login therefore does not
                    // continue under the new one.
                    if (!ba.Intrinsics.b(previousSession != null ? previousSession.accountId : null, newSession.accountId) || !previousSession.deviceId.equals(newSession.deviceId) || !previousSession.deviceToken.equals(newSession.deviceToken)) {
                        LiveTrackingService trackingService = LiveTrackingService.instance;
                        LiveTrackingService activeTrackingService = LiveTrackingService.instance;
                        if (activeTrackingService != null) {
                            activeTrackingService.stopAll();
                        }
                        app.tracking.RadarManager.INSTANCE.stop(true);
                    }
                    // All nine session fields are serialized into one JSON object. This includes
                    // both keys in Base64 form, so the whole blob is encrypted together.
                    String sessionJson = new JSONObject().put("account_id", newSession.accountId).put("nickname", newSession.nickname).put("device_id", newSession.deviceId).put("device_token", newSession.deviceToken).put("private_key", newSession.privateKeyBase64).put("public_key", newSession.publicKeyBase64).put("protocol_version", newSession.protocolVersion).put("capability_revision", newSession.capabilityRevision).put("capability_digest", newSession.capabilityDigest).toString();
                    ba.Intrinsics.e(sessionJson, "toString(...)");
                    byte[] sessionBytes = sessionJson.getBytes(ja.Charsets.a);
                    ba.Intrinsics.e(sessionBytes, "getBytes(...)");
                    Cipher sessionCipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE. The IV that the cipher picks at init is read
                    // back with getIV, so each save stores its own IV next to the ciphertext.
                    sessionCipher.init(1, AccountSessionStore.getOrCreateSessionKey());
                    // The stored format is the text "v1.", then the URL-safe Base64 of the IV, a
                    // dot, and the URL-safe Base64 of the ciphertext with its GCM tag. The reader
                    // must split on dots in that order.
                    String encryptedSession = "v1." + AccountSessionStore.URL_ENCODER.encodeToString(sessionCipher.getIV()) + "." + AccountSessionStore.URL_ENCODER.encodeToString(sessionCipher.doFinal(sessionBytes));
                    // If commit() fails, the save throws before the polling, gate and
                    // deletion-intent steps run. The side effects that follow happen only after
                    // the session is on disk.
                    if (!targetStore.prefs.edit().putString("encrypted-session", encryptedSession).commit()) {
                        throw new IllegalStateException("Не удалось сохранить аккаунт");
                    }
                    // Polling restarts only when the account id or device id changes. A change of
                    // device token alone keeps the running poller.
                    if (!ba.Intrinsics.b(previousSession != null ? previousSession.accountId : null, newSession.accountId) || !previousSession.deviceId.equals(newSession.deviceId)) {
                        Context pollingContext = targetStore.appContext;
                        ba.Intrinsics.e(pollingContext, "appContext");
                        app.alert.PollingServiceController.restart(pollingContext, newSession.accountId, newSession.deviceId);
                    }
                    AudioCallManager callManager = AudioCallManager.instance;
                    String gateAccountId = newSession.accountId;
                    String gateDeviceId = newSession.deviceId;
                    SignalGate signalGate = AudioCallManager.mutex;
                    signalGate.getClass();
                    // Under the gate's lock, generation grows when the account/device pair was
                    // waiting in seenKeys or differs from lastKey. Example: saving session (A, D1)
                    // twice, with the pair not in seenKeys, raises generation on the first save
                    // only. A later save of (A, D2) raises it again.
                    synchronized (signalGate.lock) {
                        m9.Pair gateKey = new m9.Pair(gateAccountId, gateDeviceId);
                        if (signalGate.seenKeys.remove(gateKey) || !ba.Intrinsics.b(signalGate.lastKey, gateKey)) {
                            signalGate.generation++;
                        }
                        signalGate.lastKey = gateKey;
                    }
                    Object deletionResult;
                    // Failures here are captured as a value and returned inside m9.Result instead
                    // of being thrown, because the session itself has already been saved.
                    try {
                        File noBackupFilesDir = targetStore.appContext.getNoBackupFilesDir();
                        ba.Intrinsics.e(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        AccountDeletionIntentStore intentStore = new AccountDeletionIntentStore(noBackupFilesDir, 0);
                        AccountDeletionIntent pendingIntent = intentStore.findByAccountId(newSession.accountId);
                        // A pending account-deletion intent for this account is dropped only if it
                        // was recorded for a different device. An intent from the current device
                        // stays.
                        if (pendingIntent != null && !pendingIntent.deviceId.equals(newSession.deviceId)) {
                            intentStore.remove(pendingIntent.accountId, pendingIntent.operationId);
                        }
                        deletionResult = kotlin.Unit.INSTANCE;
                    } catch (Throwable failure) {
                        deletionResult = c8.b_2.q(failure);
                    }
                    return new m9.Result(deletionResult);
                case 11:
                    Context updateContext = (Context) this.primary;
                    ApkPartialStore apkDownloadDir = (ApkPartialStore) this.secondary;
                    // The ready marker app-update-ready-v1 in filesDir is passed to
                    // clearPendingHandoff. The partial APK download is aborted in finally, so it
                    // is discarded even if clearing the handoff throws.
                    try {
                        AppUpdate appUpdate = AppUpdate.INSTANCE;
                        File filesDir = updateContext.getFilesDir();
                        ba.Intrinsics.e(filesDir, "getFilesDir(...)");
                        AppUpdate.clearPendingHandoff(updateContext, new File(filesDir, "app-update-ready-v1"));
                    } finally {
                        apkDownloadDir.abortDownload();
                    }
                    return kotlin.Unit.INSTANCE;
                case 12:
                    AccountArchive outboxArchive = (AccountArchive) this.primary;
                    Long afterOrdinal = (Long) this.secondary;
                    SQLiteDatabase outboxDatabase = outboxArchive.database;
                    ba.Intrinsics.f(outboxDatabase, "database");
                    String[] queryArgs = new String[2];
                    // A null ordinal reads from the start (ordinal > 0). The query returns at most
                    // 51 rows in ascending ordinal order.
                    queryArgs[0] = String.valueOf(afterOrdinal != null ? afterOrdinal.longValue() : 0);
                    queryArgs[1] = String.valueOf(51);
                    // substr limits each payload to 65537 characters, one more than the accepted
                    // length, so an oversized payload shows up as length 65537 without the whole
                    // value being loaded.
                    Cursor outboxCursor = outboxDatabase.rawQuery("SELECT ordinal,origin_device_id,id,operation_id,review_status,substr(payload,1,65537)\n            FROM reliable_outbox WHERE review_status IS NOT NULL AND ordinal>? ORDER BY ordinal LIMIT ?", queryArgs);
                    o9.ListBuilder editReviews;
                    try {
                        o9.ListBuilder reviewBuilder = IceConfigResult.newListBuilder();
                        while (outboxCursor.moveToNext()) {
                            String payload = outboxCursor.getString(5);
                            ChatMessage editPayload = null;
                            // The payload is kept only if it is within 65536 characters, parses as
                            // JSON into a ChatMessage, is a CHAT_EDIT, and its item id and
                            // idempotency key match the row's id and operation_id. In every other
                            // case editPayload stays null, but the row is still reported.
                            if (payload.length() <= 65536) {
                                Object parsed;
                                try {
                                    parsed = TimelineSupport.toChatMessage(new JSONObject(payload));
                                } catch (Throwable parseFailure) {
                                    // Parse errors become a failure value through c8.b_2.q and are
                                    // then turned into null. A corrupt row cannot abort the whole
                                    // page.
                                    parsed = c8.b_2.q(parseFailure);
                                }
                                if (parsed instanceof kotlin.Result.Failure) {
                                    parsed = null;
                                }
                                ChatMessage candidate = (ChatMessage) parsed;
                                if (candidate != null && candidate.kind == MessageType.CHAT_EDIT && ba.Intrinsics.b(candidate.itemId, outboxCursor.getString(2)) && ba.Intrinsics.b(candidate.idempotencyKey, outboxCursor.getString(3))) {
                                    editPayload = candidate;
                                }
                            }
                            reviewBuilder.add(new StoredEditReview(outboxCursor.getLong(0), outboxCursor.getString(1), outboxCursor.getString(2), outboxCursor.getString(3), outboxCursor.getInt(4), editPayload));
                        }
                        editReviews = IceConfigResult.buildList(reviewBuilder);
                    } catch (Throwable failure) {
                        // On a failure the cursor and the throwable go to t4.k_2.b before
                        // rethrowing. On success the cursor is closed directly. This pattern
                        // repeats for every cursor below.
                        t4.k_2.b(outboxCursor, failure);
                        throw failure;
                    }
                    outboxCursor.close();
                    return editReviews;
                case 13:
                    AccountArchive clearedArchive = (AccountArchive) this.primary;
                    CallSessionAction clearAction = (CallSessionAction) this.secondary;
                    CallStore notificationIndex = clearedArchive.messages;
                    ConcurrentHashMap callRegistry = CallRegistry.callIdsByPath;
                    File archiveDirectory = clearedArchive.archiveDirectory;
                    // The call ids for this archive are looked up by its directory path in the
                    // process-wide CallRegistry. They are read while holding the set's own
                    // monitor, so concurrent changes to that set are kept out during the read.
                    Set trackedCalls = (Set) CallRegistry.callIdsByPath.get(archiveDirectory.getPath());
                    Set hiddenCallIds;
                    if (trackedCalls != null) {
                        synchronized (trackedCalls) {
                            hiddenCallIds = n9.m_2.c1((Iterable) trackedCalls);
                        }
                    } else {
                        hiddenCallIds = null;
                    }
                    if (hiddenCallIds == null) {
                        hiddenCallIds = n9.EmptySet.d;
                    }
                    notificationIndex.getClass();
                    SQLiteDatabase notificationDatabase = notificationIndex.database;
                    // This branch must run inside a transaction opened by the caller. Selector 28
                    // opens it with runTransaction.
                    if (!notificationDatabase.inTransaction()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Call ids that had notifications are collected before the notification rows
                    // are deleted. They are handed to clearAction at the end, once every delete
                    // has run.
                    Cursor callIdCursor = notificationDatabase.rawQuery("SELECT DISTINCT call_id FROM local_call_notifications", null);
                    Set notifiedCallIds;
                    try {
                        o9.SetBuilder callIdBuilder = new o9.SetBuilder();
                        while (callIdCursor.moveToNext()) {
                            callIdBuilder.add(callIdCursor.getString(0));
                        }
                        notifiedCallIds = c8.b_2.k(callIdBuilder);
                    } catch (Throwable failure) {
                        t4.k_2.b(callIdCursor, failure);
                        throw failure;
                    }
                    callIdCursor.close();
                    Iterator hiddenIterator = hiddenCallIds.iterator();
                    while (hiddenIterator.hasNext()) {
                        // Each call id, whether from the registry, from observations or from
                        // timeline entries, is recorded in locally_hidden_calls before its source
                        // rows are removed. This keeps cleared calls from coming back. INSERT OR
                        // IGNORE makes ids that are already present harmless.
                        notificationDatabase.execSQL("INSERT OR IGNORE INTO locally_hidden_calls VALUES(?)", new String[]{(String) hiddenIterator.next()});
                    }
                    notificationDatabase.execSQL("INSERT OR IGNORE INTO locally_hidden_calls SELECT DISTINCT call_id FROM local_call_observations");
                    notificationDatabase.delete("local_call_notifications", null, null);
                    notificationDatabase.delete("local_call_observations", null, null);
                    Object[] checkpointArgs = new Object[5];
                    CallStore journalIndex = clearedArchive.peers;
                    SQLiteDatabase journalDatabase = journalIndex.database;
                    journalDatabase.execSQL("INSERT OR IGNORE INTO locally_hidden_calls SELECT id FROM call_timeline_entries");
                    journalDatabase.delete("calls", null, null);
                    journalDatabase.delete("call_journal_review_queue", null, null);
                    journalDatabase.delete("local_call_recovery_queue", null, null);
                    journalDatabase.delete("call_timeline_entries", null, null);
                    CallJournalCheckpoint checkpoint = journalIndex.readCheckpoint();
                    // The checkpoint keeps since, cursor, horizon and afterRevision, and raises
                    // only generation by one. Example: generation 4 becomes 5. Math.addExact
                    // throws ArithmeticException instead of wrapping at Long.MAX_VALUE.
                    long nextGeneration = Math.addExact(checkpoint.generation, 1L);
                    long since = checkpoint.since;
                    String checkpointCursor = checkpoint.cursor;
                    Long horizon = checkpoint.horizon;
                    long afterRevision = checkpoint.afterRevision;
                    checkpointArgs[0] = Long.valueOf(since);
                    checkpointArgs[1] = checkpointCursor;
                    checkpointArgs[2] = horizon;
                    checkpointArgs[3] = Long.valueOf(afterRevision);
                    checkpointArgs[4] = Long.valueOf(nextGeneration);
                    // Singleton row 1 is rewritten with INSERT OR REPLACE. The column order must
                    // match the table: since, cursor, horizon, afterRevision, generation.
                    journalDatabase.execSQL("INSERT OR REPLACE INTO call_journal_checkpoint VALUES(1,?,?,?,?,?)", checkpointArgs);
                    // The hidden-message ids and the pending media deletions both read from the
                    // messages table, so they must run before the messages are deleted.
                    clearedArchive.database.execSQL("INSERT OR IGNORE INTO locally_hidden_messages SELECT id FROM messages");
                    clearedArchive.database.execSQL("INSERT OR IGNORE INTO pending_media_deletions SELECT DISTINCT media_id FROM messages WHERE media_id IS NOT NULL");
                    clearedArchive.database.delete("media_download_state", null, null);
                    clearedArchive.database.delete("messages", null, null);
                    SQLiteDatabase messageDatabase = clearedArchive.database;
                    ba.Intrinsics.f(messageDatabase, "database");
                    messageDatabase.delete("chat_receipt_facts", null, null);
                    messageDatabase.delete("chat_receipt_batches", null, null);
                    clearAction.f(notifiedCallIds);
                    return kotlin.Unit.INSTANCE;
                case 14:
                    AccountArchive openingArchive = (AccountArchive) this.primary;
                    File baseDir = (File) this.secondary;
                    String openingAccountId = openingArchive.accountId;
                    File archiveDir = openingArchive.archiveDirectory;
                    // The account id must pass the ja.h_2.k0 check and be at most 256 characters,
                    // which bounds the directory name built from it.
                    if (!ja.h_2.k0(openingAccountId) && openingAccountId.length() <= 256) {
                        app.chat2.AccountFileGuard fileGuard = openingArchive.access;
                        ConcurrentHashMap guardLocks = app.chat2.AccountFileGuard.lockRegistry;
                        // The archive's guard must be the very same instance that
                        // TimelineSupport.openAccountCache returns for this base directory and
                        // account. This is a reference comparison, so an archive built with a
                        // stale guard is refused.
                        if (fileGuard == TimelineSupport.openAccountCache(baseDir, openingAccountId)) {
                            if (archiveDir.mkdirs() || archiveDir.isDirectory()) {
                                // The archive directory is created if needed. Flag 268435456 is
                                // SQLiteDatabase.CREATE_IF_NECESSARY, so history.sqlite3 is
                                // created on first open.
                                return SQLiteDatabase.openDatabase(new File(archiveDir, "history.sqlite3").getPath(), null, 268435456);
                            }
                            throw new IllegalStateException("Check failed.");
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                case 15:
                    AccountArchive replyArchive = (AccountArchive) this.primary;
                    QueuedNotificationReply reply = (QueuedNotificationReply) this.secondary;
                    String recipientOwnerId = reply.recipientOwnerId;
                    SQLiteDatabase replyDatabase = replyArchive.database;
                    ba.Intrinsics.f(replyDatabase, "database");
                    String originDeviceId = reply.originDeviceId;
                    String replyOperationId = reply.idempotencyKey;
                    String peerPublicKey = reply.peerPublicKey;
                    String replyId = reply.notificationId;
                    // The limits are: id 1 to 128 characters, recipient 1 to 256, operation id 1
                    // to 128, origin device at most 256 and not rejected by ja.h_2.k0, and
                    // ciphertext 20 to 8192. createdAtMillis and peerPublicKey must be both null
                    // or both set.
                    if (replyId.length() < 1 || replyId.length() > 128 || recipientOwnerId.length() < 1 || recipientOwnerId.length() > 256 || replyOperationId.length() < 1 || replyOperationId.length() > 128 || ja.h_2.k0(originDeviceId) || originDeviceId.length() > 256 || 20 > reply.ciphertext.length() || reply.ciphertext.length() >= 8193 || (reply.createdAtMillis == null) != (peerPublicKey == null)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Long createdMs = reply.createdAtMillis;
                    if (createdMs != null ? createdMs.longValue() <= 0 : false) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // When a peer key is present it must not be rejected by ja.h_2.k0 and must be
                    // at most 1024 characters. Otherwise the branch ends in the final
                    // IllegalArgumentException.
                    if (peerPublicKey == null || (!ja.h_2.k0(peerPublicKey) && peerPublicKey.length() <= 1024)) {
                        // A row that matches either the id or the operation id counts as the same
                        // reply. A retry with identical fields is a no-op, while any difference
                        // throws "Conflicting quick reply retry".
                        Cursor existingCursor = replyDatabase.rawQuery("SELECT id,origin_device_id,recipient_owner_id,ciphertext,operation_id,created_ms,peer_public_key FROM notification_reply_queue WHERE id=? OR operation_id=?", new String[]{replyId, replyOperationId});
                        QueuedNotificationReply existingReply;
                        try {
                            existingReply = existingCursor.moveToFirst() ? MessageStore2.readRow(existingCursor) : null;
                        } catch (Throwable failure) {
                            t4.k_2.b(existingCursor, failure);
                            throw failure;
                        }
                        existingCursor.close();
                        if (existingReply != null) {
                            if (!existingReply.equals(reply)) {
                                throw new IllegalArgumentException("Conflicting quick reply retry");
                            }
                        } else {
                            int storedBytes = 0;
                            // stored_bytes is the sum of the byte lengths of the six text fields
                            // under ja.Charsets.a, with a missing peer key counted as empty, plus
                            // 8. Example: 36 + 10 + 10 + 100 + 36 + 0 = 192 bytes gives 200.
                            for (String field : (List<String>) IceConfigResult.listOf(new String[]{reply.notificationId, originDeviceId, recipientOwnerId, reply.ciphertext, replyOperationId, reply.peerPublicKey != null ? peerPublicKey : ""})) {
                                byte[] fieldBytes = field.getBytes(ja.Charsets.a);
                                ba.Intrinsics.e(fieldBytes, "getBytes(...)");
                                storedBytes += fieldBytes.length;
                            }
                            int totalBytes = storedBytes + 8;
                            Cursor sizeCursor = replyDatabase.rawQuery("SELECT COUNT(*),COALESCE(SUM(stored_bytes),0) FROM notification_reply_queue", null);
                            try {
                                if (sizeCursor.moveToFirst()) {
                                    // The queue holds at most 2048 rows and 16777216 stored bytes
                                    // in total (16 MiB). A reply that would cross either limit
                                    // throws IOException, and the queued rows are kept.
                                    if (sizeCursor.getLong(0) >= 2048 || sizeCursor.getLong(1) + totalBytes > 16777216) {
                                        throw new IOException("Quick reply queue is full; existing replies retained");
                                    }
                                } else {
                                    throw new IllegalStateException("Check failed.");
                                }
                            } catch (Throwable failure) {
                                t4.k_2.b(sizeCursor, failure);
                                throw failure;
                            }
                            sizeCursor.close();
                            Object[] insertArgs = new Object[8];
                            insertArgs[0] = reply.notificationId;
                            insertArgs[1] = originDeviceId;
                            insertArgs[2] = recipientOwnerId;
                            insertArgs[3] = reply.ciphertext;
                            insertArgs[4] = replyOperationId;
                            insertArgs[5] = Integer.valueOf(totalBytes);
                            insertArgs[6] = reply.createdAtMillis;
                            insertArgs[7] = reply.peerPublicKey;
                            replyDatabase.execSQL("INSERT INTO notification_reply_queue(id,origin_device_id,recipient_owner_id,ciphertext,operation_id,stored_bytes,created_ms,peer_public_key) VALUES(?,?,?,?,?,?,?,?)", insertArgs);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                case 16:
                    PublicProfile profile = (PublicProfile) this.primary;
                    AccountArchive profileArchive = (AccountArchive) this.secondary;
                    String profileAccountId = profile.accountId;
                    long profileRevision = profile.revision;
                    String archiveAccountId = profileArchive.accountId;
                    // Only a profile for the archive's own account that did not come from the
                    // local cache is accepted. configured is written as revision > 0.
                    if (ba.Intrinsics.b(profileAccountId, archiveAccountId) && !profile.fromLocalCache) {
                        JSONObject profileJson = new JSONObject().put("account_id", profileAccountId).put("configured", profileRevision > 0);
                        Object username = profile.username;
                        JSONObject withUsername = profileJson.put("username", username == null ? JSONObject.NULL : username);
                        Object displayName = profile.displayName;
                        JSONObject profileRecord = withUsername.put("display_name", displayName == null ? JSONObject.NULL : displayName).put("about", profile.about).put("revision", profileRevision);
                        ba.Intrinsics.e(profileRecord, "put(...)");
                        String serializedProfile = AccountArchive.serializeRecord(profileRecord);
                        // The serialized record is parsed back and must equal the input profile. A
                        // value that would not read back identically is rejected before anything
                        // is stored.
                        if (TimelineSupport.parseProfile(new JSONObject(serializedProfile), archiveAccountId).equals(profile)) {
                            PublicProfile storedProfile = (PublicProfile) profileArchive.runInTransaction(new DatabaseTask(profileArchive, 6));
                            // Revision rules: when nothing is stored, or the stored revision is
                            // lower, the profile is written and returned. A higher stored revision
                            // wins and is returned unchanged. An equal revision returns the stored
                            // copy if it is equal and otherwise throws. Example: stored 3 with
                            // incoming 5 writes 5, and incoming 2 returns 3.
                            if (storedProfile == null || storedProfile.revision <= profileRevision) {
                                if (storedProfile == null || storedProfile.revision != profileRevision) {
                                    profileArchive.database.execSQL("INSERT OR REPLACE INTO state(key,value) VALUES(?,?)", new String[]{"own_public_profile_v1", serializedProfile});
                                    return profile;
                                } else if (!storedProfile.equals(profile)) {
                                    throw new IllegalArgumentException("Conflicting public profile revision");
                                } else {
                                    return storedProfile;
                                }
                            } else {
                                return storedProfile;
                            }
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                case 17:
                    CallJournalReviewItem journalItem = (CallJournalReviewItem) this.primary;
                    AccountArchive journalArchive = (AccountArchive) this.secondary;
                    CallStore observationIndex = journalArchive.messages;
                    String journalCallId = journalItem.callId;
                    // The search stops at the first observation whose metadata revision is exactly
                    // 1 for this call and device. If none exists, the snapshot carries null.
                    ListIterator observations = observationIndex.loadObservations(journalCallId, journalItem.deviceId).listIterator(0);
                    StoredCallObservation firstRevision = null;
                    while (observations.hasNext()) {
                        StoredCallObservation observation = (StoredCallObservation) observations.next();
                        if (observation.metadata.revision == 1L) {
                            firstRevision = observation;
                            break;
                        }
                    }
                    // The wire record comes from the archive's peers store, while the observations
                    // come from its messages store. Both parts go into the review snapshot.
                    CallJournalWireRecord wireRecord = journalArchive.peers.findCall(journalCallId);
                    return new CallJournalReviewSnapshot(journalItem, firstRevision, wireRecord);
                case 18:
                    return loadReceiptFacts();
                case 19:
                    AccountArchive recoveryArchive = (AccountArchive) this.primary;
                    LocalCallRecoveryCandidate localCallRecoveryCandidate = (LocalCallRecoveryCandidate) this.secondary;
                    SQLiteDatabase recoveryDatabase = recoveryArchive.database;
                    ba.Intrinsics.f(recoveryDatabase, "database");
                    ba.Intrinsics.f(localCallRecoveryCandidate, "candidate");
                    // The caller's transaction is required. Only the row matching device, call and
                    // generation is removed, so a row re-queued under a different generation is
                    // left in place.
                    if (recoveryDatabase.inTransaction()) {
                        if (recoveryDatabase.delete("local_call_recovery_queue", "device_id=? AND call_id=? AND generation=?", new String[]{localCallRecoveryCandidate.deviceId, localCallRecoveryCandidate.callId, String.valueOf(localCallRecoveryCandidate.generation)}) > 0) {
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                    throw new IllegalStateException("Check failed.");
                case 20:
                    return deleteMessages();
                case 21:
                    return getOrCreateDismissalToken();
                case 22:
                    return updateCallAnswer();
                case 23:
                    return findHiddenMessageIds();
                case 24:
                    return deleteFileWithBackups();
                case 25:
                    return collectIdsFromJson();
                case 26:
                    return purgeMissingEntries();
                case 27:
                    return buildPairList();
                case 28:
                    return clearCaches();
                default:
                    // Default branch: applies a saved chat edit. Any selector above 28 lands here.
                    PendingChatEdit pendingChatEdit = (PendingChatEdit) this.primary;
                    ChatRepository contactListViewModel = (ChatRepository) this.secondary;
                    // The edit must belong to the account currently cached by the repository.
                    // Otherwise it throws before the archive is touched.
                    if (!pendingChatEdit.accountId.equals(contactListViewModel.cachedState.accountId)) {
                        throw new IllegalArgumentException("Сохранённая правка принадлежит другому аккаунту");
                    }
                    AccountArchive historyStore = contactListViewModel.getHistoryStore();
                    // LocalSignalTask selector 1 applies the edit in a transaction. Its Boolean
                    // result is returned after the event is published.
                    Boolean applied = (Boolean) historyStore.runTransaction(new LocalSignalTask(historyStore, pendingChatEdit.deviceId, pendingChatEdit.id, pendingChatEdit.operationId, 1));
                    EventBus editEvents = contactListViewModel.api;
                    // The pending-id set is published only while holding the event bus lock and
                    // only if the bus is not closed, so nothing is published after shutdown.
                    synchronized (editEvents.lock) {
                        if (!editEvents.closed) {
                            AccountArchive lockedStore = contactListViewModel.getHistoryStore();
                            Set pendingIds = (Set) lockedStore.runInTransaction(new DatabaseTask(lockedStore, 4));
                            contactListViewModel.api.publish(new SetEventPayload(pendingIds, 1));
                        }
                    }
                    return applied;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw in front of it lets the compiler treat this
            // path as ending.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a map from message id to MAX(desired) in chat_receipt_facts. Ids with no fact rows
     * are absent from the map.
     */
    private Object loadReceiptFacts() throws IOException {
        AccountArchive accountArchive = (AccountArchive) this.primary;
        List messageIds = (List) this.secondary;
        SQLiteDatabase database = accountArchive.database;
        ba.Intrinsics.f(database, "database");
        o9.MapBuilder receiptFacts = new o9.MapBuilder();
        // Ids are passed through n9.m_2.w0 and grouped by n9.m_2.u0 with size 200. This keeps the
        // number of bound arguments per query bounded.
        Iterator chunks = n9.m_2.u0(n9.m_2.w0(messageIds), 200).iterator();
        while (chunks.hasNext()) {
            List chunk = (List) chunks.next();
            // Each chunk's ids are bound as the query arguments, so the list built by G0 with
            // ChatResultMapper selector 14 must hold one placeholder per id in the chunk.
            Cursor cursor = database.rawQuery("SELECT message_id,MAX(desired) FROM chat_receipt_facts WHERE message_id IN (" + n9.m_2.G0(chunk, ",", null, null, new ChatResultMapper(14), 30) + ") GROUP BY message_id", (String[]) chunk.toArray(new String[0]));
            try {
                while (cursor.moveToNext()) {
                    String messageId = cursor.getString(0);
                    ba.Intrinsics.e(messageId, "getString(...)");
                    receiptFacts.put(messageId, cursor.getInt(1));
                }
            } catch (Throwable failure) {
                t4.k_2.b(cursor, failure);
                throw failure;
            }
            cursor.close();
        }
        return receiptFacts.b();
    }

    private Object deleteMessages() {
        Collection messageIds = (Collection) this.primary;
        AccountArchive accountArchive = (AccountArchive) this.secondary;
        for (String messageId : (List<String>) n9.m_2.w0(messageIds)) {
            // The whole batch is validated id by id. An id rejected by ja.h_2.k0, longer than 256
            // characters, or matched by ja.o_2.Y against the local-chat- text throws
            // IllegalArgumentException, and ids before it in the same call have already been
            // processed.
            if (ja.h_2.k0(messageId) || messageId.length() > 256 || ja.o_2.Y(messageId, "local-chat-", false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SQLiteDatabase database = accountArchive.database;
            // A tombstone goes into explicit_deletions and the message's media id is queued before
            // the row is deleted, because the media select reads from the messages row.
            database.execSQL("INSERT OR IGNORE INTO explicit_deletions(id) VALUES(?)", new String[]{messageId});
            database.execSQL("INSERT OR IGNORE INTO pending_media_deletions(media_id)\n                SELECT media_id FROM messages WHERE id=? AND media_id IS NOT NULL", new String[]{messageId});
            database.delete("messages", "id=?", new String[]{messageId});
            database.delete("media_download_state", "message_id=?", new String[]{messageId});
            database.delete("chat_receipt_facts", "message_id=?", new String[]{messageId});
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object getOrCreateDismissalToken() throws IOException {
        AccountArchive accountArchive = (AccountArchive) this.primary;
        StoredCallObservation storedCallObservation = (StoredCallObservation) this.secondary;
        // Returns null when the observation has no pending notification, and then writes nothing.
        if (!accountArchive.messages.hasPendingNotification(storedCallObservation)) {
            return null;
        }
        CallStore callIndex = accountArchive.messages;
        CallObservationMetadata callObservationMetadata = storedCallObservation.metadata;
        String callId = callObservationMetadata.callId;
        String deviceId = callObservationMetadata.authorDeviceId;
        callIndex.getClass();
        ba.Intrinsics.f(callId, "callId");
        ba.Intrinsics.f(deviceId, "deviceId");
        SQLiteDatabase database = callIndex.database;
        if (!database.inTransaction()) {
            throw new IllegalStateException("Check failed.");
        }
        // The notification row must exist, since the pending check above found it. A missing row
        // throws IllegalStateException.
        Cursor cursor = database.rawQuery("SELECT dismissal_token FROM local_call_notifications WHERE call_id=? AND device_id=?", new String[]{callId, deviceId});
        String storedToken;
        try {
            if (!cursor.moveToFirst()) {
                throw new IllegalStateException("Check failed.");
            }
            storedToken = cursor.getString(0);
        } catch (Throwable failure) {
            t4.k_2.b(cursor, failure);
            throw failure;
        }
        t4.k_2.b(cursor, null);
        // An existing token is reused, so repeated calls for the same call and device return the
        // same value. A random UUID is created and stored only the first time.
        if (storedToken != null) {
            return storedToken;
        }
        String newToken = UUID.randomUUID().toString();
        ba.Intrinsics.e(newToken, "toString(...)");
        database.execSQL("UPDATE local_call_notifications SET dismissal_token=? WHERE call_id=? AND device_id=?", new String[]{newToken, callId, deviceId});
        return newToken;
    }

    private Object updateCallAnswer() {
        ContactLink contactLink = (ContactLink) this.primary;
        AccountArchive accountArchive = (AccountArchive) this.secondary;
        String peerOwnerId = contactLink.peerOwnerId;
        long syncRevision = contactLink.syncRevision;
        // Linking to the archive's own account is refused, as is any sync revision of 0 or less.
        if (ba.Intrinsics.b(peerOwnerId, accountArchive.accountId) || syncRevision <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The roster entry records whether the link state is ACCEPTED, together with the sync
        // revision. MessageStore2 selector 3 is built on the archive's database.
        new MessageStore2(accountArchive.database, 3).updateRosterEntry(contactLink.peerOwnerId, contactLink.state == MessageStatus.ACCEPTED, syncRevision);
        return kotlin.Unit.INSTANCE;
    }

    private Object findHiddenMessageIds() throws IOException {
        ArrayList messageIds = (ArrayList) this.primary;
        AccountArchive accountArchive = (AccountArchive) this.secondary;
        o9.SetBuilder hiddenIds = new o9.SetBuilder();
        Iterator chunks = n9.m_2.u0(n9.m_2.w0(messageIds), 200).iterator();
        while (chunks.hasNext()) {
            List chunk = (List) chunks.next();
            String placeholders = n9.m_2.G0(chunk, ",", null, null, new ChatResultMapper(12), 30);
            // The placeholder list is used twice in the UNION, so the arguments are the chunk
            // joined to itself. Example: chunk [a, b] binds [a, b, a, b].
            Cursor cursor = accountArchive.database.rawQuery(app.hashing.HashUtils.concat("SELECT id FROM explicit_deletions WHERE id IN (", placeholders, ") UNION SELECT id FROM locally_hidden_messages WHERE id IN (", placeholders, ")"), (String[]) n9.m_2.O0(chunk, chunk).toArray(new String[0]));
            try {
                while (cursor.moveToNext()) {
                    String messageId = cursor.getString(0);
                    ba.Intrinsics.e(messageId, "getString(...)");
                    hiddenIds.add(messageId);
                }
            } catch (Throwable failure) {
                t4.k_2.b(cursor, failure);
                throw failure;
            }
            cursor.close();
        }
        // Ids hidden in either table appear once in the resulting set.
        return c8.b_2.k(hiddenIds);
    }

    private Object deleteFileWithBackups() {
        File file = (File) this.primary;
        MediaStorage mediaStorage = (MediaStorage) this.secondary;
        // AtomicFile.delete removes the base file and its backup. The check that follows also
        // requires that no .bak or .new sibling is left.
        new AtomicFile(file).delete();
        if (!file.exists() && !new File(n2.h0_2.s(file.getPath(), ".bak")).exists() && !new File(n2.h0_2.s(file.getPath(), ".new")).exists()) {
            // The media directory is fsynced after the delete, so the removal survives a crash.
            // This is skipped if the directory does not exist.
            if (mediaStorage.mediaDir.isDirectory()) {
                MediaPayloadUtils.fsyncDirectory(mediaStorage.mediaDir);
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Check failed.");
    }

    private Object collectIdsFromJson() throws JSONException {
        ChatRepository exactLocationSession = (ChatRepository) this.primary;
        JSONArray entries = (JSONArray) this.secondary;
        AccountArchive accountArchive = exactLocationSession.getHistoryStore();
        ga.IntRange indices = cb.l_2.X(0, entries.length());
        ArrayList ids = new ArrayList(n9.n_2.l0(indices));
        ga.IntProgressionIterator indexIterator = (ga.IntProgressionIterator) indices.iterator();
        // Collects the id of each array entry from index 0 to length - 1. An entry without a
        // string id makes getString throw JSONException.
        while (indexIterator.f) {
            ids.add(entries.getJSONObject(indexIterator.nextInt()).getString("id"));
        }
        // The receipt lookup (selector 18) runs inside runInTransaction on the same history
        // archive.
        return (Map) accountArchive.runInTransaction(new SyncWorker(18, accountArchive, ids));
    }

    private Object purgeMissingEntries() {
        ChatRepository exactLocationSession = (ChatRepository) this.primary;
        Collection messageIds = (Collection) this.secondary;
        AccountArchive accountArchive = exactLocationSession.getHistoryStore();
        // Message rows are deleted first, in their own transaction, through selector 20. Media
        // files are cleaned up after that commit.
        accountArchive.runTransaction(new SyncWorker(20, messageIds, accountArchive));
        List mediaIds = (List) accountArchive.runInTransaction(new DatabaseTask(accountArchive, 12));
        // The loop ends only when DatabaseTask 12 returns an empty list, so each pass depends on
        // LocalStoreQuery 7 removing the processed ids from that list.
        while (!mediaIds.isEmpty()) {
            Iterator mediaIterator = mediaIds.iterator();
            while (mediaIterator.hasNext()) {
                String mediaId = (String) mediaIterator.next();
                // The encrypted file is deleted, and its cached bytes are passed to n9.l_2.b0,
                // when no media record remains for the id or the media is still pending.
                if (!accountArchive.hasMediaRecord(mediaId) || accountArchive.hasPendingMedia(mediaId)) {
                    MediaStorage mediaStorage = exactLocationSession.getAttachmentStore();
                    mediaStorage.access.runIfAvailable(new app.chat2.EncryptedMediaFileTask(mediaStorage, mediaId, 3));
                    byte[] cachedBytes = (byte[]) exactLocationSession.mediaBytes.remove(mediaId);
                    if (cachedBytes != null) {
                        n9.l_2.b0(cachedBytes);
                    }
                }
                // LocalStoreQuery 7 runs for every media id in the list, whether or not its file
                // was deleted.
                accountArchive.runInTransaction(new LocalStoreQuery(accountArchive, mediaId, 7));
            }
            mediaIds = (List) accountArchive.runInTransaction(new DatabaseTask(accountArchive, 12));
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object buildPairList() {
        ChatRepository contactListViewModel = (ChatRepository) this.primary;
        Iterable contacts = (List) this.secondary;
        ArrayList pairs = new ArrayList();
        Iterator contactIterator = contacts.iterator();
        while (true) {
            m9.Pair pair = null;
            if (!contactIterator.hasNext()) {
                break;
            }
            ContactInfo contactInfo = (ContactInfo) contactIterator.next();
            String nickname = contactInfo.ownerLabel;
            // Contacts without an owner label are skipped. Each remaining contact yields an
            // ownerId and label pair.
            if (nickname != null) {
                pair = new m9.Pair(contactInfo.ownerId, nickname);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // The cache is replaced with the result of n9.x_2.W on the collected pairs, never merged
        // with earlier contents.
        contactListViewModel.cache = n9.x_2.W(pairs);
        return kotlin.Unit.INSTANCE;
    }

    private Object clearCaches() throws IOException {
        ClearTarget clearTarget = (ClearTarget) this.primary;
        ChatRepository exactLocationSession = (ChatRepository) this.secondary;
        switch (clearTarget) {
            case CACHE:
                ArrayList playbackFiles = exactLocationSession.listPlaybackFiles();
                int fileCount = playbackFiles.size();
                int fileIndex = 0;
                while (fileIndex < fileCount) {
                    File playbackFile = (File) playbackFiles.get(fileIndex);
                    fileIndex++;
                    // Only files directly inside the playback cache directory may be deleted.
                    if (!ba.Intrinsics.b(playbackFile.getCanonicalFile().getParentFile(), new File(exactLocationSession.appContext.getCacheDir(), "voice-playback-global").getCanonicalFile())) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // A file that fails to delete but no longer exists is accepted. The clear
                    // throws only if the file is still there.
                    if (!playbackFile.delete() && playbackFile.exists()) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                break;
            case MEDIA:
            case HISTORY:
                // MEDIA runs DatabaseTask 2 in a transaction and ignores its count. HISTORY runs
                // selector 13 with CallSessionAction 0, which receives the call ids that had
                // notifications.
                if (clearTarget == ClearTarget.MEDIA) {
                    AccountArchive accountArchive = exactLocationSession.getHistoryStore();
                    ((Number) accountArchive.runTransaction(new DatabaseTask(accountArchive, 2))).intValue();
                } else {
                    AccountArchive accountArchive2 = exactLocationSession.getHistoryStore();
                    CallSessionAction callSessionAction = new CallSessionAction(exactLocationSession, 0);
                    accountArchive2.runTransaction(new SyncWorker(13, accountArchive2, callSessionAction));
                }
                // Events are sent only for MEDIA and HISTORY. CACHE touches only the playback
                // files.
                exactLocationSession.dispatchBatch(n9.EmptySet.d);
                EventBus eventBus = exactLocationSession.api;
                if (clearTarget == ClearTarget.HISTORY) {
                    // For HISTORY only, the in-memory history entries are cleared and DatabaseTask
                    // 3 runs before the caches are evicted and listeners are notified.
                    exactLocationSession.historyWriter.entries.clear();
                    AccountArchive archive = exactLocationSession.getHistoryStore();
                    archive.runInTransaction(new DatabaseTask(archive, 3));
                }
                exactLocationSession.mediaBytes.evictAll();
                exactLocationSession.messageCache.evictAll();
                // After eviction an ActionDispatcher event of kind 6 carrying the clear target is
                // published, and ChatSyncCallable 9 is queued on the bus.
                eventBus.publish(new app.core.ActionDispatcher(6, clearTarget));
                eventBus.enqueue(new ChatSyncCallable(exactLocationSession, 9));
                break;
            default:
                throw new b9.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Lets checked exceptions from database, JSON and crypto calls pass through a() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
