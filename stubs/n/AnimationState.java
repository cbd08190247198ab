// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// n.AnimationState by the code.
package n;

public class AnimationState {
}
