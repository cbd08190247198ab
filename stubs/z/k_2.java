// Stand-in for a Compose foundation pager class, named z.k_2 by the code.
package z;

public class k_2 {
    public aa.g_2 b;
}
