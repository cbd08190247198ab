// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// easing.FloatEasing by the code.
package easing;

public class FloatEasing {
}
