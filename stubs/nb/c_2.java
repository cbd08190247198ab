// Stand-in for MapLibre's CameraUpdateFactory.CameraBoundsUpdate, named nb.c_2 by the code: centres the camera on
// the bounds (nothing is laid out here, so the zoom is kept).
package nb;

import cameraupdate.CameraUpdate;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLngBounds;

public class c_2 implements CameraUpdate {
    public final LatLngBounds bounds;

    public c_2(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public CameraPosition getCameraPosition(org.maplibre.android.maps.w_2 map) {
        CameraPosition current = map.c();
        return new CameraPosition(bounds.getCenter(), current.zoom, current.tilt, current.bearing, current.padding);
    }
}
