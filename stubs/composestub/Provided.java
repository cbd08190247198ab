// Stand-in for Compose runtime's ProvidedValue: a CompositionLocal and the value provided for it.
package composestub;

public final class Provided {
    public final Object local;
    public final Object value;

    public Provided(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
