// Stand-in for AndroidX activity's OnBackPressedCallback as the code reads it, named app.hashing.ResourceRegistry:
// whether it is enabled, and what it must release when removed (releasables, closeables).
package app.hashing;

public class ResourceRegistry {
    public final java.util.ArrayList<Object> releasables = new java.util.ArrayList<>();
    public final java.util.concurrent.CopyOnWriteArrayList<Object> closeables = new java.util.concurrent.CopyOnWriteArrayList<>();
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
