// Stand-in for AndroidX activity's back-callback registry (the OnBackPressedDispatcher's list of callbacks, under the
// name registry.ArchiveOperation): register adds a callback; back presses go to the last one registered.
package registry;

import java.util.concurrent.CopyOnWriteArrayList;

public class ArchiveOperation {
    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();

    public static void register(ArchiveOperation registry, Object callback) {
        registry.callbacks.add(callback);
        if (callback instanceof backhandler.BackCallback) ((backhandler.BackCallback) callback).registry = registry;
    }

    public static void unregister(ArchiveOperation registry, Object callback) {
        registry.callbacks.remove(callback);
    }
}
