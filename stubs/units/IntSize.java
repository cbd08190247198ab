// Stand-in for Compose UI's IntSize (androidx.compose.ui.unit.IntSize, two ints in a long), named units.IntSize by
// the code.
package units;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public int getWidth() {
        return composestub.Packed.firstInt(packedValue);
    }

    public int getHeight() {
        return composestub.Packed.secondInt(packedValue);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntSize && ((IntSize) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return getWidth() + " x " + getHeight();
    }
}
