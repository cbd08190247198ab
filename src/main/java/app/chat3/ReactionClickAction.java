package app.chat3;

/**
 * Click on one reaction button of the message actions panel: hands its emoji to the reaction
 * callback. variant is the kind the callers pass (3).
 */
public final class ReactionClickAction implements aa.a_2 {
    public final aa.c_2 onSelectReaction;
    public final String emoji;
    public final int variant;

    public ReactionClickAction(aa.c_2 onSelectReaction, String emoji, int variant) {
        this.onSelectReaction = onSelectReaction;
        this.emoji = emoji;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        this.onSelectReaction.f(this.emoji);
        return kotlin.Unit.INSTANCE;
    }
}
