package app.chat2

/**
 * Upload progress of a push-to-talk message to [ownerId] (kind 1): each report of sent and total
 * bytes goes into the room's upload progress for that owner as a fraction.
 */
class RepositoryTask(
	private val repository: ChatRepository,
	private val ownerId: String,
	private val kind: Int,
) : (Long, Long) -> Unit {
	override fun invoke(sentBytes: Long, totalBytes: Long) {
		// A report without a known total says nothing about progress.
		if (totalBytes <= 0L) return
		repository.api.post(RoomUpdateMutation(ownerId, sentBytes.toFloat() / totalBytes, 2))
	}
}
