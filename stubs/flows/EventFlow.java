// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (under the name flows.EventFlow).
package flows;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class EventFlow implements SharedFlow<Object> {
    public final MutableEvents source;

    public EventFlow(MutableEvents source) {
        this.source = source;
    }

    @Override
    public List<Object> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
