// Stand-in for kotlinx.coroutines.flow.FlowCollector (under the name oa.h_2; emit as j).
package oa;

public interface h_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object j(Object value, q9.c_2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return j(value, continuation instanceof q9.c_2 ? (q9.c_2) continuation : new Completion(continuation));
    }

    /** A continuation from the real coroutine machinery, seen under the name the code uses. */
    final class Completion implements q9.c_2 {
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
