// Stand-in for Compose foundation's RoundedCornerShapeKt, named c0.RoundedCornerShapes by the code.
package c0;

public class RoundedCornerShapes {
    public static d_2 roundedCornerShape(Object size) {
        return d_2.of(size);
    }
}
