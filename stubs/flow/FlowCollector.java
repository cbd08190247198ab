// Stand-in for kotlinx.coroutines.flow.FlowCollector (under the name flow.FlowCollector; emit takes a coroutines.Continuation).
package flow;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
    Object emit(Object value, coroutines.Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit(value, continuation instanceof coroutines.Continuation ? (coroutines.Continuation) continuation : new Completion(continuation));
    }

    /** A continuation from the real coroutine machinery, seen under the name the code uses. */
    final class Completion implements coroutines.Continuation {
        private final kotlin.coroutines.Continuation<Object> target;

        Completion(kotlin.coroutines.Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
