// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.h_2 by the code.
package j3;

public class h_2 {
    // gen-begin
    public static float a(long p0) { return composestub.Packed.second(p0); }
    public static float b(long p0) { return composestub.Packed.first(p0); }
    // gen-end
}
