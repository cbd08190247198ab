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

/** The work's result inside the archive's transaction; what the account guard returns when it refuses. */
@Suppress("UNCHECKED_CAST")
fun <T> AccountArchive.writeTransaction(work: () -> T): T = runInTransaction(work) as T

@Suppress("UNCHECKED_CAST")
fun <T> AccountArchive.write(work: () -> T): T = runInTransaction(work) as T

@Suppress("UNCHECKED_CAST")
fun <T> AccountArchive.query(work: () -> T): T = runInTransaction(work) as T

@Suppress("UNCHECKED_CAST")
fun <T> AccountArchive.read(work: () -> T): T = runInTransaction(work) as T

fun AccountArchive.transaction(work: () -> Any?): Any? = runTransaction(work)

/** The stored receipt level of each message id (SyncWorker 18), read in a transaction. */
@Suppress("UNCHECKED_CAST")
fun AccountArchive.query(receiptLevels: app.battery.SyncWorker): Map<String, Int> = runInTransaction(receiptLevels) as Map<String, Int>

/** This account's public profile as stored (SyncWorker 16), written in a transaction. */
fun AccountArchive.transaction(profileWrite: app.battery.SyncWorker): PublicProfile? = runTransaction(profileWrite) as PublicProfile?

/** Owners of archived contacts that do not share their location with this account. */
fun AccountArchive.hiddenOwnerIds(): Set<String> {
	val contacts = presenceSnapshot()
	return buildSet {
		for (index in 0 until contacts.length()) {
			val contact = contacts.optJSONObject(index) ?: continue
			if (!contact.optBoolean("location_visible_to_current_account", false)) add(contact.optString("owner_id"))
		}
	}
}

/** Up to 51 archived messages before the row [before] (all when null), newest first. */
fun AccountArchive.loadPage(before: Long?): List<StoredMessage> {
	val sql = "SELECT rowid,id,peer_id,created_ms,payload FROM messages" +
		(if (before == null) "" else " WHERE rowid<?") + " ORDER BY rowid DESC LIMIT 51"
	return database.rawQuery(sql, before?.let { arrayOf(it.toString()) }).use { cursor ->
		buildList {
			while (cursor.moveToNext()) {
				add(StoredMessage(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), org.json.JSONObject(cursor.getString(4))))
			}
		}
	}
}

/** Records one page of the deletion replay: its ids as deleted, their rows dropped, and the new cursor. */
fun AccountArchive.saveDeletionPage(ids: List<String>, watermark: String?, continuation: String?) {
	for (id in ids) {
		database.execSQL("INSERT OR IGNORE INTO explicit_deletions(id) VALUES(?)", arrayOf<Any>(id))
		database.execSQL("DELETE FROM messages WHERE id=?", arrayOf<Any>(id))
	}
	for ((key, value) in listOf("deletion_watermark" to watermark, "deletion_continuation" to continuation)) {
		if (value == null) database.execSQL("DELETE FROM state WHERE key=?", arrayOf<Any>(key))
		else database.execSQL("INSERT OR REPLACE INTO state(key,value) VALUES(?,?)", arrayOf<Any>(key, value))
	}
}
