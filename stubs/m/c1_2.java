// Stand-in for Compose animation's EnterTransition, named m.c1_2 by the code: only what it is made of is kept (nothing
// animates); plus (also a) joins two.
package m;

public class c1_2 {
    public final java.util.List<Object> parts = new java.util.ArrayList<>();

    public c1_2(Object... parts) {
        java.util.Collections.addAll(this.parts, parts);
    }

    /** plus. */
    public c1_2 a(Object other) {
        return plus(other);
    }

    public c1_2 plus(Object other) {
        c1_2 sum = new c1_2();
        sum.parts.addAll(parts);
        if (other instanceof c1_2) sum.parts.addAll(((c1_2) other).parts); else sum.parts.add(other);
        return sum;
    }
}
