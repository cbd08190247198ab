package app.chat3;

/**
 * The outcome of a profile photo, card background or colour change as ErrorReportCoroutine
 * publishes it: an AvatarAppearanceUiState built with the same defaults mask.
 */
public final class OperationState extends AvatarAppearanceUiState {
    public OperationState(String errorMessage, int defaultsMask) {
        super(errorMessage, defaultsMask);
    }
}
