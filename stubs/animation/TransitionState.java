// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.TransitionState by the code.
package animation;

public class TransitionState {
    public composition.MutableValue targetState;
    /** isRunning while a frame loop drives the transition. */
    public composition.MutableValue hasFrameIteration;
}
