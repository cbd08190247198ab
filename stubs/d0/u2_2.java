// Stand-in for Compose foundation's TextFieldScrollerPosition (orientation and scroll offset of a one-line or
// multi-line text field) with its Saver in g, named d0.u2_2 by the code.
package d0;

public class u2_2 {
    /** The Saver; restore is given by its caller. */
    public static final Object g = new Object();

    public final r.t1_2 orientation;
    public float offset;

    public u2_2(r.t1_2 orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
