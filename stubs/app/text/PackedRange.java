// Stand-in for Compose UI's TextRange (start in the high 32 bits, end in the low 32), named app.text.PackedRange by the code.
package app.text;

public final class PackedRange {
    private PackedRange() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }
}
