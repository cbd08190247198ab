// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// app.flow.bound.AnimationValue by the code.
package app.flow.bound;

public class AnimationValue {
    public AnimationValue(Object a0) {
    }
    public float value;
}
