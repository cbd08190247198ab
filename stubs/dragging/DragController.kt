// Stand-in for Compose foundation's DraggableState (drag(priority, block)), named dragging.DragController by the code.
package dragging

import mutation.MutationPriority

interface DragController {
    suspend fun drag(priority: MutationPriority, block: Any?)
}
