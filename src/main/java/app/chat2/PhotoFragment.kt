package app.chat2

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat3.ChatComponents
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Saves the part of [bitmap] that the crop frame shows: the photo is fitted to cover the frame
 * ([frameSize], packed width and height), zoomed by [scale] and moved by [offset] (packed x and y,
 * as ChatComponents.computeClampedOffset keeps it). The fragment is written as JPEG to a new cache
 * file, whose Uri is the result; a frame that has no size yet fails.
 */
internal fun saveBitmapFragment(
    bitmap: Bitmap,
    frameSize: MutableState<Any?>,
    scale: w0.b1_2,
    offset: MutableState<Any?>,
): Result<Uri> = runCatching {
    val size = ChatComponents.readPackedSize(frameSize)
    val frameWidth = (size shr 32).toInt().toFloat()
    val frameHeight = (size and 0xFFFFFFFFL).toInt().toFloat()
    require(frameWidth > 0f && frameHeight > 0f && bitmap.width > 0 && bitmap.height > 0) { "Фрагмент ещё не выбран" }
    val packedOffset = ChatComponents.readPackedOffset(offset)
    val x = Float.fromBits((packedOffset shr 32).toInt())
    val y = Float.fromBits(packedOffset.toInt())
    // Screen pixels per bitmap pixel: the cover fit times the user's zoom.
    val total = max(frameWidth / bitmap.width, frameHeight / bitmap.height) * scale.g()
    val width = (frameWidth / total).roundToInt().coerceIn(1, bitmap.width)
    val height = (frameHeight / total).roundToInt().coerceIn(1, bitmap.height)
    // Moving the photo right by x shows the part left of the centre, so the frame's centre is at
    // the bitmap centre minus the offset in bitmap pixels.
    val left = (bitmap.width / 2f - x / total - width / 2f).roundToInt().coerceIn(0, bitmap.width - width)
    val top = (bitmap.height / 2f - y / total - height / 2f).roundToInt().coerceIn(0, bitmap.height - height)
    val fragment = Bitmap.createBitmap(bitmap, left, top, width, height)
    val file = File.createTempFile("photo-fragment-", ".jpg")
    try {
        file.outputStream().use { out ->
            check(fragment.compress(Bitmap.CompressFormat.JPEG, 90, out)) { "Не удалось сохранить фрагмент" }
        }
    } catch (error: Throwable) {
        file.delete()
        throw error
    }
    Uri.fromFile(file)
}
