// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.ComposeNodeCompanion by the code.
package m2;

public class ComposeNodeCompanion {
    // gen-begin
    public static ComposeNodeCompanion Constructor = new ComposeNodeCompanion();
    public static ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();
    public static ComposeNodeCompanion a = new ComposeNodeCompanion();
    // gen-end
}
