package com.rennolia.app.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.call.CoroutineTaskKt;
import app.chat2.AccountSession;
import app.recovery.RecoveryScheduler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.concurrent.CancellationException;

import q9.Continuation;

/**
 * Fires when a call's recovery deadline passes and hands the call session off. Its input holds
 * "account-id" and "device-id"; the unique work is "call-recovery-timer-" plus the session key.
 */
public final class CallRecoveryTimerWorker extends CoroutineWorker {
    public CallRecoveryTimerWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        return CoroutineTaskKt.performRecoveryTimeout(this, continuation);
    }

    /**
     * Schedules this worker for the session's stored recovery deadline, at once when immediate is
     * set, or cancels it when no deadline is stored. Waits until WorkManager has applied the change.
     */
    public static void scheduleRecovery(Context context, AccountSession session, boolean immediate) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> RecoveryScheduler.INSTANCE.scheduleCallRecoveryTimer(context, session, immediate, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CancellationException("Call recovery scheduling was interrupted");
        }
    }
}
