// Stand-in for Compose lambdas named app.chat3.ErrorHandler by the code: kind 24 the DisposableEffect a lazy layout
// item runs while its key is shown (a Function1 on the effect scope; leaving has nothing to release here), and the
// error callback form handle(error), which hands the error on to the caller's thread as thrown.
package app.chat3;

public final class ErrorHandler implements aa.Function1 {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object f(Object effectScope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> { };
    }

    public void handle(Throwable error) {
        if (error instanceof RuntimeException) throw (RuntimeException) error;
        if (error instanceof Error) throw (Error) error;
        throw new RuntimeException(error);
    }
}
