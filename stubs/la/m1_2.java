// Stand-in for kotlinx.coroutines.JobSupport (under the name la.m1_2; cancel as e, complete as U).
package la;

public interface m1_2 extends f1_2 {
    /** Completes a completable job (or deferred) with the given value. */
    default boolean U(Object value) {
        if (this instanceof kotlinx.coroutines.CompletableDeferred) {
            return ((kotlinx.coroutines.CompletableDeferred<Object>) this).complete(value);
        }
        return ((kotlinx.coroutines.CompletableJob) this).complete();
    }
}
