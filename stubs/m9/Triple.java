// Stand-in for kotlin.Triple (under the name m9.Triple).
package m9;

public final class Triple implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Triple && java.util.Objects.equals(first, ((Triple) other).first) && java.util.Objects.equals(second, ((Triple) other).second) && java.util.Objects.equals(third, ((Triple) other).third);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1, so this differs from kotlin.Triple's hash by 29791 (31
        // cubed), though equal triples still hash alike.
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
