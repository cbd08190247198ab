// Stand-in for a Compose animation class, named n.i_2 by the code.
package n;

public class i_2 {
}
