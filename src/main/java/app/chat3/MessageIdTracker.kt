package app.chat3

/**
 * Remembers which chat message ids have been seen, so that only messages that arrive later count
 * as fresh. Until the room state has been seeded by a sync, every id is only recorded: the
 * history that is already there never raises an alert.
 */
class MessageIdTracker {
    private val knownIds = HashSet<String>()
    private var seeded = false

    /** The ids of [messageIds] not seen before; empty while the state is not yet [seeded]. */
    @Synchronized
    fun resolveFreshMessages(messageIds: Set<String>, seeded: Boolean): Set<String> {
        if (!this.seeded) {
            knownIds.addAll(messageIds)
            this.seeded = seeded
            return emptySet()
        }
        val fresh = messageIds.filterTo(LinkedHashSet()) { it !in knownIds }
        knownIds.addAll(fresh)
        return fresh
    }
}
