// Stand-in for a Compose material3 composable without parameters, named theme.Sections by the code (render(changed,
// composer)); it records nothing.
package theme;

public final class Sections {
    private Sections() {
    }

    public static void render(int changed, Object composer) {
    }
}
