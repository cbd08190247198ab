// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.f_2 by the code.
package x2;

public class f_2 {
    // gen-begin
    public String e;
    // gen-end
}
