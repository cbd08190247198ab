/*
 * Handles push messages and token refreshes, dispatching incoming messages on their "type" value.
 * Sync and push-to-talk notices first record the carried revision in CacheStore. Those notices and
 * call signals then run a pair of wake tasks through PollingServiceController.runBothSafely, and
 * any degraded outcome is logged. App-update notices try a direct wake and fall back to enqueuing
 * a recovery job whose input matches what NotificationRecoveryWorker reads for "app-update". A new
 * token is recorded as a pending id under the classification store's lock and handed to a unique,
 * network-constrained PushRegistrationWorker job.
 */
package com.rennolia.app.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ba.Intrinsics;

import cb.IntClamp;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.chat2.AccountSessionStore;
import app.chat2.ClassificationStore;

import app.alert.AudioCallWakeTask;
import app.alert.DurableWakeDispatchResult;
import app.alert.MessagingTask;
import app.alert.PollingServiceController;
import app.alert.PttRecoveryTask;
import app.alert.PushRegistrar;

import ja.StringNumbers;
import ja.StringUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CacheStore;

import app.tracking.RadarManager;

import kotlin.Unit;

import na.EventChannel;

import app.recovery.RecoveryScheduler;

import n9.CallMerger;

import q5.BackoffPolicy;
import q5.Constraints;
import q5.ExistingWorkPolicy;
import q5.NetworkType;
import q5.OneTimeWorkRequest;
import q5.OneTimeWorkRequestBuilder;
import q5.WorkData;
import q5.WorkRequestBuilder;

import r5.WorkManagerImpl;

import x8.RemoteMessage;

import z5.NetworkRequestCompat;

public final class KlavsutsMessagingService extends FirebaseMessagingService {
   public static final int INITIAL_STATE = 0;

   /**
    * Stays silent only when the wake both scheduled durable recovery and had its service start
    * accepted. If either flag is false, a warning names the message type and both flags, e.g.
    * durable=true service=false.
    */
   public static void logDegradedWake(String type, DurableWakeDispatchResult result) {
      boolean durable = result.recoveryScheduled;
      boolean serviceStarted = result.serviceStartAccepted;
      if (durable && serviceStarted) {
         return;
      }
      Log.w("RennoLiaMessaging", "Background wake degraded type=" + type + " durable=" + durable + " service=" + serviceStarted);
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      // A message with no "type" entry, or with a type not listed below, is ignored.
      String type = (String)message.getData().get("type");
      if (type != null) {
         Long revision = null;
         switch (type) {
            // The two push-to-talk types break out of the switch to share the handling after it,
            // while every other case returns from inside the switch.
            case "ptt_packet":
               break;
            case "audio_call_signal":
               // Call signals read no revision; the two task variants 0 and 1 are handed to
               // runBothSafely together.
               logDegradedWake("audio-call", PollingServiceController.runBothSafely(new AudioCallWakeTask(this, 0), new AudioCallWakeTask(this, 1)));
               return;
            case "sync": {
               String revisionText = (String)message.getData().get("revision");
               if (revisionText != null) {
                  // Without a "revision" entry the revision stays null, and that null is what gets
                  // stored and passed to both tasks.
                  revision = StringNumbers.parseLong(revisionText);
               }

               CacheStore.setSyncRevision(revision);
               // Only location sync notices nudge the radar: a Unit is offered to its refresh
               // channel while holding the RadarManager lock, and nothing is sent when no channel
               // is set.
               if (Intrinsics.areEqual(message.getData().get("section"), "locations")) {
                  synchronized (RadarManager.INSTANCE) {
                     kotlinx.coroutines.channels.Channel refreshChannel = RadarManager.channel;
                     if (refreshChannel != null) {
                        refreshChannel.offer(Unit.INSTANCE);
                     }
                  }
               }

               logDegradedWake("sync", PollingServiceController.runBothSafely(new MessagingTask(this, revision, 0), new MessagingTask(this, revision, 1)));
               return;
            }
            case "ptt_turn":
               break;
            case "app_update": {
               String versionCodeText = (String)message.getData().get("version_code");
               Integer versionCode;
               if (versionCodeText != null) {
                  versionCode = StringNumbers.parseInt(versionCodeText);
               } else {
                  versionCode = null;
               }

               String versionName = (String)message.getData().get("version_name");
               // App updates clear the stored sync revision by setting it to null before the wake.
               CacheStore.setSyncRevision(null);
               Context applicationContext = this.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
               // The fallback job is enqueued only when the direct wake reports false.
               if (!PollingServiceController.wakeForAppUpdate(applicationContext, versionCode, versionName)) {
                  Context recoveryContext = this.getApplicationContext();
                  Intrinsics.checkNotNullExpressionValue(recoveryContext, "getApplicationContext(...)");
                  LinkedHashMap<String, Object> values = new LinkedHashMap<>();
                  values.put("type", "app-update");
                  // A missing version code is stored as -1, which the worker turns back into null;
                  // the version name is left out entirely when absent.
                  values.put("version-code", versionCode != null ? versionCode.intValue() : -1);
                  if (versionName != null) {
                     values.put("version-name", versionName);
                  }

                  WorkData data = new WorkData(values);
                  IntClamp.checkSize(data);
                  // REPLACE means a newer update notice overwrites any queued update recovery
                  // instead of queuing beside it.
                  RecoveryScheduler.enqueueNotificationRecovery(recoveryContext, "klavsutshub-notification-recovery-update", data, ExistingWorkPolicy.REPLACE, null);
                  return;
               }

               return;
            }
            default:
               return;
         }

         // "ptt_packet" and "ptt_turn"
         String revisionText = (String)message.getData().get("revision");
         if (revisionText != null) {
            revision = StringNumbers.parseLong(revisionText);
         }

         // A missing peer id becomes the empty string, so the revision is still recorded and the
         // tasks still run.
         String peerOwnerId = (String)message.getData().get("peer_owner_id");
         if (peerOwnerId == null) {
            peerOwnerId = "";
         }

         CacheStore.setPttRevision(peerOwnerId, revision);
         logDegradedWake("ptt", PollingServiceController.runBothSafely(new PttRecoveryTask(this, peerOwnerId, revision, 0), new PttRecoveryTask(this, peerOwnerId, revision, 1)));
      }

   }

