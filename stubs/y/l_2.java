// Stand-in for a Compose foundation lazy layout class, named y.l_2 by the code.
package y;

public class l_2 {
    public l_2(Object a0, Object a1, Object a2) {
    }
    public Object a;
    public Object c;
}
