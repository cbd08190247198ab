package app.hashing;

import java.util.Objects;

/** hashCode and toString steps of value classes. */
public final class SqlJoiner {
    private SqlJoiner() {
    }

    public static int addHash(int hash, int factor, Object field) {
        return (hash + Objects.hashCode(field)) * factor;
    }

    public static int addIntHash(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendClosing(StringBuilder builder, Object field, String end) {
        return builder.append(field).append(end).toString();
    }
}
