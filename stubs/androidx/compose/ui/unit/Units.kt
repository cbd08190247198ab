// Stand-in for Compose UI's units (androidx.compose.ui.unit: Dp, DpSize, TextUnit, LayoutDirection, Density) for the
// Kotlin callers; values pack as Compose packs them (see composestub.Packed).
package androidx.compose.ui.unit

import composestub.Packed

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    operator fun minus(other: Dp): Dp = Dp(value - other.value)
    operator fun times(other: Float): Dp = Dp(value * other)
    operator fun times(other: Int): Dp = Dp(value * other)
    operator fun div(other: Float): Dp = Dp(value / other)
    operator fun div(other: Int): Dp = Dp(value / other)
    operator fun unaryMinus(): Dp = Dp(-value)
    override fun toString(): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(this.toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(this.toFloat())

fun min(a: Dp, b: Dp): Dp = Dp(kotlin.math.min(a.value, b.value))
fun max(a: Dp, b: Dp): Dp = Dp(kotlin.math.max(a.value, b.value))

@JvmInline
value class DpSize(val packedValue: Long) {
    val width: Dp get() = Dp(Packed.first(packedValue))
    val height: Dp get() = Dp(Packed.second(packedValue))
    override fun toString(): String = if (this == Unspecified) "DpSize.Unspecified" else "$width x $height"

    companion object {
        val Zero = DpSize(0L)
        val Unspecified = DpSize(Packed.UNSPECIFIED_PACKED_FLOATS)
    }
}

fun DpSize(width: Dp, height: Dp): DpSize = DpSize(Packed.floats(width.value, height.value))

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Packed.textUnitValue(packedValue)
    val isSp: Boolean get() = (packedValue ushr 32) == 1L
    val isEm: Boolean get() = (packedValue ushr 32) == 2L
    override fun toString(): String = if (isSp) "$value.sp" else if (isEm) "$value.em" else "Unspecified"

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

inline val Int.sp: TextUnit get() = TextUnit(Packed.sp(this.toFloat()))
inline val Float.sp: TextUnit get() = TextUnit(Packed.sp(this))
inline val Double.sp: TextUnit get() = TextUnit(Packed.sp(this.toFloat()))
inline val Int.em: TextUnit get() = TextUnit(Packed.em(this.toFloat()))
inline val Float.em: TextUnit get() = TextUnit(Packed.em(this))

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    /**
     * Converts em and unspecified units as well in this stub; Compose throws IllegalStateException
     * unless the unit is sp.
     */
    fun TextUnit.toPx(): Float = value * fontScale * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density: Float = density
    override val fontScale: Float = fontScale
}

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = Packed.firstInt(packedValue)
    val height: Int get() = Packed.secondInt(packedValue)

    companion object {
        val Zero = IntSize(0L)
    }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize(Packed.ints(width, height))

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = Packed.firstInt(packedValue)
    val y: Int get() = Packed.secondInt(packedValue)

    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset(Packed.ints(x, y))

@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = Packed.minWidth(value)
    val maxWidth: Int get() = Packed.maxWidth(value)
    val minHeight: Int get() = Packed.minHeight(value)
    val maxHeight: Int get() = Packed.maxHeight(value)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int): Constraints = Constraints(Packed.constraints(width, width, height, height))
    }
}

fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Constraints =
    Constraints(Packed.constraints(minWidth, maxWidth, minHeight, maxHeight))
