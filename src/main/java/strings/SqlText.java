/*
 * Builds toString text by alternating fixed labels with field values. startBuilder starts the text
 * with two pairs, and appendPair adds two more.
 */
package strings;

/** toString steps of value classes. */
public final class SqlText {
    private SqlText() {
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendPair(StringBuilder builder, Object b, String c, Object d, String e) {
        builder.append(b).append(c).append(d).append(e);
    }
}
