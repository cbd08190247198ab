/*
 * A disposable handle that releases nothing: dispose returns immediately for every kind value. It
 * can fill any place that requires a handle when no cleanup is needed.
 */
package app.map;

public final class NoopDisposable implements runtime.DisposableHandle {
    public final int kind;
    public NoopDisposable(int kind) {
        this.kind = kind;
    }

    private final void noOp() {}

    private final void skip() {}

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                return;
            } case 1: {
                return;
            } case 2: {
                return;
            } case 3: {
                return;
            }default: {
                return;
            }
        }
    }
}
