// Stand-in for a Compose animation class, named n.f1_2 by the code.
package n;

public class f1_2 {
}
