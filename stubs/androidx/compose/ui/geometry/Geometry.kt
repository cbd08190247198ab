// Stand-in for Compose UI's geometry (androidx.compose.ui.geometry: Offset, Size, Rect) for the Kotlin callers.
package androidx.compose.ui.geometry

import composestub.Packed

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Packed.first(packedValue)
    val y: Float get() = Packed.second(packedValue)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    fun getDistanceSquared(): Float = x * x + y * y
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
    operator fun times(operand: Float): Offset = Offset(x * operand, y * operand)
    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)
    operator fun unaryMinus(): Offset = Offset(-x, -y)
    operator fun component1(): Float = x
    operator fun component2(): Float = y
    /**
     * Prints full floats and has no Unspecified case, unlike Compose, which rounds to one decimal
     * and prints Offset.Unspecified.
     */
    override fun toString(): String = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0L)
        val Unspecified = Offset(Packed.UNSPECIFIED_PACKED_FLOATS)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(Packed.floats(x, y))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Packed.first(packedValue)
    val height: Float get() = Packed.second(packedValue)

    companion object {
        val Zero = Size(0L)
        val Unspecified = Size(Packed.UNSPECIFIED_PACKED_FLOATS)
    }
}

fun Size(width: Float, height: Float): Size = Size(Packed.floats(width, height))

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val topLeft: Offset get() = Offset(left, top)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)
    val size: Size get() = Size(width, height)
    val isEmpty: Boolean get() = left >= right || top >= bottom
    operator fun contains(offset: Offset): Boolean = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    fun translate(offset: Offset): Rect = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun overlaps(other: Rect): Boolean = right > other.left && other.right > left && bottom > other.top && other.bottom > top

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

fun Rect(offset: Offset, size: Size): Rect = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
