// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher, named app.dispatch.Launcher by the code.
package app.dispatch;

import java.util.function.Consumer;

public class Launcher<I, O> extends ManagedActivityResultLauncher<I, O> {
    public Launcher(Consumer<I> onLaunch) {
        super(onLaunch);
    }
}
