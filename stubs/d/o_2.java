// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher, named d.o_2 by the code (launch also as M).
package d;

import java.util.function.Consumer;

public class o_2 extends androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> {
    public o_2(Consumer<Object> onLaunch) {
        super(onLaunch);
    }

    /** launch(input) */
    public void M(Object input) {
        launch(input);
    }
}
