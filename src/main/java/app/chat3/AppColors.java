package app.chat3;

/**
 * Colours of the call palette (CallComponents.LocalCallPalette), as the video call views read them.
 */
public final class AppColors {
    private AppColors() {
    }

    /** The palette's background colour. */
    public static final long background(w0.e0_2 composer) {
        return ((AudioCallPalette) composer.j(CallComponents.LocalCallPalette)).background;
    }
}
