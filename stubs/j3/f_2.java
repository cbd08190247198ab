// Stand-in for Compose UI's Dp (androidx.compose.ui.unit.Dp), named j3.f_2 by the code.
package j3;

/**
 * Unlike the library's Dp, this stub has no toString, so it prints as a plain object, not as
 * 5.0.dp.
 */
public class f_2 implements Comparable<f_2> {
    // gen-begin
    public float d;
    public f_2() { }
    public f_2(float p0) { this.d = p0; }
    public f_2(int p0) { this.d = p0; }
    public static int a(Object p0, Object p1) { return Float.compare(composestub.Packed.dpValue(p0), composestub.Packed.dpValue(p1)); }
    public static int a(Object p0, int p1) { return Float.compare(composestub.Packed.dpValue(p0), p1); }
    /** Dp.compareTo on the plain dp values. */
    public static int a(float p0, float p1) { return Float.compare(p0, p1); }
    public static boolean b(float p0, float p1) { return Float.compare(p0, p1) == 0; }
    // gen-end

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(d, other.d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && Float.compare(((f_2) o).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
