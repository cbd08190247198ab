package app.chat3;

/**
 * Disposable that releases nothing, for effects that hold no resources.
 */
public final class NoopDisposable implements w0.x_2 {
    @Override public void dispose() {}
}
