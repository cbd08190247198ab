// Stand-in for Compose runtime's RememberObserverHolder / disposable slot value: dispose() releases it.
package runtime;

public class RecomposeHandle {
    private final Object onDispose;

    public RecomposeHandle(Object onDispose) {
        this.onDispose = onDispose;
    }

    public void dispose() {
        if (onDispose != null) composestub.Invoke.call(onDispose);
    }
}
