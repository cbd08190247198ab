// Stand-in for Compose foundation's CornerBasedShape (a shape with rounded corners), named shape.RoundedShape by the code;
// c0.d_2 is the implementation.
package shape;

public interface RoundedShape extends t1.Shape {
}
