// Stand-in for MapLibre's org.maplibre.android.style.layers.LineLayer.
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String id) {
        super(id);
    }
}
