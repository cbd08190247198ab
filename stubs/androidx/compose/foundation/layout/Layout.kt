// Stand-in for Compose foundation's layouts (androidx.compose.foundation.layout: Row, Column, Box, Arrangement and the
// size and padding modifiers) for the Kotlin callers. Nothing is measured: a layout records a node in the UiTree and
// runs its content under it; the size and padding modifiers hand back the modifier they were given.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import composestub.ModifierInfo
import composestub.UiNode
import composestub.UiTree

/** Records a node of this kind with what its modifier carries and runs the content under it. */
inline fun <T> layoutNode(kind: String, modifier: Modifier, scope: T, content: T.() -> Unit) {
    val node = UiNode(kind)
    ModifierInfo.applyTo(modifier, node)
    val tree = UiTree.current()
    tree?.open(node)
    try {
        scope.content()
    } finally {
        tree?.close()
    }
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope
object BoxScopeInstance : BoxScope

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    /** An arrangement, known by its name and spacing only (nothing is laid out). */
    data class Named(val name: String, val spacing: Dp = Dp(0f)) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy", space)
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit
) = layoutNode("Row", modifier, RowScopeInstance as RowScope, content)

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit
) = layoutNode("Column", modifier, ColumnScopeInstance as ColumnScope, content)

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit
) = layoutNode("Box", modifier, BoxScopeInstance as BoxScope, content)

fun Box(modifier: Modifier) = layoutNode("Box", modifier, BoxScopeInstance as BoxScope) {}

fun Spacer(modifier: Modifier) = layoutNode("Spacer", modifier, BoxScopeInstance as BoxScope) {}

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.size(size: androidx.compose.ui.unit.DpSize): Modifier = this
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.wrapContentSize(): Modifier = this
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this

/** Box's measure policy (the alignment of its content and whether it passes on the minimum constraints). */
class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean)

/** Places a child of a Box at its alignment in the box (the box's size is the one given). */
fun Placeable.PlacementScope.placeInBox(
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment
) {
    val size = androidx.compose.ui.unit.IntSize(placeable.width, placeable.height)
    val space = androidx.compose.ui.unit.IntSize(boxWidth, boxHeight)
    val position = androidx.compose.ui.unit.IntOffset(alignment.align(size.packedValue, space.packedValue, layoutDirection))
    placeable.place(position.x, position.y)
}
