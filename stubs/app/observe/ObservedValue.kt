// Stand-in for Compose foundation's AnchoredDraggableState (the state that an anchored drag moves), named
// app.observe.ObservedValue by the code. Nothing is laid out: a drag goes straight to its target.
package app.observe

open class ObservedValue(initialValue: Any?) {
    /** The value the state rests at. */
    var value: Any? = initialValue

    /** The value that the running drag heads for (dragTarget). */
    var dragTarget: Any? = null
        private set

    /** Sets the drag target, as anchoredDrag(targetValue, ...) does before it runs the drag. */
    fun update(target: Any?) {
        dragTarget = target
    }

    /** The anchors and the target the drag block gets: the target of the drag, or the resting value. */
    val latestTarget: Any?
        get() = dragTarget ?: value
}
