// Stand-in for Compose foundation's FlingBehavior, named r.x0_2 by the code.
package r;

public class x0_2 {
}
