package uikit;

import android.util.Log;

import app.alert.ChatHistoryCache;
import app.alert.NotificationReplySession;
import app.battery.SyncWorker;
import app.chat2.AccountArchive;
import app.chat2.AccountSession;
import app.chat2.ChatCipher;
import app.chat2.KeyCrypto;
import app.chat2.QueuedNotificationReply;
import app.chat2.TimelineSupport;

import com.rennolia.app.service.SignalPollingService;

import java.util.Arrays;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The quick reply typed into a message alert (kind 6, launched by app.dispatch.DispatchLambda 24 in
 * the polling service's scope): the text is encrypted for the sender's key, queued in the
 * account's notification reply queue and the queue is then drained to the server
 * (ChatHistoryCache.loadHistory, which posts each queued reply through ChatApi and stores the
 * accepted message). A reply the server does not take stays queued for the next drain.
 */
public final class AlertCoroutine implements Function2<Object, Object, Object> {
    public final int kind;
    public final SignalPollingService service;
    public final NotificationReplySession replySession;
    /** The account the reply goes to: the alert's sender. */
    public final String recipientOwnerId;
    /** The sender's public key the reply is encrypted for. */
    public final String peerPublicKey;
    public final String replyText;

    public AlertCoroutine(SignalPollingService service, NotificationReplySession replySession, String recipientOwnerId,
            String peerPublicKey, String replyText, Continuation<?> continuation, int kind) {
        this.kind = kind;
        this.service = service;
        this.replySession = replySession;
        this.recipientOwnerId = recipientOwnerId;
        this.peerPublicKey = peerPublicKey;
        this.replyText = replyText;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String text = replyText.trim();
        if (text.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The reply is only sent for the session the alert was shown for; a sign-out or another
        // device session in between drops it.
        AccountSession session = service.getAccountStore().getSession();
        if (session == null || !session.accountId.equals(replySession.accountId) || !session.deviceId.equals(replySession.deviceId)) {
            return Unit.INSTANCE;
        }
        ChatHistoryCache cache = service.keepAliveGate.getValue();
        try {
            byte[] key = KeyCrypto.deriveChatKey(session.accountId, session.privateKeyBase64, recipientOwnerId, peerPublicKey);
            String ciphertext;
            try {
                ciphertext = new ChatCipher(key, false).encrypt(text);
            } finally {
                Arrays.fill(key, (byte) 0);
            }
            QueuedNotificationReply reply = new QueuedNotificationReply(UUID.randomUUID().toString(), session.deviceId,
                    recipientOwnerId, ciphertext, UUID.randomUUID().toString(), System.currentTimeMillis(), peerPublicKey);
            try (AccountArchive archive = new AccountArchive(cache.getHistoryFile(), session.accountId,
                    TimelineSupport.openAccountCache(cache.getHistoryFile(), session.accountId))) {
                archive.runTransaction(new SyncWorker(15, archive, reply));
            }
        } catch (Exception failure) {
            Log.w("KinnestAlert", "Quick reply could not be queued", failure);
            return Unit.INSTANCE;
        }
        return cache.loadHistory(session, (Continuation) continuation);
    }
}
