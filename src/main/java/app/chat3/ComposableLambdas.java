package app.chat3;

import static app.chat3.ChatComponents.TextSlot;

/** Fixed content of the voice messages screen's buttons. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The label of the button that opens the push-to-talk storage. */
    public static final lambdas.ComposableLambda storageButtonContent =
            new lambdas.ComposableLambda(-1401, false, new TextSlot("Хранилище", TextSlot.ACCENT, 14));
}
