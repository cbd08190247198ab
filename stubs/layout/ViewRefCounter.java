// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.ViewRefCounter by the code.
package layout;

public class ViewRefCounter {
    // gen-begin
    public android.view.View.OnAttachStateChangeListener attachListener;
    public int count;
    // gen-end
}
