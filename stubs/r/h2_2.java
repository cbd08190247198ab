// Stand-in for Compose foundation's scroll coroutine (a suspend lambda given to launch), named r.h2_2 by the code.
package r;

public class h2_2 {
    public h2_2(Object a0, Object a1, Object a2, Object a3) {
    }
}
