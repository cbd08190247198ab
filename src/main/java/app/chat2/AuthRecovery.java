/*
 * Reacts to an HTTP 401 for a device by running one recovery action, chosen under a shared lock
 * that also decides whether the device is handled at all.
 */
package app.chat2;

import android.content.Context;

import app.api.ApiClient;
import chat.InvalidationListener;
import functions.Action;
import runtime.Checks;

public abstract class AuthRecovery {

    /**
     * Monitor for handleStatus; the shown code reads its recentIds and invalidationListener fields
     * only while holding it.
     */
    public static final ApiClient RECOVERY_LOCK = new ApiClient(9);

    public static void handleStatus(int statusCode, android.content.Context context, String deviceId) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(deviceId, "deviceId");
        ApiClient apiClient = app.chat2.AuthRecovery.RECOVERY_LOCK;
        // Default action, replaced below when a pending listener for the same device supplies its
        // own.
        Action action = new ChatMaintenanceTask(1, context, deviceId)::invoke;
        if (statusCode != 401) {
            return;
        }
        synchronized (apiClient) {
            // A false result from rememberDevice ends the call without running any action.
            if (!((RecentDeviceIds) apiClient.recentIds).rememberDevice(statusCode, deviceId)) {
                return;
            }
            // A pending request for the same device supplies its own recovery action.
            InvalidationListener request = (InvalidationListener) apiClient.invalidationListener;
            if (request != null) {
                if (!request.deviceId.equals(deviceId)) {
                    request = null;
                }
                if (request != null) {
                    Action onRecover = request.onInvalidated;
                    if (onRecover != null) {
                        action = onRecover;
                    }
                }
            }
        }
        // Runs after the lock is released, so a slow recovery does not hold RECOVERY_LOCK.
        action.invoke();
    }
}
