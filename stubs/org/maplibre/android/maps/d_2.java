// Stand-in for MapLibre's compass animation listener, named org.maplibre.android.maps.d_2 by the code.
package org.maplibre.android.maps;

public interface d_2 {
    /** onCompassAnimation */
    void c();

    /** the other compass callback, run while the map follows the compass */
    default void b() {}
}
