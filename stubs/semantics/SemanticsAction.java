// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.SemanticsAction by the code: AccessibilityAction(label,
// action).
package semantics;

public class SemanticsAction {
    public String label;
    public Object action;

    public SemanticsAction() {
    }

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
