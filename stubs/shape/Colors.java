// Stand-in for Compose foundation's RoundedCornerShapeKt, named shape.Colors by the code: roundedCorners(topStart,
// topEnd, bottomEnd, bottomStart) is RoundedCornerShape with each corner's size.
package shape;

public class Colors {
    public static c0.d_2 roundedCorners(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        return c0.d_2.of(topStart, topEnd, bottomEnd, bottomStart);
    }
}
