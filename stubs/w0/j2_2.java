// Stand-in for Compose runtime's produceState effect block: runs the producer with a ProduceStateScope
// that writes into the produced state (LaunchedEffect's block; the last argument is the lambda's case number).
package w0;

public class j2_2 implements aa.e_2 {
    private final Object producer;
    private final runtime.State<Object> result;

    @SuppressWarnings("unchecked")
    public j2_2(Object producer, runtime.State result, Object continuation, int which) {
        this.producer = producer;
        this.result = result;
    }

    /** invoke(scope, continuation): the producer, suspending as it does. */
    @Override
    public Object e(Object scope, Object continuation) {
        ProduceScope receiver = new ProduceScope(result, (kotlinx.coroutines.CoroutineScope) scope);
        return composestub.Invoke.call(producer, receiver, continuation);
    }

    private static final class ProduceScope implements m1_2 {
        private final runtime.State<Object> state;
        private final kotlinx.coroutines.CoroutineScope scope;

        ProduceScope(runtime.State<Object> state, kotlinx.coroutines.CoroutineScope scope) {
            this.state = state;
            this.scope = scope;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public float getFloatValue() {
            return state.getFloatValue();
        }

        @Override
        public void setFloatValue(float value) {
            state.setFloatValue(value);
        }

        @Override
        public int getIntValue() {
            return state.getIntValue();
        }

        @Override
        public void setIntValue(int value) {
            state.setIntValue(value);
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
