// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.h1_2 by the code.
package n2;

public class h1_2 {
    // gen-begin
    public static float a;
    // gen-end

    /** The text last put on the clipboard (ClipboardManager.setText); nothing reaches the system clipboard. */
    public CharSequence text;

    public void setText(CharSequence text) {
        this.text = text;
    }
}
