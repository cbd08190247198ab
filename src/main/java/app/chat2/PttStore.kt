package app.chat2

import java.io.File
import java.security.MessageDigest
import java.time.Instant

/**
 * The received push-to-talk messages, still encrypted, in the latest-PTT folder [directory]: one
 * ".ptt" file per message, named after its peer. A message stays until it expires; [active] lists
 * a peer's unexpired messages by capture time, and [storedPackets] gives them as the packets they
 * arrived in, addressed to the account [ownerId].
 */
class PttStore(private val directory: File, private val ownerId: String) {
	fun put(message: StoredPttMessage) {
		synchronized(this) {
			ApiUtils.writeFile(fileOf(message.peerOwnerId, message.messageId), message)
		}
	}

	/** The unexpired messages of [peerOwnerId] at [now], oldest capture first; expired files are removed. */
	fun active(peerOwnerId: String, now: Instant): List<StoredPttMessage> = synchronized(this) {
		val files = directory.listFiles { file -> file.isFile && file.name.startsWith("$peerOwnerId-") && file.name.endsWith(".ptt") }
			?: emptyArray()
		buildList {
			for (file in files) {
				val message = ApiUtils.readChannelEntry(file) ?: continue
				if (runCatching { !Instant.parse(message.expiresAtUtc).isAfter(now) }.getOrDefault(true)) {
					file.delete()
					continue
				}
				if (message.peerOwnerId == peerOwnerId) add(message)
			}
		}.sortedBy { it.capturedAtUtc }
	}

	/** The unexpired messages that [peerOwnerId] sent, as the packets they arrived in. */
	fun storedPackets(peerOwnerId: String, now: Instant): List<PttRemotePacket> =
		active(peerOwnerId, now).map { message ->
			PttRemotePacket(
				MediaMetadata(message.messageId, message.peerOwnerId, message.senderDeviceId, ownerId, message.capturedAtUtc),
				message.expiresAtUtc,
				message.listenedAtUtc,
				message.ciphertextSha256,
				message.ciphertext,
			)
		}

	private fun fileOf(peerOwnerId: String, messageId: String): File {
		val digest = MessageDigest.getInstance("SHA-256").digest(messageId.toByteArray(Charsets.UTF_8))
		return File(directory, "$peerOwnerId-" + digest.joinToString("") { "%02x".format(it) } + ".ptt")
	}
}
