// Stand-in for Compose foundation's RoundedCornerShapeKt, named shape.Shapes by the code.
package shape;

public class Shapes {
    public static c0.d_2 rounded(Object size) {
        return c0.d_2.of(size);
    }
}
