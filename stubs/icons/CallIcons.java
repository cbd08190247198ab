// Stand-in for material icons (androidx.compose.material.icons) used on the call screen, named icons.CallIcons by
// the code: each icon is an ImageVector built once and kept.
package icons;

public final class CallIcons {
    public static vector.ImageVector collapseIcon;
    public static vector.ImageVector endCallIcon;

    private CallIcons() {
    }

    /** Icons.Filled.CallEnd. */
    public static vector.ImageVector endCallIcon() {
        if (endCallIcon == null) endCallIcon = new z1.f_2("Filled.CallEnd");
        return endCallIcon;
    }
}
