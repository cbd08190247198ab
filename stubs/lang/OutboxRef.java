// Stand-in for kotlin.Triple (under the name lang.OutboxRef; first as key, second as first, third as second).
package lang;

public final class OutboxRef implements java.io.Serializable {
    public final Object key;
    public final Object first;
    public final Object second;

    public OutboxRef(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutboxRef && java.util.Objects.equals(key, ((OutboxRef) other).key)
                && java.util.Objects.equals(first, ((OutboxRef) other).first) && java.util.Objects.equals(second, ((OutboxRef) other).second);
    }

    /**
     * Objects.hash starts from 1, so this hash is 29791 (31 cubed) more than kotlin.Triple's,
     * which starts from the first field's hash; equal triples still hash alike.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, first, second);
    }

    @Override
    public String toString() {
        return "(" + key + ", " + first + ", " + second + ")";
    }
}
