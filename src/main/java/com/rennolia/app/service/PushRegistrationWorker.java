package com.rennolia.app.service;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.call.CoroutineTaskKt;

import q9.Continuation;

/**
 * Uploads the pending Firebase installation id to PUT /v1/push/installation. Enqueued as the
 * unique work "blooming-k-push-registration-v2" when the messaging service gets a new token.
 */
public final class PushRegistrationWorker extends CoroutineWorker {
    public PushRegistrationWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        return CoroutineTaskKt.performRetainedRegistration(this, continuation);
    }
}
