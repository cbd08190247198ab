package app.chat2;

import base.Outcome;

/**
 * Runs a block and keeps what it gave, as kotlin's runCatching does: the Outcome holds the
 * block's value, or a Result failure holding what it threw.
 */
public final class Attempts {
    private Attempts() {
    }

    public static Object run(kotlin.jvm.functions.Function0 block) {
        Object value;
        try {
            value = block.invoke();
        } catch (Throwable thrown) {
            value = c8.b_2.q(thrown);
        }
        return new Outcome(value);
    }
}
