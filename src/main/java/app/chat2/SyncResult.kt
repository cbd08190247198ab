package app.chat2

/**
 * Outcome of one receipt sync run: whether local state changed, and whether more batches are
 * waiting so the caller should run again.
 */
data class SyncResult(
	@JvmField val localMutated: Boolean,
	@JvmField val moreAvailable: Boolean,
)
