// Stand-in for Compose UI's window-height helper below API 30 (DialogLayout), named app.dialog.LegacyWindowHeight by
// the code: the height of the window's decor view.
package app.dialog;

public final class LegacyWindowHeight {
    public static final LegacyWindowHeight IMPL = new LegacyWindowHeight();

    private LegacyWindowHeight() {
    }

    public int decorHeight(android.view.Window window) {
        return window.getDecorView().getHeight();
    }
}
