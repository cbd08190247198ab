// Stand-in for Compose foundation's CornerBasedShape (a shape with rounded corners), named shapes.CornerShape by the code;
// c0.d_2 is the implementation.
package shapes;

public interface CornerShape extends t1.Shape {
}
