// Stand-in for a Compose foundation constant holder, named q.e_2 by the code: d is a density factor (1 here).
package q;

public final class e_2 {
    public static float d = 1.0F;

    private e_2() {
    }
}
