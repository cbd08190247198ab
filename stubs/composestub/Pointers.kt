// Stand-in for Compose UI's pointer input dispatch (SuspendingPointerInputModifierNode) and foundation's
// awaitEachGesture, shared by the Compose stand-ins. Touch comes from a device: a run presses and releases a node
// through the host (AbstractLayoutHost.press / release); the node's pointerInput handler then runs in a scope whose
// await scope is handed those events, on the main thread. A handler whose keys changed starts again, as in Compose.
package composestub

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.ChannelPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class Pointers {
    private class Session(val input: ModifierInfo.PointerInput, val events: ChannelPointerEventScope, val job: Job)

    private val scope: CoroutineScope = Effects.newScope()
    private val sessions = HashMap<String, Session>()

    /** Presses the node with this label (a pointerInput): its handler gets a pointer going down; false if none. */
    fun press(tree: UiTree, label: String): Boolean {
        val node = pointerNode(tree, label) ?: return false
        val input = node.pointerInput!!
        var session = sessions[label]
        if (session == null || !session.job.isActive || !input.keys.contentEquals(session.input.keys)) {
            session?.job?.cancel()
            val events = ChannelPointerEventScope()
            val pointerScope = androidx.compose.ui.input.pointer.PointerInputScope()
            pointerScope.events = events
            val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> input.run(pointerScope, cont) }
            }
            session = Session(input, events, job)
            sessions[label] = session
        }
        session.events.dispatch(PointerEvent(listOf(PointerInputChange(0L, now(), Offset.Zero, true, now(), Offset.Zero, false))))
        return true
    }

    /** Releases the pointer that press put down on the node with this label; false if it was not pressed. */
    fun release(label: String): Boolean {
        val session = sessions[label] ?: return false
        session.events.dispatch(PointerEvent(listOf(PointerInputChange(0L, now(), Offset.Zero, false, now(), Offset.Zero, true))))
        return true
    }

    /** Ends every handler (the composition was left). */
    fun dispose() {
        sessions.clear()
        scope.cancel()
    }

    private fun now() = android.os.SystemClock.uptimeMillis()

    /** The labelled node's pointer input: its own, its parent's, else the first one inside it (a box filling it). */
    private fun pointerNode(tree: UiTree, label: String): UiNode? {
        val hit = tree.find(label) ?: return null
        if (hit.pointerInput != null) return hit
        return tree.all().lastOrNull { it.pointerInput != null && it.children.any { c -> c === hit } } ?: inside(hit)
    }

    private fun inside(node: UiNode): UiNode? = node.children.firstNotNullOfOrNull { if (it.pointerInput != null) it else inside(it) }

    companion object {
        /** awaitEachGesture: runs block in the await scope for each gesture, then waits until every pointer is up. */
        @JvmStatic
        suspend fun awaitEachGesture(events: ChannelPointerEventScope, block: Any) {
            while (currentCoroutineContext().isActive) {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> Invoke.call(block, events, cont) }
                while (events.currentEvent.changes.any { it.pressed }) events.awaitPointerEvent(PointerEventPass.Main)
            }
        }
    }
}
