// Stand-in for MapLibre's org.maplibre.android.maps.MapLibreMap (the code also names it w_2).
package org.maplibre.android.maps;

import java.util.concurrent.CopyOnWriteArrayList;

public class MapLibreMap extends w_2 {
    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public final CopyOnWriteArrayList<Object> clickListeners = new CopyOnWriteArrayList<>();
        public final CopyOnWriteArrayList<Object> moveListeners = new CopyOnWriteArrayList<>();
    }
}
