// Stand-in for Compose foundation's restartable (AnchoredDraggableKt), named app.observe.Observers by the code:
// runs the block with the latest inputs. Nothing is laid out, so the inputs do not change while it runs and the
// block runs once.
package app.observe

object Observers {
    suspend fun observe(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        block(inputs())
    }
}
