// Stand-in for Compose UI's Rect (androidx.compose.ui.geometry.Rect), named s1.c_2 by the code: left a, top b,
// right c_3, bottom d.
package s1;

public class c_2 {
    public float a;
    public float b;
    public float c_3;
    public float d;

    public c_2() { }

    public c_2(Object left, Object top, Object right, Object bottom) {
        this.a = left instanceof Number ? ((Number) left).floatValue() : 0f;
        this.b = top instanceof Number ? ((Number) top).floatValue() : 0f;
        this.c_3 = right instanceof Number ? ((Number) right).floatValue() : 0f;
        this.d = bottom instanceof Number ? ((Number) bottom).floatValue() : 0f;
    }

    /** intersect(other) */
    public c_2 e(c_2 other) {
        return new c_2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c_3, other.c_3), Math.min(d, other.d));
    }

    /** Rect is a data class: equal when the four edges are. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) return false;
        c_2 r = (c_2) other;
        return Float.compare(a, r.a) == 0 && Float.compare(b, r.b) == 0 && Float.compare(c_3, r.c_3) == 0 && Float.compare(d, r.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c_3)) * 31 + Float.hashCode(d);
    }
}
