// Stand-in for Compose foundation's AnchoredDragScope, named r.o_2 by the code.
package r;

public class o_2 {
}
