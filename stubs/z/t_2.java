// Stand-in for a Compose foundation pager class, named z.t_2 by the code.
package z;

public class t_2 {
    public static Object a = new Object();
}
