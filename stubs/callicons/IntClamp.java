// Stand-in for the Compose material icon getter Icons.Filled.Call, named callicons.IntClamp by the code. Nothing is drawn.
package callicons;

public final class IntClamp {
    private IntClamp() {}

    /** Icons.Filled.Call */
    public static vector.ImageVector callIcon() {
        return new z1.f_2("Filled.Call");
    }
}
