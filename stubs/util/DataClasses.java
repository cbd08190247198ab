// Stand-in for the end of a Kotlin string template as compiled (append the last value and text, then toString),
// under the name util.DataClasses.
package util;

public final class DataClasses {
    private DataClasses() {}

    /** builder + value + tail, as text */
    public static String finish(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
