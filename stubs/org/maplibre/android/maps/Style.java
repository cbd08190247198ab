// Stand-in for MapLibre's org.maplibre.android.maps.Style: the layers of a loaded style.
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.style.layers.Layer;

public class Style {
    private final String uri;
    private final List<Layer> layers;

    public Style(String uri, List<Layer> layers) {
        this.uri = uri;
        this.layers = new ArrayList<>(layers);
    }

    public String getUri() {
        return uri;
    }

    public List<Layer> getLayers() {
        return layers;
    }
}
