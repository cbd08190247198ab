/*
 * Undoes one registration or releases one resource when disposed. The integer kind fixed at
 * construction chooses the work, and dispose casts the target and argument to the types that kind
 * expects. Each instance is built with a matching pair of objects, and dispose performs one
 * removal, unregistration, state reset or enqueue for that pair. A mismatch between kind and
 * objects shows up at dispose time as a ClassCastException.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.Window;

import app.call.ui.ListenerFlag;

import app.chat3.CallPreviewView;
import app.chat3.SettingsObserver;

import app.flow.bound.BoundHost;
import app.flow.bound.BoundListener;
import app.flow.bound.BoundObserver;
import app.flow.bound.BoundRegistry;
import app.flow.bound.BoundRequest;
import app.flow.bound.BoundSnapshot;

import app.hashing.Releasable;
import app.hashing.ResourceRegistry;

import app.map.MapStyleLoadedListener;
import app.map.StateTriple;

import binding.BindingSlot;

import compose.Disposable;
import compose.MutableState2;

import functions.Callback;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import layout.ViewRefCounter;

import observers.ObserverAdapter;

import org.maplibre.android.maps.f0_2;
import org.maplibre.android.maps.w_2;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import session.ActiveSession;
import session.SessionClosedEvent;
import session.SessionListener;

import views.AnimatorCache;
import views.ViewCompatHelper;

import work.WorkQueue;

public final class CleanupAction implements Disposable {
    /**
     * Selects the branch in dispose. Kinds 0 through 14 each have their own case, and any other
     * value, negative ones included, falls to the work-queue enqueue.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0: with both slot fields null, dispose treats the state as impossible and
                // throws. With only primary null, it releases the controller's registered
                // resources. With primary set, it only unbinds the helper.
                BindingSlot slot = (BindingSlot) target;
                StateController controller = (StateController) argument;
                if (slot.primary == null) {
                    if (slot.secondary == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    // Closeables are handled before releasables. Each list is cleared only after
                    // every entry in it has been processed, so an exception from any entry skips
                    // both clears.
                    ResourceRegistry registry = controller.launcherCallback;
                    ArrayList releasables = registry.releasables;
                    CopyOnWriteArrayList closeables = registry.closeables;
                    for (Object e : closeables) {
                        if (e instanceof AutoCloseable) {
                            try {
                                ((AutoCloseable) e).close();
                            } catch (Exception exception) {
                                // The close failure escapes dispose unchanged, so the remaining
                                // closeables are not closed.
                                throw sneakyThrow(exception);
                            }
                        } else if (e instanceof ExecutorService) {
                            // The shared common pool is never shut down, and an executor that has
                            // already terminated is skipped.
                            ExecutorService executorService = (ExecutorService) e;
                            if (!((executorService == ForkJoinPool.commonPool()) || executorService.isTerminated())) {
                                executorService.shutdown();
                                boolean interrupted = false;
                                boolean terminated = false;
                                // Waits in one-day slices until the executor reports terminated.
                                // The first interrupt switches to shutdownNow, and later
                                // interrupts are absorbed while the loop keeps waiting.
                                while (!terminated) {
                                    try {
                                        terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                                    } catch (InterruptedException interruptedException) {
                                        if (!interrupted) {
                                            executorService.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                // Restores the interrupt caught during the wait on the current
                                // thread, so callers can still observe it.
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        } else if (e instanceof TypedArray) {
                            ((TypedArray) e).recycle();
                        } else if (e instanceof MediaMetadataRetriever) {
                            try {
                                ((MediaMetadataRetriever) e).release();
                            } catch (java.io.IOException failure) {
                                throw sneakyThrow(failure);
                            }
                        } else {
                            // A closeable of any type other than the five handled ones makes
                            // dispose throw IllegalArgumentException, leaving later entries
                            // unclosed.
                            if (!(e instanceof MediaDrm)) {
                                throw new IllegalArgumentException();
                            }
                            ((MediaDrm) e).release();
                        }
                    }
                    closeables.clear();
                    // Releasables are released in index order, with the size read once before the
                    // loop.
                    int releasablesSize = releasables.size();
                    int index = 0;
                    while (index < releasablesSize) {
                        Object releasable = releasables.get(index);
                        index++;
                        ((Releasable) releasable).release();
                    }
                    releasables.clear();
                    return;
                }
                // With a primary value present, no resources are released here; only the helper is
                // unbound.
                controller.helper.unbind();
                return;
            case 1:
                // Kind 1: a null session means there is nothing to close. Otherwise the optional
                // listener gets an event carrying the session first, and the state is cleared to
                // null afterwards.
                ActiveSession session = (ActiveSession) ((MutableState2) target).getValue();
                if (session != null) {
                    SessionClosedEvent closedEvent = new SessionClosedEvent(session);
                    SessionListener listener = (SessionListener) argument;
                    if (listener != null) {
                        listener.onSessionClosed(closedEvent);
                    }
                    ((MutableState2) target).setValue(null);
                    return;
                }
                return;
            case 2:
                ((ListenerFlag) target).listeners.remove((Callback) argument);
                return;
            case 3:
                // Kind 3 reaches the listener list through the value currently held in the
                // argument state. If that value is null, nothing is removed.
                w_2 map = (w_2) ((MutableState2) argument).getValue();
                if (map != null) {
                    MapStyleLoadedListener styleListener = (MapStyleLoadedListener) target;
                    CopyOnWriteArrayList styleListeners = map.e.d;
                    if (styleListeners.contains(styleListener)) {
                        styleListeners.remove(styleListener);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((f0_2) target).d.k.remove((StateTriple) argument);
                return;
            case 5:
                ((androidx.lifecycle.x_2) target).g().g((ObserverAdapter) argument);
                return;
            case 6:
                // Kind 6 tolerates a null track, in which case the preview sink is left in place.
                VideoTrack track = (VideoTrack) target;
                if (track != null) {
                    track.removeSink((CallPreviewView) argument);
                    return;
                }
                return;
            case 7:
                // Kind 7 restores a saved soft input mode. A null window or a null saved mode
                // leaves the window unchanged.
                Window window = (Window) target;
                if (window != null) {
                    Integer num = (Integer) argument;
                    if (num != null) {
                        window.setSoftInputMode(num.intValue());
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Kind 8 detaches the renderer from the track held in the state. It then clears
                // the state even when the renderer or the track is null.
                MutableState2 videoTrackState = (MutableState2) argument;
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) target;
                if (renderer != null) {
                    VideoTrack videoTrack = (VideoTrack) videoTrackState.getValue();
                    if (videoTrack != null) {
                        videoTrack.removeSink(renderer);
                    }
                }
                videoTrackState.setValue(null);
                return;
            case 9:
                ((ContentResolver) target).unregisterContentObserver((SettingsObserver) argument);
                return;
            case 10:
                ((BoundRegistry) target).observers.remove((BoundObserver) argument);
                return;
            case 11:
                ((BoundHost) target).subscribers.remove((BoundHost) argument);
                return;
            case 12:
                // Kind 12 removes whichever listener the request's current snapshot holds, so the
                // snapshot at dispose time decides what is removed. A null snapshot removes
                // nothing.
                BoundHost host = (BoundHost) target;
                BoundRequest request = (BoundRequest) argument;
                BoundSnapshot snapshot = (BoundSnapshot) request.snapshotState.getValue();
                if (snapshot != null) {
                    BoundListener boundListener = snapshot.listener;
                    host.listeners.remove(boundListener);
                }
                return;
            case 13:
                ((BoundHost) target).listeners.remove((BoundListener) argument);
                return;
            case 14:
                // Kind 14 is reference counted: each dispose lowers the count by one. Only the
                // dispose that reaches zero clears both owner entries and removes the attach
                // listener. For example, a count of 2 drops to 1 with no other effect, and the
                // next dispose reaches 0 and detaches.
                ViewRefCounter counter = (ViewRefCounter) target;
                View view = (View) argument;
                int newCount = counter.count - 1;
                counter.count = newCount;
                if (newCount == 0) {
                    WeakHashMap cache = AnimatorCache.cache;
                    ViewCompatHelper.setOwner(view, null);
                    AnimatorCache.setOwner(view, null);
                    view.removeOnAttachStateChangeListener(counter.attachListener);
                    return;
                }
                return;
            // Any kind outside 0 to 14 hands the argument to the target queue's enqueue instead of
            // removing anything.
            default:
                ((WorkQueue) target).queue.enqueue(argument);
                return;
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
