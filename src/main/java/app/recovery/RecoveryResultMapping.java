/*
 * Switch table from CompletionResult ordinal to case number: COMPLETE is 1, STALE_SESSION is 2,
 * RETRY is 3, and any other constant is 0. Each entry sits behind a NoSuchFieldError catch, so a
 * constant absent at run time leaves its slot at 0.
 */
package app.recovery;

import app.call.CompletionResult;

public abstract class RecoveryResultMapping {
    public static final int[] $SwitchMap$d6$EmojiEntry;

    static {
        int[] mapping = new int[CompletionResult.values().length];
        try {
            mapping[CompletionResult.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CompletionResult.STALE_SESSION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[CompletionResult.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$d6$EmojiEntry = mapping;
    }
}
