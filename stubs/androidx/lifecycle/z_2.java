// Stand-in for AndroidX Lifecycle's LifecycleRegistry, named androidx.lifecycle.z_2 by the code: keeps the state
// of one owner and tells its observers of each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class z_2 extends Lifecycle {
    private final x_2 owner;
    private final List<Object> observers = new ArrayList<>();
    /** Listeners of the stand-ins themselves (repeatOnLifecycle). */
    final List<java.util.function.Consumer<p_2>> eventListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The current state. */
    public volatile q_2 d = q_2.INITIALIZED;

    public z_2(x_2 owner) {
        this.owner = owner;
    }

    /** LifecycleRegistry(owner, enforceMainThread). */
    public z_2(x_2 owner, boolean enforceMainThread) {
        // Ignores enforceMainThread; AndroidX then rejects calls made off the main thread.
        this(owner);
    }

    /** addObserver: the observer is brought up to the current state at once. */
    public void a(Object observer) {
        synchronized (observers) {
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
        }
        q_2 target = d;
        q_2 reached = q_2.INITIALIZED;
        while (reached.compareTo(target) < 0 && target != q_2.DESTROYED) {
            p_2 up = reached == q_2.INITIALIZED ? p_2.ON_CREATE : reached == q_2.CREATED ? p_2.ON_START : p_2.ON_RESUME;
            dispatch(observer, up);
            reached = up.a();
        }
    }

    /** removeObserver */
    public void g(Object observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** handleLifecycleEvent */
    public void e(p_2 event) {
        // Sends just this one event, even if the state is unchanged or states are skipped;
        // AndroidX sends nothing when the state does not change and steps each observer through
        // every state in between.
        d = event.a();
        List<Object> copy;
        synchronized (observers) {
            copy = new ArrayList<>(observers);
        }
        for (Object observer : copy) {
            dispatch(observer, event);
        }
        for (java.util.function.Consumer<p_2> listener : eventListeners) {
            listener.accept(event);
        }
    }

    /** setCurrentState: moves through each event between the current state and the new one. */
    public void h(q_2 state) {
        while (d != state) {
            if (d.compareTo(state) < 0) {
                e(d == q_2.INITIALIZED ? p_2.ON_CREATE : d == q_2.CREATED ? p_2.ON_START : p_2.ON_RESUME);
            } else {
                e(d == q_2.RESUMED ? p_2.ON_PAUSE : d == q_2.STARTED ? p_2.ON_STOP : p_2.ON_DESTROY);
                if (d == q_2.DESTROYED) {
                    return;
                }
            }
        }
    }

    private void dispatch(Object observer, p_2 event) {
        // An observer that implements both interfaces gets only onStateChanged in this stub;
        // AndroidX calls its DefaultLifecycleObserver method first, then onStateChanged.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event.toEvent());
        } else if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(owner); break;
                case ON_START: o.onStart(owner); break;
                case ON_RESUME: o.onResume(owner); break;
                case ON_PAUSE: o.onPause(owner); break;
                case ON_STOP: o.onStop(owner); break;
                case ON_DESTROY: o.onDestroy(owner); break;
                default: break;
            }
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        a(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        g(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return d.toState();
    }
}
