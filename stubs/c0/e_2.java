// Stand-in for Compose foundation's RoundedCornerShapeKt, named c0.e_2 by the code: a is CircleShape (50 percent),
// a(size) is RoundedCornerShape(size).
package c0;

public class e_2 {
    public static final d_2 a = d_2.percent(50);

    public static d_2 a(Object size) {
        return d_2.of(size);
    }
}
