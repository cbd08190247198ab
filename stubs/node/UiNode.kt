// Stand-in for Compose UI's Modifier.Node (androidx.compose.ui.Modifier.Node), named node.UiNode by the code:
// a node of a modifier chain with its attach and detach callbacks.
package node

open class UiNode : modifier.ModifierNode() {
    var isAttached: Boolean = false
        private set

    open val supportsBringIntoView: Boolean
        get() = true

    open fun onAttach() {}

    open fun onDetach() {}

    fun attach() {
        isAttached = true
        onAttach()
    }

    fun detach() {
        onDetach()
        isAttached = false
    }
}
