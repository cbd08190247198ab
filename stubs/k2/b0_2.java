// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.b0_2 by the code.
package k2;

public class b0_2 {
    // gen-begin
    public void E(float[] p0) { }
    public long H() { return 0; }
    public boolean W() { return false; }
    public long c(long p0) { return 0L; }
    // gen-end
}
