package app.chat2.hashing;

import java.util.Objects;

/** hashCode steps of the chat value classes: each adds one field's hash, then multiplies. */
public final class SqlJoiner {
    private SqlJoiner() {
    }

    public static int combineString(int hash, int factor, Object field) {
        return (hash + Objects.hashCode(field)) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean field) {
        return (hash + Boolean.hashCode(field)) * factor;
    }

    public static int combineInt(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }
}
