// Stand-in for MapLibre's org.maplibre.android.style.layers.BackgroundLayer.
package org.maplibre.android.style.layers;

public class BackgroundLayer extends Layer {
    public BackgroundLayer(String id) {
        super(id);
    }
}
