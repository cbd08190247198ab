package app.chat2

import java.io.File
import java.io.IOException
import java.time.Instant
import java.util.Base64
import org.json.JSONObject

/**
 * The folder of the latest push-to-talk messages ([root]): one ".ptt" file per message, named
 * after its peer ("<peer>-<id digest>.ptt"), holding the stored message with its ciphertext.
 */
class ApiUtils(@JvmField val root: File) {
	/**
	 * Records [listenedAt] as the listened time of the stored message [messageId], in every ".ptt"
	 * file of the folder that holds it; a message no longer in the folder is left as it is.
	 */
	fun markSeen(messageId: String, listenedAt: Instant) {
		synchronized(this) {
			val files = root.listFiles { file -> file.isFile && file.name.endsWith(".ptt") } ?: return
			for (file in files) {
				val message = readChannelEntry(file) ?: continue
				if (message.messageId != messageId) continue
				writeFile(file, StoredPttMessage(
					message.messageId, message.peerOwnerId, message.senderDeviceId, message.capturedAtUtc,
					message.expiresAtUtc, message.receivedAtUtc, listenedAt.toString(), message.ciphertextSha256,
					message.ciphertext,
				))
			}
		}
	}

	companion object {
		/** The stored message of [file], or null when the file cannot be read. */
		@JvmStatic
		fun readChannelEntry(file: File): StoredPttMessage? = runCatching { loadFile(file) }.getOrNull()

		@JvmStatic
		fun loadFile(file: File): StoredPttMessage {
			val json = JSONObject(file.readText(Charsets.UTF_8))
			return StoredPttMessage(
				json.getString("message_id"),
				json.getString("peer_owner_id"),
				json.getString("sender_device_id"),
				json.getString("captured_at_utc"),
				json.getString("expires_at_utc"),
				json.getString("received_at_utc"),
				if (json.isNull("listened_at_utc")) null else json.getString("listened_at_utc"),
				json.getString("ciphertext_sha256"),
				Base64.getDecoder().decode(json.getString("ciphertext")),
			)
		}

		/** Writes [message] to [file] through a temporary file, so a reader never sees half of it. */
		@JvmStatic
		fun writeFile(file: File, message: StoredPttMessage) {
			val json = JSONObject()
				.put("message_id", message.messageId)
				.put("peer_owner_id", message.peerOwnerId)
				.put("sender_device_id", message.senderDeviceId)
				.put("captured_at_utc", message.capturedAtUtc)
				.put("expires_at_utc", message.expiresAtUtc)
				.put("received_at_utc", message.receivedAtUtc)
				.put("listened_at_utc", message.listenedAtUtc ?: JSONObject.NULL)
				.put("ciphertext_sha256", message.ciphertextSha256)
				.put("ciphertext", Base64.getEncoder().encodeToString(message.ciphertext))
			file.parentFile?.mkdirs()
			val temp = File(file.parentFile, file.name + ".tmp")
			temp.writeText(json.toString(), Charsets.UTF_8)
			if (!temp.renameTo(file)) {
				temp.delete()
				throw IOException("PTT message could not be stored")
			}
		}

		/** How much the folder holds. */
		@JvmStatic
		fun processDirectory(directory: ApiUtils): PttStorageSnapshot = PttVoiceCache.snapshot(directory)
	}
}
