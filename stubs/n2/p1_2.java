// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.p1_2 by the code.
package n2;

public class p1_2 {
    // gen-begin
    public static final w0.l2_2 h = composestub.PlatformLocals.DENSITY;
    public static final w0.l2_2 i = composestub.PlatformLocals.FOCUS_MANAGER;
    public static final w0.l2_2 k = composestub.PlatformLocals.OTHER;
    public static final w0.l2_2 n = composestub.PlatformLocals.LAYOUT_DIRECTION;
    public static final w0.l2_2 q = composestub.PlatformLocals.KEYBOARD_CONTROLLER;
    public static final w0.l2_2 u = composestub.PlatformLocals.VIEW_CONFIGURATION;
    public static final w0.l2_2 x = composestub.PlatformLocals.INSPECTION_MODE;
    // gen-end
}
