/*
 * Undoes one of five kinds of registration when an effect is disposed. The constructor stores
 * owner, key and value as plain Objects, and the int kind picks which casts and teardown steps
 * dispose applies. Callers must pair each kind with matching argument types, because a mismatch
 * only shows up as a ClassCastException at dispose time. Kinds 0, 3 and the default each detach a
 * lifecycle observer first and only then release the resource that observer drives.
 */
package app.map;

import java.util.Map;

import scatter.RealtimeEvent;

import app.chat3.SignalLifecycleObserver;
import app.chat3.PttViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.renderer.MapRenderer;

public final class DisposableAction implements runtime.DisposableHandle {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public DisposableAction(Object owner, Object key, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void dispose() {
        // Any kind outside 0 to 3 falls to the default branch, so kind 4 and out-of-range values
        // behave alike.
        switch (kind) {
            case 0: {
                ((Lifecycle) owner).removeObserver((androidx.lifecycle.LifecycleObserver) key);
                MapView mapViewWrapper = (MapView) value;
                MapRenderer mapRenderer = mapViewWrapper.mapRenderer;
                if (mapRenderer != null) {
                    mapRenderer.onPause();
                }
                mapViewWrapper.onStop();
                mapViewWrapper.onDestroy();
                break;
            }
            case 1: {
                saveable.ScopeRegistry registry = (saveable.ScopeRegistry) owner;
                RealtimeEvent entries = registry.entries;
                // The saved state is written only if the removed entry is the very instance held
                // in value (reference equality). An empty save result deletes the key instead of
                // storing an empty map.
                if (entries.remove(key) == (saveable.ScopeEntry) value) {
                    final Map savedStates = registry.savedStates;
                    final Map values = ((saveable.ScopeEntry) value).save();
                    if (values.isEmpty()) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, values);
                    }
                }
                break;
            }
            case 2: {
                ((snapshot.ChunkQueue) owner).remove(key);
                final animation.TransitionRegistry transitions = (animation.TransitionRegistry) value;
                transitions.states.remove(key);
                break;
            }
            case 3:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                SignalLifecycleObserver observer = (SignalLifecycleObserver) key;
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                lifecycle.removeObserver(observer);
                // After the observer is detached, the cache singleton's foreground is cleared with
                // null and false, and push-to-talk is then switched off on the view model.
                app.cache.CacheStore.INSTANCE.setForeground(null, false);
                final PttViewModel target = (PttViewModel) value;
                target.setPttActive(false);
                break;
            default: {
                LifecycleOwner owner2 = (LifecycleOwner) owner;
                screen.ScreenObserver observer2 = (screen.ScreenObserver) key;
                Lifecycle lifecycle2 = owner2.getLifecycle();
                lifecycle2.removeObserver(observer2);
                internal.PttSession pttSession = (internal.PttSession) value;
                // The session's handle may be null, and only a non-null one is cancelled.
                jobs.JobHandle jobHandle = (jobs.JobHandle) pttSession.handle;
                if (jobHandle != null) {
                    jobHandle.cancel();
                }
                break;
            }
        }
    }
}
