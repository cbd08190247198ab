// Stand-in for Compose foundation's focusable/hoverable node, named p.i0_2 by the code.
package p;

public class i0_2 {
    public Object y;
}
