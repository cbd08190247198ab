// Stand-in for AndroidX Activity Compose's ManagedActivityResultLauncher as a permission request holds it, named
// app.dispatch.PermissionRequester by the code: request(permission) launches it (hands the permission to its owner).
package app.dispatch;

import java.util.function.Consumer;

public class PermissionRequester extends androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> {
    public PermissionRequester(Consumer<Object> onLaunch) {
        super(onLaunch);
    }

    public void request(Object permission) {
        launch(permission);
    }
}
