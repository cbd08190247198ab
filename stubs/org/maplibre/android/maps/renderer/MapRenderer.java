// Stand-in for MapLibre's org.maplibre.android.maps.renderer.MapRenderer (nothing is drawn).
package org.maplibre.android.maps.renderer;

public class MapRenderer {
    private volatile boolean paused;

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }
}
