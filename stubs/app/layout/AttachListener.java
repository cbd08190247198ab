// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.layout.AttachListener by the code.
package app.layout;

public class AttachListener {
    // gen-begin
    public AttachListener() { }
    public AttachListener(Object p0, int p1) { }
    // gen-end
}