   @Override
   public final void onNewToken(String installationId) {
      Intrinsics.checkNotNullParameter(installationId, "installationId");
      AtomicBoolean registrationInFlight = PushRegistrar.inFlight;
      Context applicationContext = this.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      Context appContext = applicationContext.getApplicationContext();
      Intrinsics.checkNotNull(appContext);
      // Registration is considered only while an account session exists and the new id is not
      // blank; otherwise the call does nothing.
      if ((new AccountSessionStore(appContext)).getSession() != null && !StringUtils.isBlank(installationId)) {
         ClassificationStore store = new ClassificationStore(appContext, 2);
         boolean replacePending;
         synchronized (store) {
            String pendingFid = store.preferences.getString("pending-fid", null);
            String uploadedFid = store.preferences.getString("uploaded-fid", null);
            SharedPreferences prefs = store.preferences;
            replacePending = false;
            boolean forceRefresh = prefs.getBoolean("force-refresh", false);
            // The id becomes pending when it differs from the pending one and either differs from
            // the uploaded one or a forced refresh was requested. For example, with pending A and
            // uploaded B, a new C is written, while a new B without a forced refresh, or a new A,
            // writes nothing. Writing also clears the force flag.
            if (!Intrinsics.areEqual(pendingFid, installationId) && (!Intrinsics.areEqual(uploadedFid, installationId) || forceRefresh)) {
               // commit is synchronous, so the pending id is stored before the job is enqueued; a
               // failed write throws instead of enqueuing.
               if (!store.preferences.edit().putString("pending-fid", installationId).putBoolean("force-refresh", false).commit()) {
                  throw new IllegalStateException("Check failed.");
               }

               // A different id was already queued, so the queued registration must be replaced.
               if (pendingFid != null && !pendingFid.equals(installationId)) {
                  replacePending = true;
               }
            }
         }

         // The job is enqueued on every call that passes the session check, even when nothing new
         // was written.
         WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(PushRegistrationWorker.class);
         LinkedHashSet contentTriggers = new LinkedHashSet<>();
         NetworkType networkType = NetworkType.CONNECTED;
         Intrinsics.checkNotNullParameter(networkType, "networkType");
         NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
         Set triggerSet = CallMerger.toSet(contentTriggers);
         // The only requirement set is a connected network; the content-trigger set is empty.
         Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet);
         builder.workSpec.constraints = constraints;
         BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
         TimeUnit unit = TimeUnit.SECONDS;
         // Failed registration runs back off exponentially from a base delay of 15.
         OneTimeWorkRequest request = (OneTimeWorkRequest)((OneTimeWorkRequestBuilder)builder.setBackoffCriteria(backoffPolicy, 15L)).build();
         Context workContext = appContext.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(workContext, "getApplicationContext(...)");
         // KEEP leaves an already queued registration alone; REPLACE is used only when a different
         // id was pending, e.g. pending A with new C.
         WorkManagerImpl.getInstance(workContext).enqueueUniqueWork("blooming-k-push-registration-v2", replacePending ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP, request);
      }
   }
}
