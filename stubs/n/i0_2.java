// Stand-in for a Compose animation class, named n.i0_2 by the code.
package n;

public class i0_2 {
}
