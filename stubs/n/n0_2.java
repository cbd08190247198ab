// Stand-in for Compose animation's RepeatMode, named n.n0_2 by the code.
package n;

public class n0_2 {
    public static Object Restart = new Object();
}
