// Stand-in for AndroidX Activity Compose's BackHandler: while enabled, the composed screen carries a "BackHandler"
// node whose onClick is the back action, so a run presses back by invoking it (nothing else intercepts back here).
package androidx.activity.compose

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    if (!enabled) return
    val tree = composestub.UiTree.current() ?: return
    val node = composestub.UiNode("BackHandler")
    node.label = "back"
    node.onClick = onBack
    tree.add(node)
}
