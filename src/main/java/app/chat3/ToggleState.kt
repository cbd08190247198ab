package app.chat3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Whether a list's earlier scroll position has been restored; SelectionUpdater sets it once the
 * restore is done, so the restore runs only once.
 */
class ToggleState {
    @JvmField val restored: MutableState<Boolean> = mutableStateOf(false)

    fun isRestored(): Boolean = restored.value
}
