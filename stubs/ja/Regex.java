// Stand-in for kotlin.text.Regex (under the name ja.Regex; the same as ja.g_2).
package ja;

public class Regex extends g_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
