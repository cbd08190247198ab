// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher: launch hands the input to the launch action
// that its owner registered (the activity starts the request and later delivers the result to the callback).
package androidx.activity.compose;

import java.util.function.Consumer;

public class ManagedActivityResultLauncher<I, O> extends app.dispatch.ResultLauncher<I> {
    private final Consumer<I> onLaunch;

    public ManagedActivityResultLauncher(Consumer<I> onLaunch) {
        this.onLaunch = onLaunch;
    }

    @Override
    public void launch(I input) {
        onLaunch.accept(input);
    }
}
