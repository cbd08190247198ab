// Stand-in for Compose UI's layout API (androidx.compose.ui.layout) for the Kotlin callers. Nothing is laid out:
// a positioned callback never runs, and coordinates report an empty box.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this

/**
 * The callback is dropped, unlike Compose, which calls it with the new size.
 */
fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): Modifier = this

fun LayoutCoordinates.boundsInWindow(): Rect = Rect.Zero

fun LayoutCoordinates.boundsInRoot(): Rect = Rect.Zero

interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
        val FillBounds: ContentScale = Named("FillBounds")
        val FillWidth: ContentScale = Named("FillWidth")
        val FillHeight: ContentScale = Named("FillHeight")
        val Inside: ContentScale = Named("Inside")
        val None: ContentScale = Named("None")
    }

    private class Named(val name: String) : ContentScale {
        override fun toString(): String = name
    }
}

abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    abstract class PlacementScope {
        abstract val parentWidth: Int
        abstract val parentLayoutDirection: LayoutDirection
        /**
         * Does nothing here, unlike Compose, which places the content.
         */
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}
    }
}

interface Measurable {
    val parentData: Any?
    fun measure(constraints: Constraints): Placeable
}

interface MeasureResult {
    val width: Int
    val height: Int
    fun placeChildren()
}

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection
    /**
     * Ignores placementBlock, unlike Compose, which runs it to place the children.
     */
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width: Int = width
            override val height: Int = height
            override fun placeChildren() {}
        }
}
