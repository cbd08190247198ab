// Stand-in for Compose runtime's MutableState: a State whose writes make the composition run again.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);

    /** Property delegation (`var x by state`). */
    default void setValue(Object thisObj, kotlin.reflect.KProperty<?> property, T value) {
        setValue(value);
    }

    default T component1() {
        return getValue();
    }

    default kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
