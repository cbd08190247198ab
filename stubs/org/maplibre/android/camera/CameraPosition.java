// Stand-in for MapLibre's org.maplibre.android.camera.CameraPosition (-1 marks a value that is not set).
package org.maplibre.android.camera;

import java.util.Arrays;
import java.util.Objects;
import org.maplibre.android.geometry.LatLng;

public class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    public final double[] padding;
    public final double centerAltitude;
    public final double roll;
    public final double fov;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this(target, zoom, tilt, bearing, padding, -1.0, -1.0, -1.0);
    }

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding, double centerAltitude,
            double roll, double fov) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
        this.centerAltitude = centerAltitude;
        this.roll = roll;
        this.fov = fov;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) {
            return false;
        }
        CameraPosition other = (CameraPosition) o;
        return Objects.equals(target, other.target) && zoom == other.zoom && tilt == other.tilt && bearing == other.bearing
                && Arrays.equals(padding, other.padding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing);
    }
}
