// Stand-in for Compose animation's FiniteAnimationSpec (a bottom sheet's animation specs), named n.q0 by the code.
package n;

public class q0 {
}
