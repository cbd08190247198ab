// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Long), under the name time.Timestamps.
package time;

public final class Timestamps {
    private Timestamps() {}

    /** MutableStateFlow(value) */
    public static kotlinx.coroutines.flow.MutableStateFlow<Long> of(long value) {
        return new oa.u0_2<>(value);
    }
}
