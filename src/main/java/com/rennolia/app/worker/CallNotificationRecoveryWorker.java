/*
 * Every suspend step runs to completion on the worker thread through await, so the steps run
 * strictly in order: pass 0, pass 1, the replay loop, then the timer. The retry flag is the only
 * state carried between steps, and it decides only how soon the timer fires. A STALE_SESSION
 * result from any step ends the work with success and skips the timer. Only the replay's RETRY
 * makes WorkManager retry this work.
 */
package com.rennolia.app.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.call.CompletionResult;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.recovery.RecoveryLoopCoroutine;
import app.recovery.RecoveryWorkerCoroutineKt;
import app.transaction.CallRecoveryLambda;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import q9.Continuation;

/**
 * Recovers missed-call notifications for one session ("missed-calls-" unique work, input
 * "account-id" and "device-id"): the two recovery passes, then the replay of stored call
 * observations, then the call-recovery timer is rescheduled, at once when a pass asked to retry.
 */
public final class CallNotificationRecoveryWorker extends CoroutineWorker {
    public final Context appContext;

    public CallNotificationRecoveryWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        this.appContext = appContext;
    }

    @Override
    public final Object doWork(Continuation continuation) {
        AccountSession session = new AccountSessionStore(appContext).getSession();
        // Work queued for another account or device has nothing left to recover.
        if (session == null
                || !session.accountId.equals(getInputData().getString("account-id"))
                || !session.deviceId.equals(getInputData().getString("device-id"))) {
            return ListenableWorker.Result.success();
        }
        // Pass 0 runs with the coroutine context of its own runBlocking scope; pass 1 below
        // differs only in the 1.
        CompletionResult first = (CompletionResult) await((scope, inner) ->
                RecoveryWorkerCoroutineKt.runRecoveryWork(this, session, ((CoroutineScope) scope).getCoroutineContext(), 0, (kotlin.coroutines.Continuation) inner));
        if (first == CompletionResult.STALE_SESSION) {
            return ListenableWorker.Result.success();
        }
        // The flag accumulates over both passes: a RETRY from pass 0 followed by any other result
        // from pass 1 still leaves it true.
        boolean retry = first == CompletionResult.RETRY;
        CompletionResult replay;
        try {
            CompletionResult second = (CompletionResult) await((scope, inner) ->
                    RecoveryWorkerCoroutineKt.runRecoveryWork(this, session, ((CoroutineScope) scope).getCoroutineContext(), 1, (kotlin.coroutines.Continuation) inner));
            if (second == CompletionResult.STALE_SESSION) {
                return ListenableWorker.Result.success();
            }
            retry = retry || second == CompletionResult.RETRY;
            // The replay loop is handed the Job of its runBlocking scope and invoked with null.
            replay = (CompletionResult) await((scope, inner) ->
                    new RecoveryLoopCoroutine(this, session, (Job) ((CoroutineScope) scope).getCoroutineContext().get(Job.Key), null).invoke(null));
        } catch (CancellationException e) {
            // java.util.concurrent.CancellationException is a RuntimeException, so without this
            // catch coming first a cancelled run would also reschedule the timer.
            throw e;
        } catch (RuntimeException e) {
            // The timer still learns what the passes so far asked for.
            scheduleTimer(session, retry);
            throw e;
        }
        // A stale replay leaves the timer untouched; any other replay result reschedules it with
        // the flag from the two passes.
        if (replay != CompletionResult.STALE_SESSION) {
            scheduleTimer(session, retry);
        }
        // A RETRY from either pass alone still ends in success; it only made the timer run at
        // once.
        return replay == CompletionResult.RETRY ? ListenableWorker.Result.retry() : ListenableWorker.Result.success();
    }

    /**
     * Blocks until the call-recovery timer for the session is rescheduled, with immediate as the
     * first argument of the lambda's invoke.
     */
    private void scheduleTimer(AccountSession session, boolean retry) {
        final boolean immediate = retry;
        await((scope, inner) -> new CallRecoveryLambda(2, false, this, session).invoke(immediate, (kotlin.coroutines.Continuation) inner));
    }

    /**
     * An interrupt while blocked restores the thread's interrupt flag and surfaces as a
     * CancellationException, which doWork lets through unchanged.
     */
    private static Object await(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CancellationException("Missed-call recovery was interrupted");
        }
    }
}
