/*
 * Runs a bounded recovery job that keeps trying to wake the app for a notification. doWork clears
 * all stored recovery state and succeeds when no account session exists, and it fails once four
 * runs have been made. Otherwise it branches on the input "type". Audio calls start the polling
 * service in the foreground, and app updates repeat the update wake. Push-to-talk and plain sync
 * compare a target revision from RecoveryPreferences or the input with the latest cached revision,
 * waking PollingServiceController until the cache catches up. resolveResult turns a wake outcome
 * into a retry or a failure based on the run count.
 */
package com.rennolia.app.worker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import ba.Intrinsics;

import app.hashing.HashUtils;

import c8.ResultFactory;

import com.rennolia.app.service.SignalPollingService;

import app.chat2.AccountSession;

import app.alert.PollingServiceController;

import ja.StringUtils;

import app.cache.CacheStore;

import kotlin.Result.Failure;
import m9.Result;
import kotlin.Unit;

import app.recovery.RecoveryPreferences;

import n9.Arrays2;
import n9.CallMerger;

import cb.IntClamp;

import q5.WorkData;
import q5.WorkFailure;
import q5.WorkResult;
import q5.WorkRetry;
import q5.WorkSuccess;

import q9.Continuation;

public final class NotificationRecoveryWorker extends CoroutineWorker {
   public NotificationRecoveryWorker(Context appContext, WorkerParameters params) {
      super(appContext, params);
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      Intrinsics.checkNotNullParameter(params, "params");
   }

