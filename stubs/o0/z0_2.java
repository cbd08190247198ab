// Stand-in for Compose foundation's TextSelectionColors (under the name o0.z0_2): the handle colour a and the selected
// text background b (packed Colors).
package o0;

public class z0_2 {
    public final long a;
    public final long b;

    public z0_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}
