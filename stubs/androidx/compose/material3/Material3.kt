// Stand-in for Compose material3 (androidx.compose.material3) for the Kotlin callers. Nothing is drawn: Text, Icon and
// the progress indicators record a node in the UiTree; buttons record a clickable node (onClick, enabled) and run
// their content under it; TextField records its value, its callback and (as its label) its label's or placeholder's
// text; AlertDialog and Surface run their slots under a node.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import composestub.ModifierInfo
import composestub.UiNode
import composestub.UiTree

private fun record(kind: String, modifier: Modifier, text: String? = null, label: String? = null): UiNode {
    val node = UiNode(kind)
    node.text = text
    node.label = label
    ModifierInfo.applyTo(modifier, node)
    UiTree.current()?.add(node)
    return node
}

private inline fun under(node: UiNode, modifier: Modifier, content: () -> Unit) {
    ModifierInfo.applyTo(modifier, node)
    val tree = UiTree.current()
    tree?.open(node)
    try {
        content()
    } finally {
        tree?.close()
    }
}

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Any? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null
) {
    record("Text", modifier, text = text)
}

fun Icon(
    imageVector: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Any? = null
) {
    record("Icon", modifier, label = contentDescription)
}

/** ButtonColors: container, content, disabled container and disabled content colours. */
class ButtonColors(
    val containerColor: Any?,
    val contentColor: Any?,
    val disabledContainerColor: Any?,
    val disabledContentColor: Any?
)

object ButtonDefaults {
    /**
     * Compose fills each colour left unset from the Material theme; this stub keeps it null.
     */
    fun buttonColors(
        containerColor: Any? = null,
        contentColor: Any? = null,
        disabledContainerColor: Any? = null,
        disabledContentColor: Any? = null
    ): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) {
    val node = UiNode(kind)
    node.onClick = onClick
    node.enabled = enabled
    under(node, modifier) { RowScopeInstance.content() }
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    content: RowScope.() -> Unit
) = button("Button", onClick, modifier, enabled, content)

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    content: RowScope.() -> Unit
) = button("TextButton", onClick, modifier, enabled, content)

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    content: RowScope.() -> Unit
) = button("OutlinedButton", onClick, modifier, enabled, content)

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: () -> Unit
) {
    val node = UiNode("IconButton")
    node.onClick = onClick
    node.enabled = enabled
    under(node, modifier, content)
}

fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Any? = null,
    contentColor: Any? = null,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: () -> Unit
) = under(UiNode("Surface"), modifier, content)

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    icon: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
    shape: Shape? = null,
    containerColor: Any? = null
) {
    val node = UiNode("Dialog")
    // Compose calls onDismissRequest on a back press or a tap outside the dialog; this stub only
    // stores it as the node's click.
    node.onClick = onDismissRequest
    under(node, modifier) {
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }
}

/** TextFieldColors: the colours a text field is drawn with (nothing is drawn). */
class TextFieldColors(val colors: Map<String, Any?>)

object TextFieldDefaults {
    fun colors(
        focusedContainerColor: Any? = null,
        unfocusedContainerColor: Any? = null,
        disabledContainerColor: Any? = null,
        focusedIndicatorColor: Any? = null,
        unfocusedIndicatorColor: Any? = null,
        focusedTextColor: Any? = null,
        unfocusedTextColor: Any? = null
    ): TextFieldColors = TextFieldColors(
        mapOf(
            "focusedContainer" to focusedContainerColor, "unfocusedContainer" to unfocusedContainerColor,
            "disabledContainer" to disabledContainerColor, "focusedIndicator" to focusedIndicatorColor,
            "unfocusedIndicator" to unfocusedIndicatorColor, "focusedText" to focusedTextColor,
            "unfocusedText" to unfocusedTextColor
        )
    )
}

fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape? = null,
    colors: TextFieldColors? = null
) {
    val node = UiNode("TextField")
    node.text = value
    node.onValueChange = onValueChange
    node.enabled = enabled
    under(node, modifier) {
        label?.invoke()
        // Compose shows the placeholder only while the value is empty; this stub always runs it,
        // so its text becomes the label whenever the label slot records no text.
        placeholder?.invoke()
    }
    node.label = node.children.firstOrNull { it.text != null }?.text
}

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Any? = null, strokeWidth: Dp = Dp(4f)) {
    record("Progress", modifier)
}

fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Any? = null,
    trackColor: Any? = null
) {
    // Compose reads progress while drawing and clamps it to 0..1; this stub reads it once here,
    // unclamped, so 1.5 is recorded as "1.5".
    record("Progress", modifier, text = progress().toString())
}
