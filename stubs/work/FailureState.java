// Stand-in for AndroidX WorkManager's Operation.State.FAILURE, named work.FailureState by the code.
package work;

public final class FailureState {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}
