package app.chat2

/** Serializes contact-link actions (accept, decline, remove), so two run one after the other against the server. */
class LinkGuard {
	@JvmField
	val lock: Any = Any()
}
