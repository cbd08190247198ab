// Stand-in for Compose UI's graphics (androidx.compose.ui.graphics: Color, Shape, ImageBitmap) for the Kotlin callers;
// a Color packs as Compose packs an sRGB color (see composestub.Packed). Nothing is drawn.
package androidx.compose.ui.graphics

import composestub.Packed

@JvmInline
value class Color(val value: ULong) {
    val red: Float get() = Packed.red(value.toLong())
    val green: Float get() = Packed.green(value.toLong())
    val blue: Float get() = Packed.blue(value.toLong())
    val alpha: Float get() = Packed.alpha(value.toLong())

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(Packed.color(red, green, blue, alpha).toULong())

    override fun toString(): String = if (this == Unspecified) "Color.Unspecified" else Packed.colorString(value.toLong())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(Packed.COLOR_UNSPECIFIED.toULong())
    }
}

fun Color(color: Long): Color = Color(Packed.color(color).toULong())
fun Color(color: Int): Color = Color(Packed.color(color).toULong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = Color(Packed.color(red, green, blue, alpha).toULong())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color.toArgb(): Int = Packed.toArgb(value.toLong())
val Color.isSpecified: Boolean get() = this != Color.Unspecified
val Color.isUnspecified: Boolean get() = this == Color.Unspecified

/** A shape; nothing is drawn or clipped, so it only tells its kind. */
interface Shape

object RectangleShape : Shape

/** An image held for drawing; it hands on the Android bitmap it wraps. */
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = bitmap
