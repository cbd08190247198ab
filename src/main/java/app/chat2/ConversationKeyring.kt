package app.chat2

/**
 * The conversation ciphers of one history read, one per peer (or per peer and stored public key).
 * Each key is derived once; close() drops the ciphers.
 */
class ConversationKeyring(
	private val keyOf: (String) -> ByteArray,
	private val keyWithPublicKey: (String, String) -> ByteArray,
) : AutoCloseable {
	private val ciphers = HashMap<Pair<String, String?>, ChatCipher>()

	fun cipher(peerId: String, peerPublicKey: String? = null): ChatCipher =
		ciphers.getOrPut(peerId to peerPublicKey) {
			val key = if (peerPublicKey == null) keyOf(peerId) else keyWithPublicKey(peerId, peerPublicKey)
			try {
				ChatCipher(key, true)
			} finally {
				key.fill(0)
			}
		}

	override fun close() {
		ciphers.clear()
	}
}
