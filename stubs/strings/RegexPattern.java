// Stand-in for kotlin.text.Regex (under the name strings.RegexPattern; ja.g_2 and ja.Regex are ones).
package strings;

public abstract class RegexPattern {
}
