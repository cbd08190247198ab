package uikit;

import app.alert.ChatHistoryCache;
import app.alert.NotificationReplySession;
import app.chat2.AccountSession;
import app.chat2.PollingSyncJob;

import com.rennolia.app.service.SignalPollingService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The quick reply typed into a message alert (kind 6, launched by app.dispatch.DispatchLambda 24 in
 * the polling service's scope): the text is encrypted for the sender's key and queued in the
 * account's notification reply queue (app.chat2.PollingSyncJob.loadPending), and the queue is
 * then drained to the server (ChatHistoryCache.loadHistory, which posts each queued reply through
 * ChatApi and stores the accepted message). A reply the server does not take stays queued for the
 * next drain.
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
        // The reply is queued for the session the alert was shown for (app.sync.PendingSyncTask
        // kind 5); null when it was not queued.
        AccountSession session;
        try {
            session = (AccountSession) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                    new PollingSyncJob().loadPending(service, recipientOwnerId, peerPublicKey, text, replySession, c));
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            return Unit.INSTANCE;
        }
        if (session == null) {
            return Unit.INSTANCE;
        }
        ChatHistoryCache cache = service.keepAliveGate.getValue();
        return cache.loadHistory(session, (Continuation) continuation);
    }
}
