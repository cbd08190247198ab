// Stand-in for an AndroidX holder of one deferred action, named component.DeferredRunnable by the code.
package component;

public class DeferredRunnable {
    public Runnable pending;
}
