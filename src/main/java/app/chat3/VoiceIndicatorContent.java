package app.chat3;

/**
 * Renders the privacy notice with the captured values.
 */
public final class VoiceIndicatorContent implements aa.e_2 {
    public final boolean isActive;
    public final long durationMs;
    public final m1.q_2 progressModifier;

    /**
     * The trailing int is not stored.
     */
    public VoiceIndicatorContent(boolean z, long j, m1.q_2 modifier, int i) {
        this.isActive = z;
        this.durationMs = j;
        this.progressModifier = modifier;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        // Bit 0 forces the notice to recompose.
        int updateChangedFlags = w0.p_2.I(1);
        SharingUi.PrivacyNotice(this.isActive, this.durationMs, this.progressModifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
