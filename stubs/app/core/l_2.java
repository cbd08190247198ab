// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.l_2 by the code.
package app.core;

public class l_2 {
    // gen-begin
    public static final app.core.l_2 h = new l_2();
    // gen-end
}
