package app.chat2

/** Checks of the sync revision that the server reports. */
object SyncRevisions {
	/** A revision is never negative and never goes back behind the one already applied. */
	@JvmStatic
	fun validate(previous: Long, revision: Long) {
		check(revision >= 0L && revision >= previous) { "Sync revision went back from $previous to $revision" }
	}
}
