// Stand-in for MapLibre's CameraUpdateFactory, named kb.b_2 by the code.
package kb;

import cameraupdate.CameraUpdate;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class b_2 {
    private b_2() {
    }

    /** newCameraPosition */
    public static CameraUpdate a(CameraPosition position) {
        return map -> position;
    }

    /** newLatLngZoom: keeps the current tilt and bearing. */
    public static CameraUpdate z(LatLng target, double zoom) {
        return map -> {
            CameraPosition current = map.c();
            return new CameraPosition(target, zoom, current.tilt, current.bearing, current.padding);
        };
    }
}
