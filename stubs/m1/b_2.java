// Stand-in for Compose UI's Alignment.Companion, named m1.b_2 by the code.
package m1;

import composestub.Align;

/**
 * All use one Align type, while Compose types the single-axis ones Vertical or Horizontal.
 */
public class b_2 {
    public static final Align d = Align.TOP_START;
    public static final Align e = Align.TOP_CENTER;
    public static final Align f = Align.TOP_END;
    public static final Align g = Align.CENTER_START;
    public static final Align h = Align.CENTER;
    public static final Align i = Align.CENTER_END;
    public static final Align j = Align.BOTTOM_START;
    public static final Align k = Align.BOTTOM_CENTER;
    public static final Align l = Align.BOTTOM_END;
    public static final Align m = Align.TOP;
    public static final Align n = Align.CENTER_VERTICALLY;
    public static final Align o = Align.BOTTOM;
    public static final Align p = Align.START;
    public static final Align q = Align.CENTER_HORIZONTALLY;
    public static final Align r = Align.END;
}
