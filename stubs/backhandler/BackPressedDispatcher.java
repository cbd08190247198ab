// Stand-in for AndroidX activity's OnBackPressedCallback (under the name backhandler.BackPressedDispatcher): whether
// it is enabled, and the registrations (cancellables) made for it.
package backhandler;

import java.util.concurrent.CopyOnWriteArrayList;

public class BackPressedDispatcher {
    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();
    public boolean enabled;
    public final Runnable onBack;

    public BackPressedDispatcher(boolean enabled, Runnable onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        if (onBack != null) {
            onBack.run();
        }
    }
}
