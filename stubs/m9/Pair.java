// Stand-in for kotlin.Pair (under the name m9.Pair; first as d, second as e).
package m9;

public final class Pair implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public Pair(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && java.util.Objects.equals(d, ((Pair) other).d) && java.util.Objects.equals(e, ((Pair) other).e);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(d, e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
