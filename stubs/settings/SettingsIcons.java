// Stand-in for material icons (androidx.compose.material.icons), named settings.SettingsIcons by the code: the
// Filled.Settings image vector, kept once built.
package settings;

public final class SettingsIcons {
    public static vector.ImageVector settingsIcon;

    private SettingsIcons() {
    }
}
