package streams

import app.io.readBoundedBytes
import java.io.InputStream

/** Bounded byte reads of response and cache streams. */
object CursorUtils {
	/** All bytes of [input], at most [maxBytes]; a longer declared or actual length fails. */
	@JvmStatic
	fun readBytes(input: InputStream, maxBytes: Int, declaredLength: Long): ByteArray =
		input.readBoundedBytes(maxBytes, declaredLength)
}
