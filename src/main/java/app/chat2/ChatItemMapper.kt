package app.chat2

/** Turns stored history rows into page items, decrypting each text with the peer's conversation key. */
object ChatItemMapper {
	@JvmStatic
	fun map(stored: StoredMessage, accountId: String, keyring: ConversationKeyring, contacts: Map<String, ContactInfo>): ChatItem {
		val payload = stored.payload
		val senderId = payload.optString("sender_owner_id")
		val peerKey = payload.optString("local_peer_public_key").takeUnless { it.isBlank() || it == "null" }
		val ciphertext = payload.optString("ciphertext").takeUnless { it.isBlank() || it == "null" }
		// A row that no longer decrypts is still listed, without its text.
		val text = ciphertext?.let { runCatching { keyring.cipher(stored.peerId, peerKey).decrypt(it) }.getOrNull() }
		val senderName = if (senderId == accountId) "" else contacts[senderId]?.ownerLabel ?: ""
		return ChatItem(stored.sequence, stored.id, stored.peerId, senderId, senderName, text, stored.createdMs)
	}
}
