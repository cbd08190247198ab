// Stand-in for Compose animation's ContentTransform (enter and exit of AnimatedContent), named m.l0_2 by the code.
package m;

public class l0_2 {
    public final c1_2 a;
    public final d1_2 b;
    public w0.b1_2 c;

    public l0_2(Object enter, Object exit) {
        this.a = (c1_2) enter;
        this.b = (d1_2) exit;
    }
}
