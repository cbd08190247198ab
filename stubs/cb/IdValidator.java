// Stand-in for Compose material icon getters merged under the name cb.IdValidator by the code (other members of this
// name are added by their callers' owners). Icons are plain named vectors; nothing is drawn.
package cb;

public final class IdValidator {
    private IdValidator() {}

    /** Icons.Filled.NotificationsActive (the incoming signal's icon) */
    public static z1.f_2 q() {
        return new z1.f_2("NotificationsActive");
    }

    /** Icons.Filled.Refresh */
    public static z1.f_2 refreshIcon() {
        return new z1.f_2("Refresh");
    }
}
