// Stand-in for a Compose animation class, named n.k0_2 by the code.
package n;

public class k0_2 {
    public k0_2(Object a0, Object a1) {
    }
}
