// Stand-in for Compose animation's EasingKt: a FastOutSlowInEasing, b LinearEasing, named n.v_2 by the code.
package n;

public class v_2 {
    public static n.r_2 a = new n.r_2();
    public static Object b = new Object();
}
