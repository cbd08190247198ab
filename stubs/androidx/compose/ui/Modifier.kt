// Stand-in for Compose UI's Modifier and Alignment (androidx.compose.ui) for the Kotlin callers. A chain keeps its
// elements in order and hands them to composestub.ModifierInfo, so the Java widgets record what it carries.
package androidx.compose.ui

import composestub.ModifierChain
import composestub.ModifierInfo

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other
        override fun toString(): String = "Modifier"
    }
}

/** Two modifiers one after the other; its elements are those of the first, then those of the second. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier, ModifierInfo.Elements {
    override fun elements(): MutableList<Any> = (ModifierChain.elementsOf(outer) + ModifierChain.elementsOf(inner)).toMutableList()
}

/** A modifier element made by the Java stand-ins (a click, a test tag, a label), carried in a Kotlin chain. */
class RecordedModifier(private val recorded: Any) : Modifier.Element, ModifierInfo.Elements {
    override fun elements(): MutableList<Any> = ModifierChain.elementsOf(recorded).toMutableList()
}

/** Adds what a Java stand-in modifier records (ModifierInfo.testTag(null, tag), ...) to this chain. */
fun Modifier.record(recorded: Any): Modifier = this.then(RecordedModifier(recorded))

fun interface Alignment {
    fun align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long

    fun interface Horizontal {
        fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override fun align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()).toFloat() / 2f
        val centerY = (space.toInt() - size.toInt()).toFloat() / 2f
        val bias = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) horizontalBias else -horizontalBias
        val x = Math.round(centerX * (1 + bias))
        val y = Math.round(centerY * (1 + verticalBias))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int {
            val center = (space - size).toFloat() / 2f
            val b = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) bias else -bias
            return Math.round(center * (1 + b))
        }
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int = Math.round((space - size).toFloat() / 2f * (1 + bias))
    }
}
