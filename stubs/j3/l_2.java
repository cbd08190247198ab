// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.l_2 by the code.
package j3;

public class l_2 {
    // gen-begin
    public long a;
    public l_2() { }
    public l_2(long p0) { this.a = p0; }
    // gen-end
}
