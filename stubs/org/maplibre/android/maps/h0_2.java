// Stand-in for MapLibre's compass controller, named org.maplibre.android.maps.h0_2 by the code: the map view and the
// compass listener.
package org.maplibre.android.maps;

public class h0_2 {
    public final Object a;
    public final Object b;

    public h0_2(Object mapView, Object compassListener) {
        this.a = mapView;
        this.b = compassListener;
    }
}
