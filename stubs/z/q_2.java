// Stand-in for a Compose foundation pager class, named z.q_2 by the code.
package z;

public class q_2 {
    /** The interval content. */
    public y.p_2 b;
}
