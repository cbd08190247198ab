// Stand-in for a Compose foundation lazy layout class, named y.b0_2 by the code.
package y;

public class b0_2 {
    public Object a;
    public int c;
}
