// Stand-in for Compose UI's text Savers (under the name text.ValueResolver): save(value, saver, scope) puts a value
// into saved state through its saver, as savers.TextFormat does; the AnnotatedString and TextRange savers keep the
// value as it is.
package text;

public final class ValueResolver {
    public static final Object annotatedTextSaver = null;
    public static final Object rangeSaver = null;

    private ValueResolver() {
    }

    public static Object save(Object value, Object saver, saveable.LiveDataHolder scope) {
        return savers.TextFormat.format(value, saver, scope);
    }
}
