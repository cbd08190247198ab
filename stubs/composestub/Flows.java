// Stand-in for Compose runtime's flow helpers: collectAsState's collector and snapshotFlow.
package composestub;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Flows {
    private static final List<Runnable> WRITE_LISTENERS = new ArrayList<>();

    private Flows() {
    }

    /** The suspend block (scope, continuation) that collects flow into state. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> collectInto(Object flow, w0.w0_2 state) {
        FlowCollector<Object> collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        return (scope, continuation) -> ((Flow<Object>) flow).collect(collector, (Continuation<? super Unit>) continuation);
    }

    /** A flow of calculation's value: worked out now and again after each state write, equal values dropped. */
    public static Flow<Object> snapshotFlow(Object calculation) {
        MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(Invoke.call(calculation));
        synchronized (WRITE_LISTENERS) {
            WRITE_LISTENERS.add(() -> flow.setValue(Invoke.call(calculation)));
        }
        return flow;
    }

    /** Called by Recomposer after a state write. */
    static void stateWritten() {
        Runnable[] listeners;
        synchronized (WRITE_LISTENERS) {
            listeners = WRITE_LISTENERS.toArray(new Runnable[0]);
        }
        for (Runnable r : listeners) r.run();
    }
}
