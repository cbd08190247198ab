/*
 * Receives the result of a MapLibre offline file-source call and only logs it under the
 * "NestwatchMaps" tag. A failure logs a warning that carries the error message, and a success logs
 * an info line.
 */
package app.map;

import android.util.Log;

import runtime.Intrinsics;

import org.maplibre.android.offline.OfflineManager;

public final class AmbientCacheCallback implements OfflineManager.FileSourceCallback {
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.w("NestwatchMaps", "Ambient map cache setup failed: ".concat(message));
    }

    public final void onSuccess() {
        Log.i("NestwatchMaps", "Ambient map cache limit configured");
    }
}
