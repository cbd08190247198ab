package app.chat2

/** The push-to-talk key of a pair of accounts, agreed as the chat key of the same pair. */
object PttKeyAgreement {
	@JvmStatic
	fun derive(ownerId: String, privateKeyBase64: String, peerId: String, peerPublicKeyBase64: String): ByteArray =
		KeyCrypto.deriveChatKey(ownerId, privateKeyBase64, peerId, peerPublicKeyBase64)
}
