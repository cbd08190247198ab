// Stand-in for MapLibre helpers that the code names camera.CameraPermissionHelper: CameraUpdateFactory.newCameraPosition
// and ColorUtils.colorToRgbaString.
package camera;

import cameraupdate.CameraUpdate;
import java.util.Locale;
import org.maplibre.android.camera.CameraPosition;

public final class CameraPermissionHelper {
    /** material-icons-extended's cached Icons.Filled.FlashlightOn (its _flashlightOn field): null until first built. */
    public static vector.ImageVector flashlightOn;

    private CameraPermissionHelper() {
    }

    public static CameraUpdate cameraUpdateFor(CameraPosition position) {
        return kb.b_2.a(position);
    }

    /** An ARGB colour as "rgba(r, g, b, a)". */
    public static String colorValue(int color) {
        float alpha = ((color >>> 24) & 0xff) / 255f;
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff,
                new java.text.DecimalFormat("#.###", java.text.DecimalFormatSymbols.getInstance(Locale.US)).format(alpha));
    }
}
