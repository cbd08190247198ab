// Stand-in for Compose foundation's SelectionAdjustment values, named o0.r_2 by the code (d: by word).
package o0;

public final class r_2 {
    public static final r_2 d = new r_2();

    private r_2() {
    }
}
