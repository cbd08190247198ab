// Stand-in for Compose animation's AnimationVector1D (one float, a), named n.l_2 by the code.
package n;

public class l_2 {
    public float a;

    public l_2(float a) {
        this.a = a;
    }
}
