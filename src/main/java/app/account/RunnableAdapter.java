package app.account;

/**
 * A Runnable around a function, for executors that take Runnables. Kind 3 runs a Function0 (the
 * only kind its callers use); the kind is kept as given.
 */
public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            default:
                throw new IllegalStateException("Unknown runnable kind " + this.kind);
        }
    }
}
