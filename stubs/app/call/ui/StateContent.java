// Stand-in for Compose foundation's text field selection UI (handles and toolbar of a legacy text field state, shown
// when the flag is set), named app.call.ui.StateContent by the code. Nothing is drawn or recorded.
package app.call.ui;

public final class StateContent {
    private StateContent() {
    }

    public static void content(o0.s0_2 state, boolean show, w0.e0_2 composer, int changed) {
    }
}
