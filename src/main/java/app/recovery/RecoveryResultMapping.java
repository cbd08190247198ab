package app.recovery;

import app.call.EmojiEntry;

/**
 * Maps recovery results to fixed switch cases that do not depend on enum order.
 */
public abstract class RecoveryResultMapping {
    public static final int[] $SwitchMap$d6$EmojiEntry;

    static {
        int[] mapping = new int[EmojiEntry.values().length];
        try {
            mapping[EmojiEntry.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EmojiEntry.STALE_SESSION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[EmojiEntry.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$d6$EmojiEntry = mapping;
    }
}
