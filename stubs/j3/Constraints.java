// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.Constraints by the code.
package j3;

public class Constraints {
    // gen-begin
    public static int g(long p0) { return composestub.Packed.maxHeight(p0); }
    public static int h(long p0) { return composestub.Packed.maxWidth(p0); }
    // gen-end
}
