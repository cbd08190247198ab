// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.g_2 by the code.
package j3;

public class g_2 {
    // gen-begin
    public long a;
    public g_2() { }
    public g_2(long p0) { this.a = p0; }
    // gen-end
}
