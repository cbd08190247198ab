// Stand-in for a Compose UI vector path node (androidx.compose.ui.graphics.vector.PathNode), named vector.PathCommands by the code.
package vector;

public final class PathCommands {
    public static final Object close = Close.instance;
}
