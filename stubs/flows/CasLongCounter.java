// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name flows.CasLongCounter); the no-value
// symbol collections.Placeholders.EMPTY is kept as null.
package flows;

public class CasLongCounter extends oa.u0_2 {
    public CasLongCounter(Object initialValue) {
        super(unwrap(initialValue));
    }

    static Object unwrap(Object value) {
        return value == collections.Placeholders.EMPTY ? null : value;
    }

    /** updateState(expected, newState) */
    public final boolean set(Object expect, Object update) {
        return compareAndSet(unwrap(expect), unwrap(update));
    }
}
