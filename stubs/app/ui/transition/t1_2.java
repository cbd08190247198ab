// Stand-in for a Compose animation class (a shared element), named app.ui.transition.t1_2 by the code.
package app.ui.transition;

public class t1_2 {
    /** The shared key. */
    public Object a;
    /** The scope that holds this element under its key. */
    public u1_2 b;
    /** The states currently showing this element. */
    public final java.util.List<Object> states = new java.util.ArrayList<>();

    public java.util.List<Object> b() {
        return states;
    }
}
