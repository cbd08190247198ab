// Stand-in for a host that keeps subscribed hosts and listeners (named app.flow.bound.BoundHost by the code).
package app.flow.bound;

public class BoundHost {
    public final java.util.concurrent.CopyOnWriteArrayList<BoundHost> subscribers = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.concurrent.CopyOnWriteArrayList<BoundListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
