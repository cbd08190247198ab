/*
 * Acts as a pass-through for notification actions. onCreate reads the current call from
 * CallController2's state and checks the intent against it. Only when the call is ringing and the
 * k_2.b and m_2.v0 checks pass does it show over the lock screen, turn the screen on and start
 * IncomingAudioCallActivity. An ACCEPT action also sets IncomingCallFlags.pendingAccept. The
 * activity finishes itself whether or not anything was launched.
 */
package com.rennolia.app.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import ba.k_2;

import app.call.AudioCallState;
import app.call.AudioCallUiState;
import calls.CallController2;
import calls.CallPhase;
import calls.IncomingCallFlags;

import app.battery.CallScreenHelper;

import n9.l_2;
import n9.m_2;

/** Forwards incoming-call notification actions to the incoming-call screen. */
public final class AudioCallActionActivity extends Activity {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioCallState call = ((AudioCallUiState) CallController2.callState.d.getValue()).call;
        // Each getIntent() lookup is null-guarded, so a missing intent passes null into the k_2.b
        // and m_2.v0 checks instead of throwing.
        boolean canLaunch = call.phase == CallPhase.INCOMING_RINGING
                && k_2.b(call.callId,
                    getIntent() != null ? getIntent().getStringExtra("com.klavsutshub.app.call.CALL_ID") : null)
                && m_2.v0((Iterable) l_2.p0(new String[]{"com.klavsutshub.app.call.OPEN",
                        "com.klavsutshub.app.call.ACCEPT"}),
                    getIntent() != null ? getIntent().getAction() : null);
        if (canLaunch) {
            // Below API 27 the same lock-screen and screen-on behaviour is requested through
            // window flags instead of the helper calls.
            if (Build.VERSION.SDK_INT >= 27) {
                CallScreenHelper.showOnLockScreen(this);
                CallScreenHelper.turnScreenOn(this);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
            if (k_2.b(getIntent() != null ? getIntent().getAction() : null, "com.klavsutshub.app.call.ACCEPT")) {
                // This flag is handed to IncomingAudioCallActivity.onPostResume, which clears it
                // and then starts the permission and accept path.
                IncomingCallFlags.pendingAccept.set(true);
            }
            startActivity(new Intent(this, IncomingAudioCallActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Reached on every path, so this activity never stays on screen.
        finish();
    }
}
