// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher, named app.dispatch.Action by the code (a d.o_2;
// app.dispatch.ManagedActivityResultLauncher extends it).
package app.dispatch;

import java.util.function.Consumer;

public class Action extends d.o_2 {
    public Action(Consumer<Object> onLaunch) {
        super(onLaunch);
    }
}
