// Stand-in for MapLibre's MapLibreMap.OnCameraIdleListener, named org.maplibre.android.maps.t_2 by the code.
package org.maplibre.android.maps;

public interface t_2 {
    /** onCameraIdle */
    void b();
}
