// Stand-in for a Compose material icon getter under the name app.util.AppIcons (refreshIcon): a plain named vector.
package app.util;

public final class AppIcons {
    private AppIcons() {}

    /** Icons.Filled.Refresh */
    public static z1.f_2 refreshIcon() {
        return new z1.f_2("Refresh");
    }
}
