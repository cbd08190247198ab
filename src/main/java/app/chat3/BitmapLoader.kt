/*
 * Decodes the image at a content Uri on the IO dispatcher and puts the bitmap into a shared state,
 * recycling the bitmap it replaces. A failed decode instead shows a long toast. The variant picks
 * the mode passed to LoadBitmapCoroutine (2 for variant 0, 3 otherwise) and which fallback text
 * the toast uses.
 */
package app.chat3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import w0.w0_2

class BitmapLoader(private val variant: Int, private val context: Context, private val uri: Uri, private val bitmapState: w0_2<Bitmap?>) : suspend (CoroutineScope) -> Unit {
    /** The form the pickers launch: the loader as a coroutine block (the continuation slot is unused). */
    constructor(context: Context, uri: Uri, bitmapState: w0_2<Bitmap?>, completion: Continuation<*>?, variant: Int) : this(variant, context, uri, bitmapState)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The decode's outcome is unwrapped into a Kotlin Result, so its failure comes out through
        // exceptionOrNull below.
        val decodeResult = withContext(Dispatchers.IO, suspendBlock<m9.m_2>(LoadBitmapCoroutine(context, uri, null, if (variant == 0) 2 else 3))).value.let { v -> m9.Result.exceptionOrNull(v)?.let { Result.failure<Any?>(it) } ?: Result.success(v) }
        if (decodeResult.isSuccess) {
            val bitmap = decodeResult.getOrNull() as Bitmap?
            bitmapState.value?.recycle()
            bitmapState.value = bitmap
        }
        val error = decodeResult.exceptionOrNull()
        if (error != null) {
            val message = error.message
            val fallbackText = if (variant == 0) "Не удалось открыть изображение" else "Не удалось открыть фотографию"
            // The exception's own message wins, and the fallback text is used only when it has
            // none.
            Toast.makeText(context, message ?: fallbackText, Toast.LENGTH_LONG).show()
        }
    }
}
