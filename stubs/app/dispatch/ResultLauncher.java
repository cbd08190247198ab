// Stand-in for AndroidX Activity's ActivityResultLauncher, named app.dispatch.ResultLauncher by the code; ManagedActivityResultLauncher extends it.
package app.dispatch;

public abstract class ResultLauncher<I> implements IntentLauncher<I> {
    @Override
    public abstract void launch(I input);
}
