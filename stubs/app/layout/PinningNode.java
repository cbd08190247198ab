// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.layout.PinningNode by the code.
package app.layout;

public class PinningNode {
    // gen-begin
    public boolean attached;
    public Object pinHandle;
    // gen-end
}
