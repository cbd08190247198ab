package app.chat2

import org.json.JSONObject

/** One row of the local message history: its sequence (the row order), peer and stored payload. */
data class StoredMessage(
	@JvmField val sequence: Long,
	@JvmField val id: String,
	@JvmField val peerId: String,
	@JvmField val createdMs: Long,
	@JvmField val payload: JSONObject,
)
