// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.j_2 by the code.
package j3;

public class j_2 {
    // gen-begin
    public long a;
    public j_2() { }
    public j_2(long p0) { this.a = p0; }
    public static boolean a(long p0, long p1) { return p0 == p1; }
    public static Object c(long p0, Object p1) { return null; }
    public static String d(long p0) { return "(" + composestub.Packed.firstInt(p0) + ", " + composestub.Packed.secondInt(p0) + ")"; }
    // gen-end

    /** A value class: two offsets are equal when their packed values are (rememberUpdatedState writes no equal value). */
    @Override public boolean equals(Object o) { return o instanceof j_2 && ((j_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
