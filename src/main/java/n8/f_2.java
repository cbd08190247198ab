/*
 * Maps each d_2 constant's ordinal to a case number read by g_2: DEFAULT 1 for a plain varint,
 * SIGNED 2 for a zigzag varint, FIXED 3 for fixed-width little-endian.
 */
package n8;

public abstract class f_2 {
    public static final int[] $SwitchMap$n8$d_2 = new int[d_2.values().length];

    static {
        try {
            $SwitchMap$n8$d_2[d_2.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n8$d_2[d_2.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n8$d_2[d_2.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
