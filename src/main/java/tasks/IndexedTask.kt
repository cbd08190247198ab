package tasks

import app.chat2.MediaStorage
import java.io.File
import java.io.IOException

/**
 * A storage step that the media store runs under its lock; [kind] 24 deletes [file] of [store]
 * and fails when it is still there afterwards.
 */
class IndexedTask(private val kind: Int, private val file: File, private val store: MediaStorage) : () -> Any? {
	override fun invoke(): Any? {
		if (!file.delete() && file.exists()) throw IOException("Encrypted media file could not be deleted")
		return Unit
	}
}
