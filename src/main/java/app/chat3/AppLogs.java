package app.chat3;

import app.call.CallState;
import app.call.MediaKind;

/**
 * The call screen's composables and palette under the name the compact call card uses; the phase
 * it passes is taken by its constant name (CallState and CallPhase name the same phases).
 */
public final class AppLogs extends CallComponents {
    private AppLogs() {
    }

    public static final String formatDuration(int seconds) {
        return formatCallDuration(seconds);
    }

    public static final String phaseLabel(Enum phase, String endReason, MediaKind mediaKind) {
        return callPhaseTitle(CallState.valueOf(phase.name()), endReason, mediaKind);
    }

    public static final long titleColor(w0.e0_2 composer) {
        return ((AudioCallPalette) composer.j(LocalCallPalette)).text;
    }

    /** Red for an error or a failed call, green while connected, amber while recovering, else muted. */
    public static final long statusColor(Enum phase, String errorMessage, w0.e0_2 composer) {
        AudioCallPalette palette = (AudioCallPalette) composer.j(LocalCallPalette);
        if (errorMessage != null) {
            return palette.danger;
        }
        switch (phase.name()) {
            case "FAILED":
                return palette.danger;
            case "ACTIVE":
                return palette.good;
            case "RECOVERING":
                return palette.fair;
            default:
                return palette.mutedText;
        }
    }

    /**
     * A drawn-only piece of the call card around its content (restarted by ComposeRecomposer's first
     * variant): the plain Compose stand-in lays out and draws nothing, so it records nothing.
     */
    public static final void logButton(boolean flag, String label, g1.f_2 content, w0.e0_2 composer, int changed) {
    }
}
