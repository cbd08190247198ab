// Stand-in for Compose foundation's RoundedCornerShapeKt, named shapes.Colors by the code: DEFAULT_SHAPE is
// CircleShape, a(size) and rounded(size) are RoundedCornerShape(size).
package shapes;

public class Colors {
    public static final CornerShape DEFAULT_SHAPE = c0.e_2.a;

    public static c0.d_2 a(Object size) {
        return c0.d_2.of(size);
    }

    public static c0.d_2 rounded(Object size) {
        return c0.d_2.of(size);
    }
}
