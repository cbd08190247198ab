// Stand-in for a Compose UI class (androidx.compose.ui), named ui.Alignments by the code.
package ui;

public class Alignments {
    // gen-begin
    public static final composestub.Align Center = composestub.Align.named("Center");
    public static final composestub.Align CenterHorizontally = composestub.Align.named("CenterHorizontally");
    public static final composestub.Align CenterVertically = composestub.Align.named("CenterVertically");
    public static final composestub.Align START = composestub.Align.named("START");
    public static final composestub.Align boxAlignment = composestub.Align.named("boxAlignment");
    public static final composestub.Align buttonRowAlignment = composestub.Align.named("buttonRowAlignment");
    public static final composestub.Align columnAlignment = composestub.Align.named("columnAlignment");
    public static final composestub.Align g = composestub.Align.CENTER_START;
    public static final composestub.Align h = composestub.Align.CENTER;
    public static final composestub.Align headerRowAlignment = composestub.Align.named("headerRowAlignment");
    public static final composestub.Align n = composestub.Align.CENTER_VERTICALLY;
    public static final composestub.Align p = composestub.Align.START;
    public static final composestub.Align rowAlignment = composestub.Align.named("rowAlignment");
    public static final composestub.Align start = composestub.Align.named("start");
    public static final composestub.Align topStart = composestub.Align.named("topStart");
    // gen-end
}
