// Stand-in for a Compose selection indicator (a check mark that toggles), named app.indicator.SelectionIndicator by the
// code: it records a clickable "SelectionIndicator" node (selected as its text) in the UiTree; nothing is drawn.
package app.indicator

import androidx.compose.ui.Modifier
import composestub.ModifierInfo
import composestub.UiNode
import composestub.UiTree

fun SelectionIndicator(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val node = UiNode("SelectionIndicator")
    node.text = if (selected) "selected" else "not selected"
    node.onClick = onClick
    ModifierInfo.applyTo(modifier, node)
    UiTree.current()?.add(node)
}
