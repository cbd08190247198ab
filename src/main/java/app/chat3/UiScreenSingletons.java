package app.chat3;

/** Composable lambdas of the UI screens that capture nothing, made once. */
public final class UiScreenSingletons {
    private UiScreenSingletons() {
    }

    /**
     * The theme switch's animated icon (AnimatedContent content, keyed on the dark-theme flag):
     * the dark-mode glyph for true, the light-mode glyph for false.
     */
    public static final g1.f_2 themeIconContent = new g1.f_2(-1464911318, false, new AnimatedVisibilityContent(1));
}
