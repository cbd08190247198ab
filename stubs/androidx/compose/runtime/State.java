// Stand-in for Compose runtime's State: a value that composition reads (read by Kotlin as .value and by `by`).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();

    /** Property delegation (`val x by state`). */
    default T getValue(Object thisObj, kotlin.reflect.KProperty<?> property) {
        return getValue();
    }
}
