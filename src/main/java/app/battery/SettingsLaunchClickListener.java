/*
 * Click handler that opens the settings screen MainActivity builds for a CallReadiness, and opens
 * this app's details page instead when that attempt fails.
 */
package app.battery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.rennolia.app.MainActivity;

import app.call.CallReadiness;

import kotlin.Unit;

public final class SettingsLaunchClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final CallReadiness readiness;

    public SettingsLaunchClickListener(MainActivity mainActivity, CallReadiness callReadiness) {
        this.activity = mainActivity;
        this.readiness = callReadiness;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.activity;
        CallReadiness readiness = this.readiness;
        int requestCode = MainActivity.REQUEST_CODE;
        Object result;
        // Any Throwable from buildSettingsIntent or startActivity is caught, and q(e) then takes
        // the place of Unit in result, which m9.m_2.a inspects below.
        try {
            activity.startActivity(activity.buildSettingsIntent(readiness));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = c8.b_2.q(e);
        }
        // Falls back to the app details screen when the settings screen cannot be opened.
        if (m9.m_2.a(result) != null) {
            // This second launch is outside the try, so a failure here propagates out of onClick.
            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
