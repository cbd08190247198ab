/*
 * Decodes an activity-transition result delivered as a byte-array extra on a broadcast and
 * forwards each entry transition to MotionManager. A still device goes to the static
 * reportStationary call, and any other activity goes to reportActivity on the shared instance. A
 * null intent, a missing extra or a result with no events leaves MotionManager untouched.
 */
package com.rennolia.app.motion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import ba.Intrinsics;

import app.motion.MotionEventSource;
import app.motion.MotionManager;

import i7.NullChecks;

import w7.ActivityTransitionEvent;
import w7.ActivityTransitionResult;

public final class MotionActivityTransitionReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      MotionManager motionManager = MotionManager.INSTANCE;
      Intrinsics.checkNotNullParameter(context, "context");
      if (intent != null && intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
         ActivityTransitionResult result;
         if (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
            Parcelable.Creator<ActivityTransitionResult> creator = ActivityTransitionResult.CREATOR;
            // The result arrives as raw parcel bytes rather than as a Parcelable extra, so it is
            // rebuilt by hand below.
            byte[] resultBytes = intent.getByteArrayExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
            if (resultBytes != null) {
               NullChecks.checkNotNull(creator);
               Parcel parcel = Parcel.obtain();
               parcel.unmarshall(resultBytes, 0, resultBytes.length);
               // unmarshall leaves the read position at the end of the data, so without rewinding
               // to 0 the creator would start reading from the end instead of the start.
               parcel.setDataPosition(0);
               result = creator.createFromParcel(parcel);
               // The parcel is recycled only after the result has been fully built from it.
               parcel.recycle();
            } else {
               result = null;
            }
         } else {
            result = null;
         }

         if (result != null) {
            Iterable<ActivityTransitionEvent> events = result.transitionEvents;
            if (events != null) {
               for (ActivityTransitionEvent event : events) {
                  // Only transitions into an activity are reported; activity type 3 means the device is still.
                  if (event.transitionType == 0) {
                     if (event.activityType == 3) {
                        MotionManager.reportStationary(context, MotionEventSource.STATIONARY_TRANSITION);
                     } else {
                        motionManager.reportActivity(context, MotionEventSource.ACTIVITY_TRANSITION);
                     }
                  }
               }
            }
         }
      }

   }
}
