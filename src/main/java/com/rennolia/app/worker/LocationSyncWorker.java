/*
 * The fresh-fix decision is taken once per run, before any upload. The worker then blocks in
 * runBlocking on its own thread for the throttled sync and maps the UploadResult to a WorkManager
 * result.
 */
package com.rennolia.app.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.recovery.LocationSyncKt;
import app.recovery.RecoveryScheduler;
import app.recovery.UploadResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.concurrent.CancellationException;

import q9.Continuation;

/**
 * Background location upload (POST /v1/locations): takes a fresh fix when the fresh-attempt window
 * allows it, otherwise the best recent one, and maps the upload outcome to the work result.
 */
public final class LocationSyncWorker extends CoroutineWorker {
    public LocationSyncWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context context = getApplicationContext();
        boolean freshFix = RecoveryScheduler.INSTANCE.claimFreshLocationAttempt(context);
        UploadResult result;
        try {
            // The sync gets the fresh-fix flag and 0L as its third argument.
            result = (UploadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, inner) -> LocationSyncKt.syncLocationThrottled(context, freshFix, 0L, inner));
        } catch (InterruptedException e) {
            // The interrupt flag is restored so WorkManager still sees the interruption.
            Thread.currentThread().interrupt();
            throw new CancellationException("Location sync was interrupted");
        }
        // RETRY lets WorkManager run the work again with backoff, FAILED ends it for good, and any
        // other result counts as done.
        switch (result) {
            case RETRY:
                return ListenableWorker.Result.retry();
            case FAILED:
                return ListenableWorker.Result.failure();
            default:
                return ListenableWorker.Result.success();
        }
    }
}
