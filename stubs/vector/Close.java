// Stand-in for a Compose UI vector path node (androidx.compose.ui.graphics.vector.PathNode), named vector.Close by the code.
package vector;

public final class Close {
    public static final Close instance = new Close();
}
