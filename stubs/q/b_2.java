// Stand-in for a Compose foundation menu item composable (label, enabled, the menu state, leading icon, onClick), named q.b_2 by the code (the item under a).
package q;

public class b_2 {
    public static final b_2 a = new b_2();

    /** A menu item node with its label and onClick; the leading icon content is composed under it. */
    public void i(String label, Boolean enabled, Object menuState, Object leadingIcon, Object onClick, Object composer, Integer changed) {
        composestub.Widgets.compose("MenuItem", null, label, onClick, leadingIcon, composer, changed);
    }
}
