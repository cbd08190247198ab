package app.chat2

/** The repository's outbox state. */
interface ChatBackend {
	fun getState(): ChatOutboxStore
}
