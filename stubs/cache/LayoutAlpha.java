// Stand-in for material-icons-extended's cached Icons.Filled.Vibration (its _vibration field), named cache.LayoutAlpha by the code.
package cache;

public final class LayoutAlpha {
    /** The built icon, or null until its first use builds it. */
    public static vector.ImageVector Vibration;

    private LayoutAlpha() {
    }
}
