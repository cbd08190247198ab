// Stand-in for Compose runtime's CompositionLocal: a value looked up in the composition (consume), with a
// default made by its factory the first time when no provider gives one.
package w0;

public class s_2 {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean made;

    public s_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory == null ? null : composestub.Invoke.call(defaultFactory);
            made = true;
        }
        return defaultValue;
    }

    /** provides(value). */
    public final composestub.Provided provides(Object value) {
        return new composestub.Provided(this, value);
    }
}
