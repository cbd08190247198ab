package calls;

import kotlin.jvm.functions.Function0;

/**
 * The check that the call a signal belongs to is still the pending one (Boolean), handed with the
 * signal to the call history pipeline.
 */
public interface CallContext extends Function0<Object> {
}
