// Stand-in for material icons (androidx.compose.material.icons) of the recovery screen, named recovery.RecoveryIcons
// by the code: the Filled.Restore image vector, kept once built.
package recovery;

public final class RecoveryIcons {
    public static vector.ImageVector restoreIcon;

    private RecoveryIcons() {
    }
}
