// Stand-in for MapLibre's org.maplibre.android.style.layers.FillLayer.
package org.maplibre.android.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String id) {
        super(id);
    }
}
