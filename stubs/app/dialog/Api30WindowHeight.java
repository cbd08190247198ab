// Stand-in for Compose UI's window-height helper for API 30 and 31 (DialogLayout), named app.dialog.Api30WindowHeight
// by the code: the window's current bounds height.
package app.dialog;

public final class Api30WindowHeight {
    public static final Api30WindowHeight IMPL = new Api30WindowHeight();

    private Api30WindowHeight() {
    }

    public int decorHeight(android.view.Window window) {
        return window.getWindowManager().getCurrentWindowMetrics().getBounds().height();
    }
}
