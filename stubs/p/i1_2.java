// Stand-in for Compose foundation's MutableInteractionSource implementation, named p.i1_2 by the code.
package p;

public class i1_2 {
    public i1_2() {
    }
}
