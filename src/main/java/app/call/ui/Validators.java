package app.call.ui;

/**
 * The result of a DisposableEffect that registered nothing: disposing it has nothing to undo.
 */
public final class Validators implements w0.x_2 {
    @Override
    public final void dispose() {
    }
}
