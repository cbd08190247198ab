// Stand-in for a Compose animation class, named n.l0_2 by the code.
package n;

public class l0_2 {
}
