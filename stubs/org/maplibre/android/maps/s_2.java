// Stand-in for MapLibre's MapLibreMap.OnCameraMoveListener, named org.maplibre.android.maps.s_2 by the code.
package org.maplibre.android.maps;

public interface s_2 {
    /** onCameraMove */
    void c();
}
