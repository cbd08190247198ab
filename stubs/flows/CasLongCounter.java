// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name flows.CasLongCounter); the no-value
// symbol collections.Placeholders.EMPTY is kept as null.
package flows;

public class CasLongCounter<T> extends oa.CasLongCounter<T> {
    @SuppressWarnings("unchecked")
    public CasLongCounter(T initialValue) {
        super((T) unwrap(initialValue));
    }

    static Object unwrap(Object value) {
        return value == collections.Placeholders.EMPTY ? null : value;
    }

    /** updateState(expected, newState) */
    @SuppressWarnings("unchecked")
    public final boolean set(T expect, T update) {
        return updateState((T) unwrap(expect), (T) unwrap(update));
    }
}
