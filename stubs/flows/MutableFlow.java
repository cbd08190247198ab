// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name flows.MutableFlow).
package flows;

public interface MutableFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {

    /** Flow.collect and SharedFlow.collect meet here (Java cannot declare Kotlin's Nothing return). */
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    /** StateFlowImpl.updateState: a null expected value sets unconditionally (as setValue does). */
    default boolean updateState(T expect, T update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
