// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher as the pickers hold it, named
// app.dispatch.PickerLauncher by the code: launch hands the input (a MIME type, MIME types or an Intent) to its owner.
package app.dispatch;

import java.util.function.Consumer;

public class PickerLauncher extends androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> {
    public PickerLauncher(Consumer<Object> onLaunch) {
        super(onLaunch);
    }
}
