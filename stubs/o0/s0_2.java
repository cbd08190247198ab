// Stand-in for Compose foundation's legacy text field state (LegacyTextFieldState), named o0.s0_2 by the code: whether
// the selection is shown (h), whether the handles and toolbar are shown (t) and the handle state (q).
package o0;

public class s0_2 {
    public boolean selectionShown;
    public boolean handlesShown;
    public app.call.ui.b1_2 handleState = app.call.ui.b1_2.None;

    /** Whether the text is editable (j()), the selected text (m()), the selection (w), the offset mapping (b) and the
     *  text classifier (j). */
    public boolean editable;
    public x2.f_2 selectedText;
    public x2.m0_2 w;
    public c3.r_2 b;
    public m_2 j;

    public boolean j() {
        return editable;
    }

    public x2.f_2 m() {
        return selectedText;
    }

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
