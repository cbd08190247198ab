// Stand-in for a Compose runtime tracker with listeners and nested handlers, named app.tracking.Tracker by the code.
package app.tracking;

public class Tracker {
    public final java.util.Set<TrackerListener> listeners = new java.util.LinkedHashSet<>();
    public final java.util.Set<Tracker> handlers = new java.util.LinkedHashSet<>();
}
