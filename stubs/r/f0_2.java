// Stand-in for Compose foundation's drag detection coroutine (a suspend lambda on a pointer input scope), named
// r.f0_2 by the code.
package r;

public class f0_2 {
    public f0_2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }
}
