// Stand-in for MapLibre's MapLibreMap, named org.maplibre.android.maps.w_2 by the code: keeps the camera, the gesture
// settings and the listeners; nothing is drawn.
package org.maplibre.android.maps;

import android.graphics.PointF;
import cameraupdate.CameraUpdate;
import java.util.concurrent.CopyOnWriteArrayList;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public class w_2 {
    /** The gesture settings. */
    public final m0_2 b = new m0_2();
    /** The projection between the map and the screen. */
    public final Projection c = new Projection();
    /** The camera transform. */
    public final Transform d = new Transform();
    /** The map change listeners. */
    public final Changes e = new Changes();
    private volatile CameraPosition position = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0, null);
    private volatile int viewWidth;
    private volatile int viewHeight;

    /** getCameraPosition */
    public CameraPosition c() {
        return position;
    }

    /** moveCamera */
    public void a(CameraUpdate update) {
        e();
        d.h(this, update);
    }

    /** cancelTransitions: nothing animates here. */
    public void e() {
    }

    /** The size of the view the map is shown in (set by its view). */
    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public final class Transform {
        public final CopyOnWriteArrayList<s_2> moveListeners = new CopyOnWriteArrayList<>();

        /** moveCamera */
        public void h(w_2 map, CameraUpdate update) {
            CameraPosition next = update.getCameraPosition(map);
            if (next != null) {
                position = next;
                for (s_2 listener : moveListeners) {
                    listener.c();
                }
            }
        }
    }

    /** Web Mercator projection around the camera target, 512-pixel tiles. */
    public final class Projection {
        /** toScreenLocation */
        public PointF c(LatLng latLng) {
            CameraPosition camera = position;
            double scale = 512.0 * Math.pow(2.0, camera.zoom);
            double x = (latLng.longitude - camera.target.longitude) / 360.0 * scale;
            double y = (mercatorY(camera.target.latitude) - mercatorY(latLng.latitude)) * scale;
            double bearing = Math.toRadians(-camera.bearing);
            double rx = x * Math.cos(bearing) - y * Math.sin(bearing);
            double ry = x * Math.sin(bearing) + y * Math.cos(bearing);
            return new PointF((float) (viewWidth / 2.0 + rx), (float) (viewHeight / 2.0 + ry));
        }

        private double mercatorY(double latitude) {
            double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }
    }

    public static final class Changes {
        /** The style and map change listeners. */
        public final CopyOnWriteArrayList<u_2> d = new CopyOnWriteArrayList<>();
    }
}
