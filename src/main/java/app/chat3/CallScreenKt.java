package app.chat3;

import app.chat3.ChatComponents.TextSlot;

/** The compact call row's composable lambdas that capture nothing, made once. */
public final class CallScreenKt {
    private CallScreenKt() {
    }

    /** The hang-up button's content: the hang-up glyph on the danger circle. */
    public static final g1.f_2 hangupIcon = new g1.f_2(-1301, false, new TextSlot("📵", TextSlot.ON_ACCENT, 20));
}
