/*
 * Handles the results of MainActivity's permission requests and moves the permission flow on to
 * its next step. Each branch first sets permissionRequestInFlight to false. Kind 0 receives a map
 * of permission results. Kinds 1 and 2 go on to the battery optimization exemption and to the
 * notification permission dialog whatever the outcome. Other kinds react to a single granted or
 * denied result.
 */
package app.battery;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.rennolia.app.MainActivity;

import app.motion.MotionManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Map<String, Boolean> map = (Map) obj;
                int i2 = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(map, "permissions");
                this.activity.permissionRequestInFlight = false;
                // Background location is requested once if at least one value is true. The loop
                // stops at the first true, and an empty map requests nothing. For example, the
                // values false then true lead to exactly one requestBackgroundLocation call.
                Collection<Boolean> values = map.values();
                if (!(values instanceof Collection) || !values.isEmpty()) {
                    Iterator<Boolean> it = values.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((Boolean) it.next()).booleanValue()) {
                                this.activity.requestBackgroundLocation();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                break;
            // The Boolean is unboxed, but its value is not used.
            case 1:
                ((Boolean) obj).booleanValue();
                this.activity.permissionRequestInFlight = false;
                this.activity.requestBatteryOptimizationExemption();
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                this.activity.permissionRequestInFlight = false;
                this.activity.showNotificationPermissionDialog();
                break;
            default:
                Boolean bool = (Boolean) obj;
                this.activity.permissionRequestInFlight = false;
                // When the result is granted, the motion classifier is started with the
                // application context and true, and then fine location is requested. When it is
                // denied, the activity recognition settings dialog is shown instead.
                if (bool.booleanValue()) {
                    MotionManager motionManager = MotionManager.INSTANCE;
                    Context applicationContext = this.activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    motionManager.startClassifier(applicationContext, true);

                    this.activity.requestFineLocation();
                } else {
                    this.activity.showActivityRecognitionSettingsDialog();
                }
                break;
        }
    }
}
