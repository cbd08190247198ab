package app.chat2.text;

import java.util.List;
import java.util.Objects;

/** Text and hash steps of the chat value classes' toString and hashCode. */
public final class SqlText {
    private SqlText() {
    }

    /** prefix + value + suffix, as a value class's toString. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Adds the hash of [list] (0 for null) to [hash], then multiplies by [factor]. */
    public static int combineList(List<?> list, int hash, int factor) {
        return (hash + Objects.hashCode(list)) * factor;
    }
}
