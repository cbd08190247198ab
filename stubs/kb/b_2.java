// Stand-in for MapLibre's CameraUpdateFactory, named kb.b_2 by the code; Play services' Tasks.forResult (o) and
// material icon getters (q, s, t, v) are merged under the same name.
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

    /** Tasks.forResult(result) */
    public static a8.s_2 o(Object result) {
        return a8.s_2.forResult(result);
    }

    /** Icons.Filled.Notifications */
    public static z1.f_2 q() {
        return new z1.f_2("Notifications");
    }

    /** Icons.Filled.Call */
    public static z1.f_2 s() {
        return new z1.f_2("Call");
    }

    /** Icons.Filled.Person */
    public static z1.f_2 t() {
        return new z1.f_2("Person");
    }

    /** Icons.Filled.Videocam */
    public static z1.f_2 v() {
        return new z1.f_2("Videocam");
    }
}
