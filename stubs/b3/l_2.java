// Stand-in for a Compose UI class (androidx.compose.ui.text.font), named b3.l_2 by the code.
package b3;

public class l_2 {
    // gen-begin
    public static final b3.l_2 f = new l_2();
    public static final b3.l_2 g = new l_2();
    public static final b3.l_2 h = new l_2();
    public static final b3.l_2 i = new l_2();
    // gen-end
}
