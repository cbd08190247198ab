package app.chat2

/** What a storage clear covers (ChatRepository.fetchHistory); HISTORY also holds the account's history lock. */
typealias MessageFilter = ClearTarget
