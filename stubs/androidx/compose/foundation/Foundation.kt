// Stand-in for Compose foundation (androidx.compose.foundation: background, border, clickable, Image, scrolling and
// MutatePriority) for the Kotlin callers. Nothing is drawn or scrolled: clickable records its callback through
// composestub.ModifierInfo, Image records a node labelled with its description.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp
import composestub.ModifierInfo
import composestub.UiNode
import composestub.UiTree

fun Modifier.background(color: Any?, shape: Shape = RectangleShape): Modifier = this

fun Modifier.border(width: Dp, color: Any?, shape: Shape = RectangleShape): Modifier = this

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this

class BorderStroke(val width: Dp, val color: Any?)

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit
): Modifier = this.record(ModifierInfo.clickable(null, enabled, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit
): Modifier = this.record(ModifierInfo.clickable(null, enabled, onClick))

fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale? = null,
    alpha: Float = 1f
) {
    val node = UiNode("Image")
    node.label = contentDescription
    ModifierInfo.applyTo(modifier, node)
    UiTree.current()?.add(node)
}

/** A scroll position (nothing scrolls: it moves only when told to). */
class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    val maxValue: Int get() = Int.MAX_VALUE

    /**
     * Compose clamps to 0..maxValue and returns only the part of the delta it consumed; this stub
     * returns the whole delta even when the value stops at 0, and drops any fraction (from 1, a
     * delta of -2.7 gives 0 yet returns -2.7).
     */
    fun dispatchRawDelta(delta: Float): Float {
        value = (value + delta.toInt()).coerceAtLeast(0)
        return delta
    }

    suspend fun scrollTo(value: Int) {
        this.value = value.coerceAtLeast(0)
    }

    suspend fun animateScrollTo(value: Int) = scrollTo(value)
}

fun rememberScrollState(initial: Int = 0): ScrollState = ScrollState(initial)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this

enum class MutatePriority { Default, UserInput, PreventUserInput }
