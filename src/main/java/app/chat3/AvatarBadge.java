package app.chat3;

/**
 * Helpers of the push-to-talk capture: the microphone gain applied to captured PCM and the level
 * measured from it.
 */
public final class AvatarBadge {
    /** A read counts as overloaded when more than this share of its samples clipped. */
    private static final float OVERLOAD_FRACTION = 0.01f;

    private AvatarBadge() {
    }

    /** The live sessions banner (SharingUi's SessionBannerEntry). */
    public static final void SessionBannerEntry(String selfId, java.util.List contacts, kotlin.jvm.functions.Function1 onSelect, Object composer,
            int changed) {
        SharingUi.SessionBannerEntry(selfId, contacts, onSelect, composer, changed);
    }

    /** The radar's contact list (SharingUi's SenderRadarSection). */
    public static final void SenderRadarSection(String selfId, java.util.List contacts, kotlin.jvm.functions.Function1 onSelect, Object composer,
            int changed) {
        SharingUi.SenderRadarSection(selfId, contacts, onSelect, composer, changed);
    }

    /** A banner with its title and one choice per entry of names; choosing one hands the entry to onChange. */
    public static final void RadarBanner(String title, java.util.List names, java.util.List tags, long timeout, kotlin.jvm.functions.Function1 onChange,
            Object composer, int changed) {
        ChatComponents.text(title, ChatComponents.getLocalConfigF(composer), 14, composer);
        if (names == null) {
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            Object entry = names.get(i);
            Object tag = tags != null && i < tags.size() ? tags.get(i) : entry;
            ChatComponents.button(String.valueOf(entry), () -> onChange.invoke(entry), true, "radar-banner-" + tag, composer);
        }
    }

    /** The unread count, in the given colour and text size; nothing while it is zero. */
    public static final void UnreadBadge(int count, int changed, long color, long fontSize, Object modifier, Object composer) {
        if (count > 0) {
            t0.e5_2.b(String.valueOf(count), null, color, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, (w0.e0_2) composer, 0, 0,
                    262142);
        }
    }

    /**
     * A message's option button: its label, enabled unless loading; a click hands the label to onClick.
     * An error state shows the retry action; a loading one the cancel action.
     */
    public static final void MessageOptions(String label, Object icon, Object iconTint, boolean enabled, boolean selected, boolean pressed,
            boolean loading, boolean visible, boolean expanded, boolean error, boolean focused, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd,
            kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onRetry, Object composer, int changed) {
        if (!visible) {
            return;
        }
        ChatComponents.button(label, onClick == null ? null : () -> onClick.invoke(label), enabled && !loading, "message-option-" + label, composer);
        if (loading && onCancel != null) {
            ChatComponents.button("Отмена", onCancel, true, "message-option-cancel", composer);
        }
        if (error && onRetry != null) {
            ChatComponents.button("Повторить", onRetry, true, "message-option-retry", composer);
        }
    }

    /** The card of the listed entries: how many there are; a click runs onClick. */
    public static final void SharedLocationCard(long count, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer,
            kotlin.jvm.functions.Function1 itemSpec, kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        ChatComponents.button(String.valueOf(count), onClick, true, "shared-location-card", composer);
    }

    /**
     * Applies the gain to the first `count` samples in place (clamped to the 16-bit range) and
     * measures the result: rms and peak on a 0..1 scale, the share of clipped samples, and whether
     * the read is overloaded.
     */
    public static final PttInputLevel normalizePcm(short[] samples, int count, float gain) {
        if (count <= 0) {
            return PttInputLevel.SILENT;
        }
        double sumSquares = 0.0;
        int peak = 0;
        int clipped = 0;
        for (int i = 0; i < count; i++) {
            int value = Math.round(samples[i] * gain);
            if (value >= Short.MAX_VALUE) {
                value = Short.MAX_VALUE;
                clipped++;
            } else if (value <= Short.MIN_VALUE) {
                value = Short.MIN_VALUE;
                clipped++;
            }
            samples[i] = (short) value;
            int magnitude = Math.abs(value);
            if (magnitude > peak) {
                peak = magnitude;
            }
            sumSquares += (double) value * value;
        }
        float rms = (float) (Math.sqrt(sumSquares / count) / 32768.0);
        float clippedFraction = clipped / (float) count;
        return new PttInputLevel(Math.min(rms, 1.0f), Math.min(peak / 32768.0f, 1.0f), clippedFraction,
                clippedFraction > OVERLOAD_FRACTION);
    }
}
