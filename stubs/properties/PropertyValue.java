// Stand-in for MapLibre's PropertyValue, named properties.PropertyValue by the code (value first, then the name).
package properties;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(T value, String name) {
        this.name = name;
        this.value = value;
    }
}
