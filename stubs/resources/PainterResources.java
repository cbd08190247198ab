// Stand-in for material icons (androidx.compose.material.icons), named resources.PainterResources by the code:
// copyIcon() is Icons.Filled.ContentCopy, built once and kept.
package resources;

public final class PainterResources {
    private static vector.ImageVector copyIcon;

    private PainterResources() {
    }

    public static vector.ImageVector copyIcon() {
        if (copyIcon == null) copyIcon = new z1.f_2("Filled.ContentCopy");
        return copyIcon;
    }
}
