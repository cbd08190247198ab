// Stand-in for Compose foundation's RoundedCornerShapeKt, named c0.Colors by the code: CIRCLE is CircleShape,
// a(size) and roundedCorners(size) are RoundedCornerShape(size); shapeDefault is the circle too.
package c0;

public class Colors {
    public static final CornerShape CIRCLE = e_2.a;
    public static final CornerShape shapeDefault = e_2.a;

    public static d_2 a(Object size) {
        return d_2.of(size);
    }

    public static d_2 roundedCorners(Object size) {
        return d_2.of(size);
    }
}
