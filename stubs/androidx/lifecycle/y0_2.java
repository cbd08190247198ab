// Stand-in for AndroidX Lifecycle's ServiceLifecycleDispatcher.DispatchRunnable (the name androidx.lifecycle.y0_2):
// hands its event to the registry once.
package androidx.lifecycle;

public class y0_2 implements Runnable {
    public final z_2 registry;
    public final p_2 event;
    private boolean executed;

    public y0_2(z_2 registry, p_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!executed) {
            registry.e(event);
            executed = true;
        }
    }
}
