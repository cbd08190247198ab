// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.TransitionRegistry by the code.
package animation;

public class TransitionRegistry {
    public Object states;
}
