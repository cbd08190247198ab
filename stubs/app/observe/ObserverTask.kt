// Stand-in for the inputs lambda of Compose foundation's AnchoredDraggableState.anchoredDrag (what restartable
// watches), named app.observe.ObserverTask by the code: reads the drag target of the state.
package app.observe

class ObserverTask(private val state: ObservedValue, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.latestTarget
}
