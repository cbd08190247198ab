package app.chat2;

/**
 * Receipt level of a chat message, as stored in chat_receipt_facts and sent in receipt batches:
 * delivered, then read, then listened. A higher level implies the lower ones.
 */
public enum OperationState {
    DELIVERED(1),
    READ(2),
    LISTENED(3);

    /** The stored level; levels only ever rise. */
    public final int level;

    OperationState(int level) {
        this.level = level;
    }

    /** The level as written to the database and to receipt batches. */
    public final int count() {
        return level;
    }

    /** The level's name in receipt batch keys: "delivered", "read" or "listened". */
    public final String key() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
