// Stand-in for AndroidX Activity's ActivityResultLauncher as the code names it for intents (app.dispatch.IntentLauncher).
package app.dispatch;

public interface IntentLauncher<I> {
    void launch(I input);
}
