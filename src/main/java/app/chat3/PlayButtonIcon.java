package app.chat3;

/**
 * The play icon inside a voice message's round button: the accent colour while the message is
 * highlighted or new, the muted colour once listened; smaller in the compact layout.
 */
public final class PlayButtonIcon implements aa.e_2 {
    private static z1.f_2 playIcon;

    public final boolean highlighted;
    public final boolean isNew;
    public final long color;
    public final boolean compact;

    public PlayButtonIcon(boolean highlighted, boolean isNew, long color, boolean compact) {
        this.highlighted = highlighted;
        this.isNew = isNew;
        this.color = color;
        this.compact = compact;
    }

    private static synchronized z1.f_2 icon() {
        if (playIcon == null) {
            playIcon = new z1.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return playIcon;
    }

    @Override
    public final Object e(Object composerObject, Object changed) {
        w0.e0_2 composer = (w0.e0_2) composerObject;
        long tint = highlighted || isNew ? color : ChatComponents.getIconColor(composer);
        t0.x0_2.b(icon(), "Воспроизвести", v.f1_2.l(m1.n_2.a, compact ? 18 : 22), tint, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
