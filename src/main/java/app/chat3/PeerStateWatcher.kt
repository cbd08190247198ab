/*
 * Counts new touches on an element by watching every pointer event in the Initial pass. When
 * enabled, it sets flag to true and bumps counter for each event in which some pointer goes down.
 * It consumes nothing, and its loop never returns, so it runs until the enclosing coroutine is
 * cancelled.
 */
package app.chat3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown

class PeerStateWatcher(
    private val isEnabled: Boolean,
    private val flag: MutableState<Boolean>,
    private val counter: MutableIntState
) {
    /** The form SelectionPointerHandler builds: the flag, both states and an unused continuation. */
    constructor(isEnabled: Boolean, flag: MutableState<Boolean>, counter: MutableIntState, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(isEnabled, flag, counter)

    suspend fun AwaitPointerEventScope.invoke() {
        while (true) {
            val snapshot = awaitPointerEvent(PointerEventPass.Initial)
            // isEnabled is fixed at construction, so a disabled watcher still awaits each event
            // but never touches flag or counter.
            if (!isEnabled) continue

            val snapshotPeers = snapshot.changes
            val hasReady = snapshotPeers.any { it.changedToDown() }
            if (!hasReady) continue

            flag.value = true
            // The counter grows by one per event, not per pointer: two fingers landing in the same
            // event add 1.
            counter.intValue = counter.intValue + 1
        }
    }
}
