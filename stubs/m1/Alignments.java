// Stand-in for a Compose UI class (androidx.compose.ui), named m1.Alignments by the code.
package m1;

/**
 * Each entry is an Align built by named from its own spelling, except d, h, m and q, which reuse
 * Align's shared constants.
 */
public class Alignments {
    // gen-begin
    public static final composestub.Align CENTER = composestub.Align.named("CENTER");
    public static final composestub.Align CENTER_HORIZONTALLY = composestub.Align.named("CENTER_HORIZONTALLY");
    public static final composestub.Align CENTER_VERTICALLY = composestub.Align.named("CENTER_VERTICALLY");
    public static final composestub.Align Center = composestub.Align.named("Center");
    public static final composestub.Align CenterVertically = composestub.Align.named("CenterVertically");
    public static final composestub.Align START = composestub.Align.named("START");
    public static final composestub.Align Top = composestub.Align.named("Top");
    public static final composestub.Align TopStart = composestub.Align.named("TopStart");
    public static final composestub.Align boxAlignment = composestub.Align.named("boxAlignment");
    public static final composestub.Align d = composestub.Align.TOP_START;
    public static final composestub.Align h = composestub.Align.CENTER;
    public static final composestub.Align horizontalAlignment = composestub.Align.named("horizontalAlignment");
    public static final composestub.Align m = composestub.Align.TOP;
    public static final composestub.Align q = composestub.Align.CENTER_HORIZONTALLY;
    // gen-end
}
