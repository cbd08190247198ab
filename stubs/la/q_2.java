// Stand-in for kotlinx.coroutines.CompletableDeferred (under the name la.q_2; isCompleted as R,
// getCompleted as D, complete as U); hands on to the real one.
package la;

public final class q_2 {
    public final kotlinx.coroutines.CompletableDeferred<Object> deferred;

    public q_2(kotlinx.coroutines.CompletableDeferred<Object> deferred) {
        this.deferred = deferred;
    }

    public boolean U(Object value) {
        return deferred.complete(value);
    }

    public boolean R() {
        return deferred.isCompleted();
    }

    public Object D() {
        return deferred.getCompleted();
    }
}
