// Stand-in for a material icon getter under the name validation.IdValidator (stopIcon: Icons.Filled.Stop, a plain
// named vector).
package validation;

public final class IdValidator {
    private IdValidator() {
    }

    public static z1.f_2 stopIcon() {
        return new z1.f_2("Stop");
    }
}
