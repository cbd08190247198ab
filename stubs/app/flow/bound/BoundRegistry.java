// Stand-in for a registry of observers (named app.flow.bound.BoundRegistry by the code).
package app.flow.bound;

public class BoundRegistry {
    public final java.util.concurrent.CopyOnWriteArrayList<BoundObserver> observers = new java.util.concurrent.CopyOnWriteArrayList<>();
}
