// Stand-in for AndroidX ProfileInstaller's ProfileInstallerInitializer (installs baseline profiles; nothing to install
// in this build).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
