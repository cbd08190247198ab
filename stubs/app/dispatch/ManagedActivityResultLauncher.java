// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher, named app.dispatch.ManagedActivityResultLauncher
// by the code.
package app.dispatch;

import java.util.function.Consumer;

public class ManagedActivityResultLauncher<I, O> extends Action {
    @SuppressWarnings("unchecked")
    public ManagedActivityResultLauncher(Consumer<I> onLaunch) {
        super((Consumer<Object>) (Consumer<?>) onLaunch);
    }
}
