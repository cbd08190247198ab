// Stand-in for Compose UI's Color constants (packed color longs), named app.paint.Colors by the code.
package app.paint;

public final class Colors {
    private Colors() {
    }

    /** Color.Black: opaque black, ARGB in the high 32 bits. */
    public static final long black = 0xFF000000L << 32;
}
