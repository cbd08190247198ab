package app.strings;

import java.util.List;
import java.util.Objects;

/** Text steps of toString and of SQL with a bound number, and the hash step of a list field. */
public final class SqlText {
    private SqlText() {
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendFields(StringBuilder builder, Object b, String c, Object d, String e) {
        builder.append(b).append(c).append(d).append(e);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /** [sql] followed by a number, such as a checked LIMIT. */
    public static String format(String sql, int value) {
        return sql + value;
    }

    public static int addListHash(List<?> list, int hash, int factor) {
        return (hash + Objects.hashCode(list)) * factor;
    }
}
