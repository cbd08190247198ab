// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.Bundle by the code.
package animation;

public class Bundle {
    public boolean finished;
    public Object flags;
    public Object output;
    public boolean pendingReset;
    public Object spec;
    public Object startOffset;
}
