// Stand-in for the block lambda of Compose foundation's AnchoredDraggableState.anchoredDrag, named
// app.tasks.ContentTask by the code: runs the caller's drag block on the state with the latest target.
package app.tasks

import app.observe.ObservedValue

class ContentTask(
    private val content: Any?,
    private val state: ObservedValue,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(latest: Any?) {
        // The drag block takes the drag scope (the state), its anchors and the target.
        (content as suspend (Any?, Any?, Any?) -> Any?).invoke(state, state.value, latest)
    }
}
