package app.chat3;

/**
 * The icon inside the composer's attachment button (a composable lambda: composer, changed). The
 * enabled flag picks the tint: the accent colour while the button can be pressed, muted otherwise.
 */
public final class AttachmentIconContent implements aa.e_2 {
    public final boolean enabled;
    public final boolean animated;
    public final int kind;

    /** The last argument only tells this constructor apart. */
    public AttachmentIconContent(boolean enabled, boolean animated, int kind, byte marker) {
        this.enabled = enabled;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long tint = this.enabled ? ChatComponents.accentColor(composer) : ChatComponents.getMutedColor(composer);
            t0.Divider.icon(new z1.f_2("AttachFile"), null, n2.l0_2.v(m1.n_2.a, "chat-composer-attachment-icon"), tint, composer, 48, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
