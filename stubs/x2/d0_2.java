// Stand-in for a Compose UI class (androidx.compose.ui.text, the AnnotatedString saver), named x2.d0_2 by the code.
package x2;

public class d0_2 {
    public static final d0_2 a = new d0_2();
    /** The TextRange saver. */
    public static final d0_2 p = new d0_2();
    /** restore: the saved text back to an AnnotatedString. */
    public Object f;
}
