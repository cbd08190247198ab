package com.rennolia.app.motion;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.alert.PollingServiceController;
import app.chat2.ClassificationStore;
import app.motion.ActivityEvent;
import app.motion.MotionEvent;
import app.motion.MotionEventSource;
import app.motion.MotionPolicyResult;
import app.motion.StationaryEvent;

import q9.Continuation;

/**
 * Applies one queued motion event ("motion-event" activity or stationary, "motion-source",
 * "motion-at"; unique work "blooming-k-motion-events", appended in order) to the stored motion
 * state, and lets the polling service change its mode when the state turned active or passive.
 */
public final class MotionTelemetryEventWorker extends CoroutineWorker {
    public MotionTelemetryEventWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context context = getApplicationContext();
        String kind = getInputData().getString("motion-event");
        String sourceName = getInputData().getString("motion-source");
        long occurredAt = getInputData().getLong("motion-at", System.currentTimeMillis());
        MotionEventSource source;
        try {
            source = sourceName != null ? MotionEventSource.valueOf(sourceName) : null;
        } catch (IllegalArgumentException e) {
            source = null;
        }
        // An event without a known kind or source cannot be applied; retrying would not help.
        if (source == null || (!"activity".equals(kind) && !"stationary".equals(kind))) {
            Log.w("BloomingKMotion", "Dropped malformed motion event " + kind + "/" + sourceName);
            return ListenableWorker.Result.failure();
        }
        MotionEvent event = "activity".equals(kind)
                ? new ActivityEvent(occurredAt, source)
                : new StationaryEvent(occurredAt, source);
        MotionPolicyResult result = new ClassificationStore(context, 1).applyEvent(event);
        if (result.becameActive || result.becamePassive) {
            PollingServiceController.INSTANCE.updateMotionStateMode(context);
        }
        return ListenableWorker.Result.success();
    }
}
