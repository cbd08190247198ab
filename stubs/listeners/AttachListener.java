// Stand-in for a Compose UI interface (androidx.compose.ui.node.LayoutAwareModifierNode), named listeners.AttachListener by the code.
package listeners;

public interface AttachListener {
    void onAttach(layout.AttachEvent event);
}
