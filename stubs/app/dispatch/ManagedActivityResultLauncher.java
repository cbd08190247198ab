// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher, named app.dispatch.ManagedActivityResultLauncher
// by the code.
package app.dispatch;

import java.util.function.Consumer;

public class ManagedActivityResultLauncher<I, O> extends androidx.activity.compose.ManagedActivityResultLauncher<I, O> {
    public ManagedActivityResultLauncher(Consumer<I> onLaunch) {
        super(onLaunch);
    }
}
