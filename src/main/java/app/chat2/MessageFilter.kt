package app.chat2

/** Which messages a history fetch covers; HISTORY also holds the account's history lock. */
enum class MessageFilter {
	RECENT,
	HISTORY,
}
