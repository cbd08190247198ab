package support;

import java.util.Objects;

/** hashCode and toString steps of value classes. */
public final class SqlJoiner {
    private SqlJoiner() {
    }

    public static int mixHash(int hash, int factor, Object field) {
        return (hash + Objects.hashCode(field)) * factor;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object field, String end) {
        return builder.append(field).append(end).toString();
    }
}
