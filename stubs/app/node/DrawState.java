// Stand-in for a Compose UI class (androidx.compose.ui.node), named app.node.DrawState by the code.
package app.node;

public class DrawState {
    // gen-begin
    public app.canvas.DrawContext drawContext;
    public void drawContent() { }
    // gen-end
}
