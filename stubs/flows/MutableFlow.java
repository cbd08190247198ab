// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name flows.MutableFlow).
package flows;

public interface MutableFlow extends kotlinx.coroutines.flow.MutableStateFlow {

    default boolean updateState(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
