// Stand-in for MapLibre's org.maplibre.android.utils.ThreadUtils (under the name threads.TimeUtils).
package threads;

import android.os.Looper;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** checkThread: the map's objects may be touched on the main thread only. */
    public static void checkThread(String name) {
        if (Looper.getMainLooper() != null && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(name + " interactions should happen on the UI thread.");
        }
    }
}
