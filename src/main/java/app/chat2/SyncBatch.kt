package app.chat2

import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes the contacts of one sync into the archive's peers table, inside the caller's transaction:
 * each contact replaces its row, [deletedOwnerIds] lose theirs, and a full snapshot ([replaceAll])
 * drops every row it does not list. The synced [revision] is kept in the state table. Returns the
 * stored contacts, ordered by owner id.
 */
class SyncBatch(
	private val store: AccountArchive,
	private val contacts: JSONArray,
	private val deletedOwnerIds: Set<String>,
	private val revision: Long,
	private val replaceAll: Boolean,
) : () -> JSONArray {
	override fun invoke(): JSONArray {
		val database = store.database
		val listed = LinkedHashSet<String>()
		for (index in 0 until contacts.length()) {
			val contact = contacts.getJSONObject(index)
			val ownerId = contact.getString("owner_id")
			listed.add(ownerId)
			database.execSQL("INSERT OR REPLACE INTO peers(id,payload) VALUES(?,?)", arrayOf<Any>(ownerId, contact.toString()))
		}
		for (ownerId in deletedOwnerIds) {
			if (ownerId !in listed) database.execSQL("DELETE FROM peers WHERE id=?", arrayOf<Any>(ownerId))
		}
		if (replaceAll) {
			val stale = ArrayList<String>()
			database.rawQuery("SELECT id FROM peers", null).use { cursor ->
				while (cursor.moveToNext()) {
					val id = cursor.getString(0)
					if (id !in listed) stale.add(id)
				}
			}
			for (id in stale) database.execSQL("DELETE FROM peers WHERE id=?", arrayOf<Any>(id))
		}
		database.execSQL("INSERT OR REPLACE INTO state(key,value) VALUES(?,?)", arrayOf<Any>("sync_revision", revision.toString()))
		val stored = JSONArray()
		database.rawQuery("SELECT payload FROM peers ORDER BY id", null).use { cursor ->
			while (cursor.moveToNext()) stored.put(JSONObject(cursor.getString(0)))
		}
		return stored
	}
}
