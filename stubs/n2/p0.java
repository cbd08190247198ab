// Stand-in for a Compose UI platform flow producer block (androidx.compose.ui.platform), named n2.p0 by the code:
// it keeps the flow it produces from.
package n2;

public class p0 {
    public final Object flow;
    public final Object continuation;

    public p0(Object flow, Object continuation, int arity) {
        this.flow = flow;
        this.continuation = continuation;
    }
}
