/*
 * Gives SyncWorker a hand-built AccountSession and schedules the call-recovery timer with true as
 * its third argument. It then waits for the unique work named "missed-calls-" plus that session's
 * key to reach a finished state. The UUID that runBlocking returns identifies the timer's own
 * WorkManager entry, so the test can check that both the timer and the work it handed off
 * succeeded.
 */
package com.rennolia.app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.chat2.AccountSession;
import app.recovery.RecoveryScheduler;
import app.util.ResultKt;
import java.util.List;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: the call-recovery timer, scheduled by RecoveryScheduler, hands the session off to its missed-call recovery work. */
@RunWith(RobolectricTestRunner.class)
public class CallRecoveryTimerWorkerTest {
    @Test
    public void immediateTimerHandsOffToMissedCallRecovery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        AccountSession session = new AccountSession("acc-crt", "alice", "dev-crt", "token-crt", "", "", 2, null, null);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), session).a();
        UUID timer = (UUID) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RecoveryScheduler.INSTANCE.scheduleCallRecoveryTimer(app, session, true, continuation));
        assertNotNull("no timer was scheduled", timer);
        WorkManager manager = WorkManager.getInstance(app);
        List<WorkManager.Entry> handoff = manager.getUniqueWorkEntries("missed-calls-" + ResultKt.computeSessionKey(session));
        // The entries are read again each round, for up to 200 rounds of 25 ms. The wait ends when
        // an entry exists and its state is finished, which includes failed or cancelled, so the
        // state is checked on its own afterwards.
        for (int i = 0; i < 200 && (handoff.isEmpty() || !handoff.get(0).state.isFinished()); i++) {
            Thread.sleep(25);
            handoff = manager.getUniqueWorkEntries("missed-calls-" + ResultKt.computeSessionKey(session));
        }
        // The timer must itself end as SUCCEEDED, not only the work it enqueued.
        assertEquals(WorkInfo.State.SUCCEEDED, manager.getWorkEntry(timer).state);
        assertFalse("the timer enqueued no missed-call recovery", handoff.isEmpty());
        assertEquals(WorkInfo.State.SUCCEEDED, handoff.get(0).state);
    }
}
