/*
 * Builds an unfinished incoming ring in Alice's local call history and runs the call-recovery
 * timer through RecoveryScheduler. It then polls the archive and the notification manager until
 * the recovery has added a second observation, cleared the call's recovery deadline and posted a
 * notification titled with the caller's name. The ring comes from feeding CallObservationTracker a
 * transition from IDLE to INCOMING_RINGING whose start lies 120,000 ms back.
 * CallHistoryStore.applyCommands then writes the tracker's commands to the archive. The helpers
 * deadline and observations each open a new AccountArchive on the store's files and close it, so
 * each poll reads the archive anew.
 */
package com.rennolia.app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import androidx.lifecycle.TaskContinuation;
import app.call.AudioCallState;
import app.call.CallDirection;
import app.call.CallHistoryStore;
import app.call.CallObservationTracker;
import app.call.CallPhase;
import app.call.CallState;
import app.call.MediaKind;
import app.call.Timeout;
import app.chat2.AccountArchive;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.CallRegistry;
import app.chat2.CreatedAccount;
import app.chat2.LocalStoreQuery;
import app.chat2.StoredCallObservation;
import app.recovery.RecoveryScheduler;
import backend.ServerCalls;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: an incoming ring that this device recorded and never finished is, once its ring time is over, settled by
 * the missed-call recovery work (RecoveryScheduler's timer hands off to it): the archive gets the call's terminal
 * observation and the call leaves the local recovery queue, and the missed-call notification is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class CallNotificationRecoveryWorkerTest {
    @Test
    public void overdueRingIsRecordedAsEnded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession bob = ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "bob", null, 7).r(Unit.INSTANCE)).session;
            AccountSession alice = ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "alice", null, 7).r(Unit.INSTANCE)).session;
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            // Bob's call rang on this device two minutes ago; the app stopped before the ring ended.
            String callId = UUID.randomUUID().toString();
            CallObservationTracker tracker = new CallObservationTracker(alice.accountId, alice.deviceId);
            // The "Bob" passed here is the name the missed-call notification title is checked
            // against at the end.
            tracker.observe(new AudioCallState(CallState.IDLE, null, null, null, null, MediaKind.AUDIO, null, false, null, null),
                    new AudioCallState(CallState.INCOMING_RINGING, callId, bob.accountId, bob.deviceId, CallDirection.INCOMING,
                            MediaKind.AUDIO, System.currentTimeMillis() - 120_000L, false, null, null),
                    new Timeout(CallPhase.RINGING), "Bob", 0, 0);
            CallHistoryStore history = new CallHistoryStore(app, alice, 1);
            // As CallSessionManager registers the call it routes, and its drain commits the ring.
            CallRegistry.addCallId(history.store.primaryFile, callId);
            // The first lambda answers every command with Bob's public key, and the second does
            // nothing.
            history.applyCommands(tracker, command -> bob.publicKeyBase64, command -> Unit.INSTANCE);
            // This check makes sure the ring is queued before the timer runs; without it, the
            // later null check could pass even if recovery had never had a call to settle.
            assertNotNull("the ring left no recovery deadline", deadline(history, alice));

            // runBlocking lets Java call the suspending scheduler and wait for it to return.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> RecoveryScheduler.INSTANCE.scheduleCallRecoveryTimer(app, alice, false, continuation));
            List<?> observations = observations(history, alice, callId);
            // The test waits up to 300 rounds of 25 ms, about 7.5 s, for the second observation,
            // which is the recovery's terminal one after the ring.
            for (int i = 0; i < 300 && observations.size() < 2; i++) {
                Thread.sleep(25);
                observations = observations(history, alice, callId);
            }
            assertEquals(2, observations.size());
            assertEquals(4L, ((StoredCallObservation) observations.get(1)).metadata.revision);
            assertNull("the recovered call is still queued", deadline(history, alice));
            // The ring went unanswered, so the missed-call notification follows the recovery.
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            // The notification may arrive after the archive write, so it gets its own wait of up
            // to 200 rounds of 25 ms.
            for (int i = 0; i < 200 && shadowOf(manager).getAllNotifications().isEmpty(); i++) Thread.sleep(25);
            assertEquals("no missed-call notification", 1, shadowOf(manager).getAllNotifications().size());
            assertEquals("Bob", shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        }
    }

    /**
     * Returns the Long that the LocalStoreQuery yields inside a transaction; the test treats null
     * as "the call is no longer queued". The archive is closed even when the query throws.
     */
    private static Long deadline(CallHistoryStore history, AccountSession account) throws Exception {
        AccountArchive archive = new AccountArchive(history.historyDir, account.accountId, history.store);
        try {
            return (Long) archive.runInTransaction(new LocalStoreQuery(archive, account.deviceId, 4));
        } finally {
            archive.close();
        }
    }

    /**
     * Reads the call's stored observations from a fresh archive and closes the archive afterwards.
     */
    private static List<?> observations(CallHistoryStore history, AccountSession account, String callId) throws Exception {
        AccountArchive archive = new AccountArchive(history.historyDir, account.accountId, history.store);
        try {
            return archive.getCall(callId, account.deviceId).observations;
        } finally {
            archive.close();
        }
    }
}
