// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.q_2 by the code.
package j3;

public class q_2 {
    // gen-begin
    public long a;
    // gen-end
}
