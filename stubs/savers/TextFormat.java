// Stand-in for Compose UI's text Savers (save(value, saver, scope)): a value goes into saved state through its
// saver (a function of scope and value); the savers here keep the value as it is.
package savers;

public final class TextFormat {
    public static final Object defaults = null;
    public static final Object longFormat = null;
    public static final Object valueFormat = null;
    public static final Object itemFormat = null;

    private TextFormat() {
    }

    public static Object format(Object value, Object saver, saveable.LiveDataHolder scope) {
        if (value == null || saver == null) return value;
        return composestub.Invoke.call(saver, scope, value);
    }
}
