// Stand-in for a Compose UI class (androidx.compose.ui.focus), named app.focusable.FocusTrackingNode by the code.
package app.focusable;

public class FocusTrackingNode {
    // gen-begin
    public boolean attached;
    public app.nodes.Coordinator coordinator;
    public Object focusInteraction;
    public Object interactionSource;
    public kotlin.jvm.functions.Function1 onFocusChange;
    public Object pinHandle;
    public Object coroutineScope() { return null; }
    // gen-end
}
