// Stand-in for kotlin.Triple (first, second, third), under the name base.ApplyResult.
package base;

/**
 * Unlike kotlin.Triple, it is not Serializable, and equals, hashCode and toString build a new
 * Triple on each call.
 */
public final class ApplyResult<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public ApplyResult(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public kotlin.Triple<A, B, C> toTriple() {
        return new kotlin.Triple<>(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApplyResult && toTriple().equals(((ApplyResult<?, ?, ?>) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
