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
}
