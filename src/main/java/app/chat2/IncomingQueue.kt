package app.chat2

import java.util.concurrent.atomic.AtomicBoolean

/** The incoming-message drain of the repository: [busy] is set while one drain runs, so a second one is not started. */
class IncomingQueue {
	@JvmField
	val busy: AtomicBoolean = AtomicBoolean(false)
}
