// Stand-in for a Compose animation class, named n.w_2 by the code.
package n;

public class w_2 {
}
