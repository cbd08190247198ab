// Stand-in for a Compose animation class, named n.j0_2 by the code.
package n;

public class j0_2 {
    public j0_2(Object a0) {
    }
}
