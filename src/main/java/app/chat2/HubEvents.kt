package app.chat2

/**
 * Events the repository reports about its account: a changed device session, and the presence of
 * the contacts. Both land in the event bus that the screens observe.
 */
class HubEvents(private val api: EventBus) {
	/** [updated] replaces [previous] as the bus's session, unless another session came meanwhile. */
	fun onSessionChanged(previous: AccountSession, updated: AccountSession) {
		synchronized(api.lock) {
			if (!api.closed && (api.session == null || api.session === previous)) {
				api.session = updated
			}
		}
	}

	/** Publishes the contacts' presence into the room state. */
	fun publishPresence(presence: List<ContactInfo>) {
		api.publish { state -> state.withPresence(presence) }
	}
}
