// Stand-in for a Compose UI class (androidx.compose.ui), named modifiers.Alignments by the code.
package modifiers;

public class Alignments {
    // gen-begin
    public static final composestub.Align buttonAlignment = composestub.Align.named("buttonAlignment");
    public static final composestub.Align contentAlignment = composestub.Align.named("contentAlignment");
    public static final composestub.Align counterAlignment = composestub.Align.named("counterAlignment");
    public static final composestub.Align rowAlignment = composestub.Align.named("rowAlignment");
    // gen-end
}
