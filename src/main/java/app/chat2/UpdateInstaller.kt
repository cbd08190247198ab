package app.chat2

import android.content.Context
import java.io.File
import java.io.IOException

/** The app update download under files/app-update-download-v1, as the installer side handles it. */
object UpdateInstaller {
	/** Writes the cancel marker, which stops a running update download at its next check. */
	@JvmStatic
	fun persistCancellation(context: Context) {
		val store = ApkPartialStore(File(context.filesDir, "app-update-download-v1"))
		store.directory.mkdirs()
		if (!store.cancelFile.isFile && !store.cancelFile.createNewFile() && !store.cancelFile.isFile) {
			throw IOException("App update cancellation could not be saved")
		}
	}
}
