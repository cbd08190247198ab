// Stand-in for Compose foundation's ScrollState (made with its initial value), named p.u1_2 by the code.
package p;

public class u1_2 {
    public u1_2(Object a0) {
    }
}
