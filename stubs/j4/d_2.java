// Stand-in for emoji2's DefaultGlyphChecker (the name j4.d_2): the paint that checks glyphs (a) and one string
// builder a thread (b).
package j4;

public class d_2 implements h_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final android.text.TextPaint a;

    public d_2() {
        a = new android.text.TextPaint();
        a.setTextSize(10f);
    }
}
