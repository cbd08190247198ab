// Stand-in for Compose foundation's CornerBasedShape (a shape with rounded corners), named c0.CornerShape by the code;
// c0.d_2 is the implementation.
package c0;

public interface CornerShape extends t1.Shape {
}
