// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named s1.e_2 by the code.
package s1;

public class e_2 {
    // gen-begin
    public long a;
    public e_2() { }
    public e_2(long p0) { this.a = p0; }
    // gen-end
}
