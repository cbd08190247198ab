// Stand-in for a library text helper named e6.g0_2 by the code: v is the length of a text (0 for none).
package e6;

public class g0_2 {
    public static int v(CharSequence text) {
        return text == null ? 0 : text.length();
    }
}