   @Override
   public final Object doWork(Continuation continuation) {
      WorkerParameters params = this.mWorkerParams;
      Context context = this.mAppContext;
      Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
      RecoveryPreferences recoveryPreferences = new RecoveryPreferences(context, 1);
      AccountSession session = HashUtils.findSession(context);
      if (session == null) {
         // The clear runs under RecoveryPreferences.TARGET_LOCK, and a failed commit throws
         // instead of reporting success.
         synchronized (RecoveryPreferences.TARGET_LOCK) {
            if (!recoveryPreferences.preferences.edit().clear().commit()) {
               throw new IllegalStateException("Notification recovery state was not cleared");
            }
         }
         return new WorkSuccess();
      }

      String deviceId = session.deviceId;
      int attempts = params.mRunAttemptCount;
      // Run counts 0 to 3 do work, while a fourth or later run, or a negative count, logs and
      // fails at the bottom.
      if (attempts >= 0 && attempts < 4) {
         String type = params.mInputData.getString("type");
         Long targetRevision = null;
         if (type != null) {
            switch (type) {
               case "audio-call": {
                  Context applicationContext = context.getApplicationContext();
                  Intent intent = new Intent(applicationContext, SignalPollingService.class)
                        .setAction("com.rennolia.app.AUDIO_CALL_WAKE")
                        .putExtra("start-contract-foreground", true);
                  Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                  Object startResult;
                  try {
                     // Any exception from starting the foreground service is captured as a failure
                     // result instead of propagating, so the job itself chooses between success
                     // and retry.
                     applicationContext.startForegroundService(intent);
                     startResult = Unit.INSTANCE;
                  } catch (Throwable startError) {
                     startResult = ResultFactory.createFailure(startError);
                  }

                  Throwable error = m9.Result.exceptionOrNull(startResult);
                  if (error != null) {
                     Log.w("RennoLiaAlert", "Audio-call wake could not start the service", error);
                  }

                  if (!(startResult instanceof Failure)) {
                     return new WorkSuccess();
                  }

                  // A failed start goes through resolveResult, which retries until the run budget
                  // is spent.
                  return this.resolveResult(false);
               }
               case "ptt": {
                  String peerOwnerId = params.mInputData.getString("ptt-peer-owner-id");
                  if (peerOwnerId == null) {
                     peerOwnerId = "";
                  }

                  // Push-to-talk recovery needs a peer id; a blank one fails for good instead of
                  // retrying.
                  if (StringUtils.isBlank(peerOwnerId)) {
                     return new WorkFailure();
                  }

                  // A stored target wins over the input revision; an input revision of -1 (the
                  // default when absent), or any negative value, leaves the target null.
                  Long storedRevision = recoveryPreferences.readTarget();
                  if (storedRevision == null) {
                     long inputRevision = params.mInputData.getLong("revision", -1L);
                     if (inputRevision >= 0L) {
                        targetRevision = inputRevision;
                     }
                  } else {
                     targetRevision = storedRevision;
                  }

                  Long latestRevision = (Long)CallMerger.pickLatest(Arrays2.asList(new Long[]{CacheStore.readRevision(context), CacheStore.INSTANCE.getRevision(deviceId)}));
                  if (!PollingServiceController.wakeForPtt(context, peerOwnerId, targetRevision)) {
                     return this.resolveResult(false);
                  }

                  if (targetRevision == null) {
                     return new WorkSuccess();
                  }

                  // The first run never counts as caught up: with target 40 and latest 42, run 0
                  // retries, then run 1 clears the target and succeeds.
                  if (latestRevision != null && latestRevision >= targetRevision && params.mRunAttemptCount > 0) {
                     recoveryPreferences.clearTarget(targetRevision.longValue());
                     return new WorkSuccess();
                  }

                  // A successful wake whose revision has not arrived yet is retried, so the cache
                  // can be checked again.
                  return this.resolveResult(true);
               }
               case "app-update": {
                  androidx.work.Data inputData = params.mInputData;
                  Object fallback = -1;
                  Object rawVersionCode = inputData.getKeyValueMap().get("version-code");
                  // A version code that is missing or is not an Integer falls back to -1, and any
                  // negative code is passed on as null, matching the -1 the messaging service
                  // stores for a missing code.
                  int versionCode = ((Number)(rawVersionCode instanceof Integer ? rawVersionCode : fallback)).intValue();
                  Integer boxedVersionCode = versionCode;
                  if (PollingServiceController.wakeForAppUpdate(context, boxedVersionCode >= 0 ? boxedVersionCode : null, inputData.getString("version-name"))) {
                     return new WorkSuccess();
                  }

                  // This branch retries directly without resolveResult; the attempt check at the
                  // top still ends it after four runs.
                  return new WorkRetry();
               }
            }
         }

         // Any type other than the three above, including a null type, takes the sync path with
         // the same target rule as push-to-talk.
         Long storedRevision = recoveryPreferences.readTarget();
         if (storedRevision == null) {
            long inputRevision = params.mInputData.getLong("revision", -1L);
            if (inputRevision >= 0L) {
               targetRevision = inputRevision;
            }
         } else {
            targetRevision = storedRevision;
         }

         Long latestRevision = (Long)CallMerger.pickLatest(Arrays2.asList(new Long[]{CacheStore.readRevision(context), CacheStore.INSTANCE.getRevision(deviceId)}));
         // When the cache has already reached the target, e.g. target 40 and latest 40, the target
         // is cleared and no wake is attempted.
         if (targetRevision != null && latestRevision != null && latestRevision >= targetRevision) {
            if (targetRevision == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            recoveryPreferences.clearTarget(targetRevision.longValue());
            return new WorkSuccess();
         }

         boolean woke = PollingServiceController.wakeForSync(context, targetRevision);
         if (targetRevision == null) {
            if (woke) {
               return new WorkSuccess();
            }

            return this.resolveResult(false);
         }

         // With a target, even a successful wake leads to a retry, so a later run can confirm that
         // the cache caught up and then clear the target.
         return this.resolveResult(woke);
      }

      Log.w("RennoLiaRecovery", "Stopping bounded notification recovery after " + attempts + " attempts");
      return new WorkFailure();
   }

   // Retries until the fourth attempt, then gives up.
   public final WorkResult resolveResult(boolean started) {
      WorkerParameters params = this.mWorkerParams;
      // Both checks fail once this run is the fourth. Run counts 0, 1 and 2 give a retry, and run
      // count 3 gives 3+1=4 and a failure, whatever started says.
      if (!started && params.mRunAttemptCount + 1 >= 4) {
         return new WorkFailure();
      }

      if (params.mRunAttemptCount + 1 >= 4) {
         return new WorkFailure();
      }

      return new WorkRetry();
   }
}
