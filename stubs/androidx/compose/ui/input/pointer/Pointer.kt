// Stand-in for Compose UI's pointer events (androidx.compose.ui.input.pointer) for the Kotlin callers. Touch input
// comes from a device: an await scope hands on only the events a run or a test gives it through dispatch().
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long = uptimeMillis,
    val previousPosition: Offset = position,
    val previousPressed: Boolean = false,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed
fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed
fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed
fun PointerInputChange.positionChange(): Offset = position - previousPosition
fun PointerInputChange.positionChanged(): Boolean = position != previousPosition

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    val size: IntSize get() = IntSize.Zero
    val viewConfiguration: ViewConfiguration get() = object : ViewConfiguration {}
    val currentEvent: PointerEvent get() = PointerEvent(emptyList())
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** An await scope fed by hand: awaitPointerEvent suspends until dispatch() hands it the next event. */
class ChannelPointerEventScope : AwaitPointerEventScope {
    private val events = kotlinx.coroutines.channels.Channel<PointerEvent>(kotlinx.coroutines.channels.Channel.UNLIMITED)
    override var currentEvent: PointerEvent = PointerEvent(emptyList())
        private set

    fun dispatch(event: PointerEvent) {
        events.trySend(event)
    }

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
        currentEvent = events.receive()
        return currentEvent
    }
}
