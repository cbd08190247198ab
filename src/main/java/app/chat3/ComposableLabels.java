/*
 * Builds five fixed button labels once, when the class loads, each a ComposableLambda wrapping an
 * accent-coloured TextSlot of size 14.
 */
package app.chat3;

import static app.chat3.ChatComponents.TextSlot;

/** The button labels of the pending-edits panel. */
public final class ComposableLabels {
    private ComposableLabels() {
    }

    public static final lambdas.ComposableLambda copyLabel = label(-1301, "Копировать");
    public static final lambdas.ComposableLambda openChatLabel = label(-1302, "Открыть чат");
    public static final lambdas.ComposableLambda discardLabel = label(-1303, "Отменить");
    public static final lambdas.ComposableLambda retryLabel = label(-1304, "Повторить");
    public static final lambdas.ComposableLambda resumeLabel = label(-1305, "Продолжить");

    /**
     * Only the key and the text differ between labels; the keys run from -1301 to -1305.
     */
    private static lambdas.ComposableLambda label(int key, String value) {
        return new lambdas.ComposableLambda(key, false, new TextSlot(value, TextSlot.ACCENT, 14));
    }
}
