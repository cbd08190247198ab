/*
 * Reads a dismissal from the intent and ignores the broadcast if none is found. Otherwise it keeps
 * the broadcast alive with goAsync and passes PendingResult.finish as a bound reference to
 * MissedCallDismissals.dismiss.
 */
package com.rennolia.app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calls.BoundFunctionReference;
import calls.MissedCallDismissal;
import calls.MissedCallDismissals;
import calls.MissedCallIntents;

/** Handles a missed-call dismissal broadcast asynchronously. */
public final class MissedCallDismissReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        MissedCallDismissal dismissal = MissedCallIntents.readDismissal(intent);
        if (dismissal == null) return;
        // goAsync runs only after the null check, so an unreadable intent returns without leaving
        // a PendingResult open.
        PendingResult pending = goAsync();
        MissedCallDismissals.dismiss(context, dismissal, new BoundFunctionReference(0, pending, PendingResult.class, "finish", "finish()V", 0, 0, 3));
    }
}
