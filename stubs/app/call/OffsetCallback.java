// Stand-in for Compose foundation's scroll dispatch of a fling ((Offset) -> Offset, the outer scope's scroll),
// named app.call.OffsetCallback by the code.
package app.call;

public interface OffsetCallback {
    /** Dispatches a packed offset delta and returns the part consumed. */
    long dispatch(long delta);
}
