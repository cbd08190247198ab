// Stand-in for a material icon getter merged under the name ids.IdValidator (icon()): a plain named vector.
package ids;

public final class IdValidator {
    private IdValidator() {}

    /** Icons.Filled.MyLocation */
    public static vector.ImageVector icon() {
        return new z1.f_2("MyLocation");
    }
}
