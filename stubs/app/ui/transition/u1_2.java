// Stand-in for a Compose animation class (the shared transition scope), named app.ui.transition.u1_2 by the code:
// k holds its shared elements by key.
package app.ui.transition;

public class u1_2 {
    public final java.util.Map<Object, t1_2> k = new java.util.LinkedHashMap<>();
}
