// Stand-in for a Compose value holder (StaticValueHolder: a fixed value), named app.providers.ValueHolder by the code.
package app.providers;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
