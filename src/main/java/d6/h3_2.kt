package d6

import android.graphics.BitmapFactory

/**
 * Background blocks run with withContext, told apart by kind. Kind 8 decodes image bytes (an
 * image shown from memory) into a Bitmap; bytes that are not an image give null.
 */
class h3_2(private val bytes: ByteArray, continuation: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
