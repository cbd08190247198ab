package app.chat2

import org.json.JSONObject

/** A chat operation ready for the outbox: the outbox row and the local message JSON stored with it. */
class OutgoingMessage(
	@JvmField val item: ChatMessage,
	@JvmField val payload: JSONObject?,
)
