// Stand-in for kotlinx.coroutines.flow.StateFlowImpl, named app.flow.ValueFlowImpl by the code; it hands on to the
// real MutableStateFlow through flows.CasLongCounter.
package app.flow;

public class ValueFlowImpl extends flows.CasLongCounter<Object> implements ValueFlow {
    public ValueFlowImpl(Object initialValue) {
        super(initialValue);
    }

    /** setValue */
    public final void update(Object value) {
        setValue(value);
    }
}
