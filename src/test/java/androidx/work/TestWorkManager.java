package androidx.work;

import android.content.Context;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

/**
 * The WorkManager stand-in keeps its queue and the Application it runs workers with in static fields, so work
 * that an earlier test enqueued (a push's recovery work retrying with backoff) and that earlier test's
 * Application outlive it. {@link #reset(Context)} binds the queue to this test's Application and cancels
 * everything earlier tests left.
 */
public final class TestWorkManager {
    private TestWorkManager() {}

    public static void reset(Context context) throws Exception {
        Field appContext = WorkManager.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        Field entries = WorkManager.class.getDeclaredField("entries");
        entries.setAccessible(true);
        Field lock = WorkManager.class.getDeclaredField("lock");
        lock.setAccessible(true);
        ArrayList<UUID> earlier;
        synchronized (lock.get(null)) {
            appContext.set(null, null);
            earlier = new ArrayList<>(((Map<UUID, ?>) entries.get(null)).keySet());
        }
        WorkManager manager = WorkManager.getInstance(context);
        for (UUID id : earlier) manager.cancelWorkById(id);
    }
}
