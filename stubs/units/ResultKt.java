// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.ResultKt by the code.
package units;

public class ResultKt {
    // gen-begin
    public static Object getDeleteIcon() { return null; }
    public static long sp(int p0) { return composestub.Packed.sp(p0); }
    public static long spFromDouble(double p0) { return composestub.Packed.sp((float) p0); }
    public static long z(int p0) { return composestub.Packed.sp(p0); }
    // gen-end
}
