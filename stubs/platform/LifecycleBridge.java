// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.LifecycleBridge by the code.
package platform;

public class LifecycleBridge {
    // gen-begin
    public boolean disposed;
    public Object lifecycle;
    // gen-end
}
