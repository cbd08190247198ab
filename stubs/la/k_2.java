// Stand-in for kotlinx.coroutines.CancellableContinuation (under the name la.k_2; isActive as y,
// resumeWith as h, cancel as l).
package la;

public interface k_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
    default boolean y() {
        return isActive();
    }

    default void h(Object result) {
        resumeWith(result);
    }

    default boolean l(Throwable cause) {
        return cancel(cause);
    }
}
