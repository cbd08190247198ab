// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animatable.AnimatedValue by the code.
package animatable;

public class AnimatedValue {
}
