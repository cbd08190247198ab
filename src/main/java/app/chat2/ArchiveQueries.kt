package app.chat2

import org.json.JSONArray

// Queries of the account archive that the repository runs inside the archive's transactions; each
// hands on to the archive's own query (DatabaseTask, LocalStoreQuery) that does the work.

/** True if the message was explicitly deleted or hidden locally. */
fun AccountArchive.isDeleted(id: String): Boolean = LocalStoreQuery(this, id, 3).invoke() as Boolean

/** The archived peer rows, each as its stored presence object, in id order. */
fun AccountArchive.presenceSnapshot(): JSONArray = DatabaseTask(this, 9).a() as JSONArray

/** The stored deletion replay cursor as (watermark, continuation); either may be null. */
fun AccountArchive.deletionCursor(): Pair<String?, String?> {
	val cursor = DatabaseTask(this, 7).a() as m9.j_2
	return Pair(cursor.d as String?, cursor.e as String?)
}

/** Forgets the deletion replay cursor, so the next replay starts from the beginning. */
fun AccountArchive.clearDeletionCursor() {
	DatabaseTask(this, 8).a()
}

/** Up to 4 downloaded-media messages that are due at [now]: not yet saved, or still owing a receipt. */
fun AccountArchive.dueMediaDownloads(now: Long): JSONArray = app.call.BackgroundTask(3, now, this).invoke() as JSONArray

/** Counts one more download attempt of [mediaId] and moves its next attempt back from [now]. */
fun AccountArchive.recordMediaAttempt(now: Long, mediaId: String) {
	MessageStoreAction(this, now, mediaId).invoke()
}
