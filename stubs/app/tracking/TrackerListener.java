// Stand-in for a Compose runtime listener, named app.tracking.TrackerListener by the code (a Tracker keeps it).
package app.tracking;

public interface TrackerListener {
}
