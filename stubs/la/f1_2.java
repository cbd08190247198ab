// Stand-in for kotlinx.coroutines.Job (under the name la.f1_2; isActive as a, cancel as e).
package la;

public interface f1_2 extends kotlinx.coroutines.Job {
    default boolean a() {
        return isActive();
    }

    default void e(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
