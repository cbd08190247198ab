// Stand-in for a Compose foundation lazy layout class, named y.c0_2 by the code.
package y;

public class c0_2 {
    public Object a;
    public aa.Function0 b;
}
