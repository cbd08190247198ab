// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name flow.ObservableValue).
package flow;

public interface ObservableValue<T> extends flows.MutableFlow<T> {
    /** compareAndSet(expect, update) under its short name k; a null expected value sets unconditionally. */
    default boolean k(T expect, T update) {
        return updateState(expect, update);
    }
}
