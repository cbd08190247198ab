package app.call;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Told when something the call depends on changed (an audio device, a cached resource). Its
 * events are the call states that the call service follows.
 */
public interface CallEvents {
    StateFlow<AudioCallUiState> events = AudioCallManager.state;

    void onChanged();
}
