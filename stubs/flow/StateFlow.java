// Stand-in for kotlinx.coroutines.flow.StateFlow (under the name flow.StateFlow).
package flow;

public interface StateFlow<T> extends kotlinx.coroutines.flow.StateFlow<T> {

    /** Flow.collect and SharedFlow.collect meet here (Java cannot declare Kotlin's Nothing return). */
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
