// Stand-in for material icons (androidx.compose.material.icons) used by the image viewer, named icons.ImageIcons by
// the code.
package icons;

public final class ImageIcons {
    private static vector.ImageVector saveIcon;

    private ImageIcons() {
    }

    /** Icons.Filled.Save. */
    public static vector.ImageVector saveIcon() {
        if (saveIcon == null) saveIcon = new z1.f_2("Filled.Save");
        return saveIcon;
    }
}
