// Stand-in for a material icon getter under the name iconset.IdValidator (q()): a plain named vector.
package iconset;

public final class IdValidator {
    private IdValidator() {}

    /** The signal card's icon (the code does not name it). */
    public static vector.ImageVector q() {
        return new z1.f_2("SignalCard");
    }
}
