package app.chat3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The chat view model as the screens that only hold it and hand it on name it; PttViewModel is
 * the one implementation.
 */
public abstract class ApiRepository extends AndroidViewModel {
    /** The location privacy screen's state (a LocationPrivacyUiState); PttViewModel names it timerState. */
    public final oa.StateFlowImpl privacyState = new oa.StateFlowImpl(new LocationPrivacyUiState(15, null));
    /** The state of the last profile photo, card background or colour change (an AvatarAppearanceUiState); PttViewModel names it errorState. */
    public final oa.StateFlowImpl operationState = new oa.StateFlowImpl(new AvatarAppearanceUiState(null, 3));

    protected ApiRepository(Application application) {
        super(application);
    }
}
