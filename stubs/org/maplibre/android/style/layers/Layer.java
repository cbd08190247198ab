// Stand-in for MapLibre's org.maplibre.android.style.layers.Layer: keeps its id and the properties set on it.
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String nativeGetId() {
        return id;
    }

    public void setProperties(properties.PropertyValue<?>... values) {
        for (properties.PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
