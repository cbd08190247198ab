// Stand-in for a Compose node with hooks run before and after a block (u before, v after; either may be absent),
// named j0.j_2 by the code.
package j0;

public class j_2 {
    public Hook u;
    public Hook v;

    /** A hook: f() runs it. */
    public interface Hook {
        Object f();
    }
}
