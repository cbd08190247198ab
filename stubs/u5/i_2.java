// Stand-in for AndroidX WorkManager's NetworkRequestConstraintController (its log tag), named u5.i_2 by the code.
package u5;

public final class i_2 {
    /** The log tag. */
    public static final String a = "WM-NetworkRequestConstr";

    private i_2() {
    }
}
