// Stand-in for AndroidX activity's OnBackPressedDispatcher made for its activity (named host.HostDispatcher by the
// code): onBackPressed() finishes the activity.
package host;

public class HostDispatcher {
    public final HostActivity activity;

    public HostDispatcher(HostActivity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        activity.finish();
    }
}
