// Stand-in for kotlin.text.Regex (under the name ja.g_2): hands on to the real one.
package ja;

public class g_2 extends strings.RegexPattern {
    public final kotlin.text.Regex regex;

    public g_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** matches(input): the whole input matches. */
    public final boolean b(CharSequence input) {
        return regex.matches(input);
    }
}
