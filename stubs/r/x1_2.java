// Stand-in for Compose foundation's DragScope, named r.x1_2 by the code.
package r;

public class x1_2 {
}
