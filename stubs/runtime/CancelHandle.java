// Stand-in for a Compose runtime handle that can be cancelled (cancel()).
package runtime;

public interface CancelHandle {
    void cancel();
}
