package app.chat2

import org.json.JSONObject

/**
 * A stored chat message as the archive merges it: the whole record, the values of its identity
 * fields, its attachment fields and the local peer key kept with it. The archive reads the same
 * parts as message, identity and attachment.
 */
class EditPayload(
	@JvmField val localPeerPublicKey: String?,
	@JvmField val peerPublicKeys: List<String?>,
	@JvmField val payload: JSONObject,
	@JvmField val complete: JSONObject,
) {
	/** The whole stored record. */
	@JvmField
	val message: JSONObject = complete

	/** The identity field values, in the order of [PEER_KEY_FIELDS]. */
	@JvmField
	val identity: List<String?> = peerPublicKeys

	/** The attachment fields that are set, from [SIGNED_FIELDS]. */
	@JvmField
	val attachment: JSONObject = payload

	/** The reactions of [record] by reacting owner; a record without reactions has none. */
	fun reactionsOf(record: JSONObject): Map<String, String> {
		val reactions = record.optJSONArray("reactions") ?: return emptyMap()
		val byOwner = LinkedHashMap<String, String>()
		for (index in 0 until reactions.length()) {
			val entry = reactions.optJSONObject(index) ?: continue
			byOwner[entry.optString("owner_id")] = entry.optString("ciphertext")
		}
		return byOwner
	}

	companion object {
		/** Fields that fix who sent a message to whom; a later copy must carry the same values. */
		@JvmField
		val PEER_KEY_FIELDS: List<String> = listOf("sender_owner_id", "sender_device_id", "recipient_owner_id", "idempotency_key")

		/** Fields of the encrypted attachment, filled in where a later copy lacks them. */
		@JvmField
		val SIGNED_FIELDS: List<String> = listOf("media_id", "media_mime_type", "media_duration_seconds")

		@JvmField
		val identityFields: List<String> = PEER_KEY_FIELDS

		@JvmField
		val attachmentFields: List<String> = SIGNED_FIELDS
	}
}
