// Stand-in for Compose foundation's CornerBasedShape (a shape with rounded corners), named shape.CornerShape by the code;
// c0.d_2 is the implementation.
package shape;

public interface CornerShape extends t1.Shape, c0.CornerShape, shapes.CornerShape {
}
