// Stand-in for the cached material icon Icons.Filled.Add (androidx.compose.material.icons.filled.AddKt's _add field),
// named helpers.CameraPermissionHelper by the code: the caller builds the vector once and stores it here.
package helpers;

public final class CameraPermissionHelper {
    private CameraPermissionHelper() {
    }

    public static vector.ImageVector addIcon;
}
