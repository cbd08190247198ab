/*
 * Shows the incoming-call screen over the lock screen with the display turned on and kept on.
 * onCreate picks the theme from a saved preference, applies the window policy, calls q_2.a and
 * passes a CallScreenLambda to k_2.a. An accept that arrived through
 * IncomingCallFlags.pendingAccept is consumed in onPostResume, which leads to
 * requestPermissionsAndStart. That method either launches a permission request or accepts the call
 * through CallController2. openContactsAndFinish sends the caller's owner id to MainActivity's
 * contacts view and closes this screen.
 */
package com.rennolia.app.call;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import app.hashing.n_2;
import app.hashing.q_2;

import app.media.TaskDispatcher;

import app.call.AudioCallUiState;
import calls.CallController2;
import calls.IncomingCallFlags;
import app.call.MediaKind;

import com.rennolia.app.MainActivity;
import com.klavsutshub.app.R;

import app.battery.CallScreenHelper;

import app.dispatch.k_2;

import g.f_2;

import h.a_2;

import o9.b_2;

import q5.j0_2;

import app.call.ui.CallScreenLambda;

/** Full-screen incoming-call screen shown over the lock screen. */
public final class IncomingAudioCallActivity extends n_2 {
    /** Compose stability flags of this class (unstable); read by the screen code. */
    public static final int $stable = 8;

    /**
     * Set to true only when a permission request is launched.
     */
    public boolean permissionRequested;

    /**
     * Launcher whose M method receives the array of required permissions in
     * requestPermissionsAndStart.
     */
    public final f_2 permissionLauncher = l(new TaskDispatcher(3, this), new a_2(3, false));

    @Override public final void onCreate(Bundle savedInstanceState) {
        // The theme is read and set before super.onCreate so that it takes effect; when the
        // preference is absent, the dark theme is used.
        boolean light = getSharedPreferences("klavsutshub_ui", MODE_PRIVATE)
            .getBoolean("light_theme", false);
        setTheme(light ? R.style.Theme_RennoLia_Light : R.style.Theme_RennoLia_Dark);
        super.onCreate(savedInstanceState);
        applySecurityPolicy();
        q_2.a(this);
        k_2.a(this, new g1.f_2(367769004, true, new CallScreenLambda(light, this, 1)));
    }

    private void applySecurityPolicy() {
        if (Build.VERSION.SDK_INT >= 27) {
            CallScreenHelper.showOnLockScreen(this);
            CallScreenHelper.turnScreenOn(this);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        // Added on every API level, unlike the version-dependent lock-screen handling above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override public final void onPostResume() {
        super.onPostResume();
        // compareAndSet clears the flag atomically, so one accept action triggers this path at
        // most once, even if the activity resumes again.
        if (!IncomingCallFlags.pendingAccept.compareAndSet(true, false)) return;
        requestPermissionsAndStart();
    }

    public final void requestPermissionsAndStart() {
        MediaKind mediaKind = ((AudioCallUiState) CallController2.callState.d.getValue()).call.mediaKind;
        b_2 builder = j0_2.k();
        builder.add(Manifest.permission.RECORD_AUDIO);
        // Audio calls need only RECORD_AUDIO; a VIDEO call also requires CAMERA.
        if (mediaKind == MediaKind.VIDEO) builder.add(Manifest.permission.CAMERA);
        b_2 required = j0_2.h(builder);
        boolean missingPermission = required.stream()
            .anyMatch(permission -> checkSelfPermission((String) permission) != PackageManager.PERMISSION_GRANTED);
        // If any permission is missing, the whole list is requested together and acceptCall is not
        // called on this path.
        if (missingPermission) {
            permissionRequested = true;
            permissionLauncher.M(required.toArray(new String[0]));
        }
        else CallController2.acceptCall(this);
    }

    public final void openContactsAndFinish(boolean continueCall) {
        CallController2 controller = CallController2.INSTANCE;
        AudioCallUiState session = (AudioCallUiState) CallController2.callState.d.getValue();
        String selectedContactOwnerId = session.call.peerOwnerId;
        Intent opensContacts = new Intent(this, MainActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("com.rennolia.app.OPEN_CONTACTS", true)
            .putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", selectedContactOwnerId);
        startActivity(opensContacts);
        // The call is continued only when requested, after the contacts screen has been started
        // and before this one finishes.
        if (continueCall) controller.continueCall();
        finish();
    }
}
