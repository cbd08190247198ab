package app.events

import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * Contact images kept in [directory] by their SHA-256: [f] returns the stored copy when its digest
 * still matches, else downloads the image, checks the digest and stores it. Callers hold the
 * store's monitor.
 */
class ContactImageStore(private val directory: File) {
	fun f(sha256: String, url: String, download: (String) -> ByteArray): ByteArray {
		val digest = sha256.lowercase()
		// Only a plain 64-character hex digest names a file, so it cannot leave the directory.
		require(Regex("[a-f0-9]{64}").matches(digest))
		val file = File(directory, digest)
		if (file.isFile) {
			val stored = file.readBytes()
			if (hex(stored) == digest) return stored
			file.delete()
		}
		val bytes = download(url)
		if (hex(bytes) != digest) throw IOException("Contact image digest mismatch")
		directory.mkdirs()
		val temp = File(directory, "$digest.tmp")
		temp.writeBytes(bytes)
		if (!temp.renameTo(file)) {
			temp.delete()
			throw IOException("Contact image could not be stored")
		}
		return bytes
	}

	private fun hex(bytes: ByteArray): String =
		MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
