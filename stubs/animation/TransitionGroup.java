// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.TransitionGroup by the code.
package animation;

public class TransitionGroup {
    public Object entries;
    public Object finished;
    public long lastTime;
}
