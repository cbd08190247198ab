package app.chat2

import org.json.JSONObject

/** The repository as the background tasks see it: the outbox, the notices and plain requests. */
interface HubServer {
	/** Where user-facing notices (for example an unsent message) are posted. */
	val notices: EventBus

	/** The account's chat outbox. */
	fun outbox(): Outbox

	/** Sends what the outbox holds. */
	suspend fun sendPending()

	/** One authenticated JSON request to the hub. */
	fun request(path: String, method: String): JSONObject

	/** Reloads the contacts' locations. */
	fun refreshLocations()
}

/** Takes a prepared outgoing message into the outbox; false when the account is closed. */
fun interface Outbox {
	fun enqueue(message: OutgoingMessage): Boolean
}
