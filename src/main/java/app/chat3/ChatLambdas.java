package app.chat3;

import static app.chat3.ChatComponents.TextSlot;

/** The conversation header's composable lambdas that capture nothing, made once. */
public final class ChatLambdas {
    private ChatLambdas() {
    }

    /** The audio-call start button's content: the call glyph in the accent colour. */
    public static final g1.f_2 callButtonContent = new g1.f_2(-1201, false, new TextSlot("📞", TextSlot.ACCENT, 18));
}
