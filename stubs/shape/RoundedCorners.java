// Stand-in for Compose foundation's RoundedCornerShapeKt, named shape.RoundedCorners by the code: percent(p) is
// RoundedCornerShape(percent = p).
package shape;

public class RoundedCorners {
    public static c0.d_2 percent(Object percent) {
        return c0.d_2.percent(percent);
    }
}
