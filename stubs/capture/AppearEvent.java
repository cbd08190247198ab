// Stand-in for Compose UI's ContentCaptureEvent (id, time, kind, structure), named capture.AppearEvent by the code.
package capture;

public final class AppearEvent {
    public final int id;
    public final long timestamp;
    public final EventKind kind;
    public final Object structure;

    public AppearEvent(int id, long timestamp, EventKind kind, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.kind = kind;
        this.structure = structure;
    }
}
