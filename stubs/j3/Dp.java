// Stand-in for Compose UI's Dp (androidx.compose.ui.unit.Dp), named j3.Dp by the code.
package j3;

/**
 * Unlike the library's inline Dp, this is a heap object, with d repeating value.
 */
public class Dp implements Comparable<Dp> {
    public final float value;
    public final float d;

    public Dp(float value) {
        this.value = value;
        this.d = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dp && Float.compare(((Dp) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
