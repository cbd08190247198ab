// Stand-in for Compose UI's DialogProperties (under the name n3.x_2): the flags are kept, nothing is drawn.
package n3;

public class x_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final Object securePolicy;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    /** DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows, mask) */
    public x_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, Object securePolicy, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int mask) {
        this.dismissOnBackPress = (mask & 1) != 0 || dismissOnBackPress;
        this.dismissOnClickOutside = (mask & 2) != 0 || dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = (mask & 8) != 0 || usePlatformDefaultWidth;
        this.decorFitsSystemWindows = (mask & 16) != 0 || decorFitsSystemWindows;
    }
}
