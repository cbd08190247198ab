package app.chat2

import android.database.sqlite.SQLiteDatabase

/** The index over the chat history database of one account, opened under its storage key. */
class ChatHistoryIndex(
	@JvmField val database: SQLiteDatabase,
	@JvmField val storageKey: StorageKey,
)
