// Stand-in for kotlinx.coroutines.CompletedExceptionally (under the name coroutines.FailedState).
package coroutines;

public class FailedState extends kotlinx.coroutines.CompletedExceptionally {
    public FailedState(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
