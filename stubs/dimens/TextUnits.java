// Stand-in for a Compose UI class (androidx.compose.ui.unit), named dimens.TextUnits by the code.
package dimens;

public class TextUnits {
    // gen-begin
    public static long sp(int p0) { return composestub.Packed.sp(p0); }
    // gen-end
}
