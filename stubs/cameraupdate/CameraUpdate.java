// Stand-in for MapLibre's CameraUpdate, named cameraupdate.CameraUpdate by the code: where a camera move goes.
package cameraupdate;

import org.maplibre.android.camera.CameraPosition;

public interface CameraUpdate {
    CameraPosition getCameraPosition(org.maplibre.android.maps.w_2 map);
}
