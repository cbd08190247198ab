// Stand-in for an AndroidX view state whose pending task is cleared before update(flags) runs, named
// overlay.OverlayState by the code.
package overlay;

public class OverlayState {
    public Runnable pendingTask;
    public int lastUpdate;

    public void update(int what, int how) {
        lastUpdate = what;
    }
}
