package app.chat2

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-GCM of push-to-talk audio between this account and [peerId]. A sealed packet is the
 * 12-byte nonce followed by the ciphertext and tag; the packet's metadata is bound as associated
 * data, so a packet replayed under other metadata fails to open.
 */
class PttCipher(private val ownerId: String, private val peerId: String, key: ByteArray) {
	private val keySpec: SecretKeySpec

	init {
		require(key.size == 32) { "The PTT key must be 256 bits" }
		keySpec = SecretKeySpec(key.copyOf(), "AES")
	}

	fun decrypt(sealed: ByteArray, header: MediaMetadata): ByteArray {
		require(sealed.size > 12 + 16) { "PTT packet too short" }
		// Only packets between this pair of accounts are accepted.
		require(
			(header.senderOwnerId == peerId && header.recipientOwnerId == ownerId) ||
				(header.senderOwnerId == ownerId && header.recipientOwnerId == peerId),
		)
		val cipher = Cipher.getInstance("AES/GCM/NoPadding")
		cipher.init(Cipher.DECRYPT_MODE, keySpec, GCMParameterSpec(128, sealed, 0, 12))
		cipher.updateAAD(associatedData(header))
		return cipher.doFinal(sealed, 12, sealed.size - 12)
	}

	private fun associatedData(header: MediaMetadata): ByteArray =
		listOf("blooming-k-ptt-v1", header.messageId, header.senderOwnerId, header.senderDeviceId, header.recipientOwnerId, header.capturedAtUtc)
			.joinToString("\u0000")
			.toByteArray(Charsets.UTF_8)
}
