// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named app.gestures.Host by the code.
package app.gestures;

public class Host {
    public Owner owner;

    /** The node that the gesture watchers are attached to. */
    public static class Owner {
        public final java.util.List<Watcher> watchers = new java.util.ArrayList<>();

        public void detach(Watcher watcher) {
            watchers.remove(watcher);
        }
    }
}
