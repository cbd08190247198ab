// Stand-in for Compose animation's AnimationVector1D, named n.l_2 by the code.
package n;

public class l_2 {
    public l_2(Object a0) {
    }
    public Object a;
}
