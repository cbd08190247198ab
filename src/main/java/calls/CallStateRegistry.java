package calls;

import app.call.CallCaches;

import kotlinx.coroutines.sync.Mutex;

/**
 * The lock of a history store and device, as the call history pipeline names it: the same Mutex
 * that CallCaches hands the call-recovery timer and the history sync.
 */
public final class CallStateRegistry {
    private CallStateRegistry() {
    }

    public static Mutex forDevice(Object storeId, String deviceId) {
        return CallCaches.INSTANCE.mutexFor(storeId, deviceId);
    }
}
