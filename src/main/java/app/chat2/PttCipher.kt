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

	/** Seals [plain] for the peer under a fresh random nonce: nonce, then ciphertext and tag. */
	fun encrypt(plain: ByteArray, header: MediaMetadata): ByteArray {
		// Only this account sends to the peer with this cipher.
		require(header.senderOwnerId == ownerId && header.recipientOwnerId == peerId)
		val nonce = ByteArray(12).also { java.security.SecureRandom().nextBytes(it) }
		val cipher = Cipher.getInstance("AES/GCM/NoPadding")
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(128, nonce))
		cipher.updateAAD(associatedData(header))
		return nonce + cipher.doFinal(plain)
	}

	private fun associatedData(header: MediaMetadata): ByteArray =
		listOf("blooming-k-ptt-v1", header.messageId, header.senderOwnerId, header.senderDeviceId, header.recipientOwnerId, header.capturedAtUtc)
			.joinToString("\u0000")
			.toByteArray(Charsets.UTF_8)
}
