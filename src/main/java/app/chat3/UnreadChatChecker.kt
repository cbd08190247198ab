package app.chat3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// Waits while the pointer stays down in place; returns false once it is released, moves past the
// touch slop, a second pointer is pressed or the tracked pointer disappears.
internal suspend fun AwaitPointerEventScope.awaitPressInterruption(
    startPosition: Offset,
    down: PointerInputChange
): Boolean {
    var stillPressed = true
    while (stillPressed) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // A second pressed pointer ends the wait at once, before the tracked pointer is looked at.
        if (event.changes.count { it.pressed } > 1) return false
        // The tracked pointer missing from an event counts as an interruption too.
        val change = event.changes.firstOrNull { it.id == down.id } ?: return false
        if (change.pressed) {
            if ((change.position - startPosition).getDistance() > viewConfiguration.touchSlop) {
                stillPressed = false
            }
        } else {
            stillPressed = false
        }
    }
    // Every exit path returns false, so callers learn only that the press ended, never how.
    return false
}

// Invokes the current handler for a tap (released without moving past the slop) outside the given bounds.
internal suspend fun AwaitPointerEventScope.detectTapOutside(
    bounds: MutableState<Rect?>,
    boundsOffset: MutableState<Offset>,
    onTapOutside: MutableState<() -> Unit>,
) {
    // Runs on the Initial pass without requiring an unconsumed down, so taps are seen even when
    // children later consume them.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    var released = false
    var moved = false
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == down.id } ?: break
        // Once past the slop the gesture stays marked as moved, even if the pointer comes back to
        // its start.
        moved = moved || (change.position - down.position).getDistance() > viewConfiguration.touchSlop
        released = !change.pressed
        if (!change.pressed) break
    }
    if (released && !moved) {
        val currentBounds = bounds.value
        // The down position is shifted by the offset before the bounds test; with no bounds known,
        // every tap counts as outside.
        if (currentBounds == null || !currentBounds.contains(down.position + boundsOffset.value)) {
            // The handler is read from state at tap time, so the latest lambda runs.
            onTapOutside.value()
        }
    }
}
