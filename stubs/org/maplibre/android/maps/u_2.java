// Stand-in for MapLibre's map change listener, named org.maplibre.android.maps.u_2 by the code (1: the style loaded).
package org.maplibre.android.maps;

public interface u_2 {
    void a(int change);
}
