// Stand-in for a Compose UI class (androidx.compose.ui), named modifier.Alignments by the code.
package modifier;

public class Alignments {
    // gen-begin
    public static final composestub.Align centerStart = composestub.Align.named("centerStart");
    public static final composestub.Align expandOrigin = composestub.Align.named("expandOrigin");
    public static final composestub.Align start = composestub.Align.named("start");
    // gen-end
}
