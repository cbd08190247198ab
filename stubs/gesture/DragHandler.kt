// Stand-in for Compose foundation's DraggableState-like handler (drag(priority, block)), named gesture.DragHandler by the code.
package gesture

import mutation.MutationPriority

interface DragHandler {
    suspend fun drag(priority: MutationPriority, block: DragBlock)
}
