// Stand-in for Compose UI's layout tree nodes (androidx.compose.ui.node) for the Kotlin callers: a LayoutNode only
// stands for one node of the UI; an Owner is the view that hosts the tree.
package androidx.compose.ui.node

class LayoutNode(val isVirtual: Boolean = false) {
    val children = ArrayList<LayoutNode>()
    var owner: Owner? = null
}

interface Owner {
    val root: LayoutNode
}
