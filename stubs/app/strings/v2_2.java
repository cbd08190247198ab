// Stand-in for a library value named app.strings.v2_2 by the code, which only holds it (one stored value).
package app.strings;

public class v2_2 {
}
