// Stand-in for the current snapshot of a bound request, with its listener (named app.flow.bound.BoundSnapshot).
package app.flow.bound;

public class BoundSnapshot {
    public final BoundListener listener;

    public BoundSnapshot(BoundListener listener) {
        this.listener = listener;
    }
}
