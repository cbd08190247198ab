// Stand-in for Compose foundation's RoundedCornerShapeKt, named c0.RoundedCornerShapeKt by the code.
package c0;

public class RoundedCornerShapeKt {
    public static d_2 RoundedCornerShape(Object size) {
        return d_2.of(size);
    }
}
