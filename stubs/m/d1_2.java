// Stand-in for Compose animation's ExitTransition, named m.d1_2 by the code: only what it is made of is kept (nothing
// animates); plus (also a) joins two.
package m;

public class d1_2 {
    public final java.util.List<Object> parts = new java.util.ArrayList<>();

    public d1_2(Object... parts) {
        java.util.Collections.addAll(this.parts, parts);
    }

    /** plus. */
    public d1_2 a(Object other) {
        return plus(other);
    }

    public d1_2 plus(Object other) {
        d1_2 sum = new d1_2();
        sum.parts.addAll(parts);
        if (other instanceof d1_2) sum.parts.addAll(((d1_2) other).parts); else sum.parts.add(other);
        return sum;
    }
}
