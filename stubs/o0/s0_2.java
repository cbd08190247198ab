// Stand-in for Compose foundation's legacy text field state (LegacyTextFieldState), named o0.s0_2 by the code: whether
// the selection is shown (h), whether the handles and toolbar are shown (t) and the handle state (q).
package o0;

public class s0_2 {
    public boolean selectionShown;
    public boolean handlesShown;
    public app.call.ui.b1_2 handleState = app.call.ui.b1_2.None;

    public void h(boolean shown) {
        this.selectionShown = shown;
    }

    public void t(boolean shown) {
        this.handlesShown = shown;
    }

    public void q(app.call.ui.b1_2 state) {
        this.handleState = state;
    }
}
