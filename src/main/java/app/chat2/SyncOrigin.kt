package app.chat2

/** Where merged messages came from: the sync snapshot, a sync delta or a live event. */
enum class SyncOrigin {
	SNAPSHOT,
	DELTA,
	LIVE,
}
