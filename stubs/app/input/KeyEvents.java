// Stand-in for a Compose UI class (androidx.compose.ui.input.key), named app.input.KeyEvents by the code.
package app.input;

public class KeyEvents {
    // gen-begin
    public static int classify(Object p0) { return 0; }
    // gen-end
}
