// Stand-in for kotlinx.coroutines.flow's SharedFlowKt and StateFlowKt (under the name flows.SharedFlows).
package flows;

public final class SharedFlows {
    private SharedFlows() {}

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    public static MutableEvents createEvents(int replay, int extraBufferCapacity, channels.OverflowPolicy overflow) {
        return new MutableEvents(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow.real));
    }

    /** MutableStateFlow(value) */
    public static CasLongCounter createState(Object initialValue) {
        return new CasLongCounter(initialValue);
    }
}
