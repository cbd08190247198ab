// Stand-in for a Compose foundation pointer filter (a function of a pointer change that tells whether to count it;
// the code makes kinds 6 and 10), named p.k1_2 by the code: every change counts.
package p;

public class k1_2 implements aa.c_2 {
    public final int kind;

    public k1_2(Object kind) {
        this.kind = kind instanceof Integer ? (Integer) kind : 0;
    }

    @Override
    public Object f(Object change) {
        return Boolean.TRUE;
    }
}
