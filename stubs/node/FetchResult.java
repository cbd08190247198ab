// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.FetchResult by the code.
package node;

public class FetchResult {
    // gen-begin
    public Config getConfig() { return config; }
    public geometry.Bounds resolveWith(Object p0, boolean p1) { return new geometry.Bounds(); }
    // gen-end
    public final Config config = new Config();

    /** Whether these coordinates are attached. */
    public static final class Config {
        public boolean enabled;
    }
}
