// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// transitions.Transition by the code.
package transitions;

public class Transition {
}
