// Stand-in for a Compose UI class (androidx.compose.ui.input.key), named keyinput.KeyEventTypes by the code.
package keyinput;

public class KeyEventTypes {
    // gen-begin
    public static int typeOf(Object p0) { return 0; }
    // gen-end
}
