// Stand-in for Compose animation's Easing, named n.r_2 by the code.
package n;

public class r_2 {
}
