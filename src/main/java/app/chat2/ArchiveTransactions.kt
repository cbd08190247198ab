package app.chat2

// The transaction forms the repository writes, handing on to the store's own transaction.

/** Runs [block] as one read transaction of the store. */
@Suppress("UNCHECKED_CAST")
fun <T> MessageStore.query(block: () -> T): T = runInTransaction(block) as T

@Suppress("UNCHECKED_CAST")
fun <T> MessageStore.read(block: () -> T): T = runInTransaction(block) as T

/** Runs [block] as one write transaction of the store. */
@Suppress("UNCHECKED_CAST")
fun <T> MessageStore.write(block: () -> T): T = runTransaction(block) as T

@Suppress("UNCHECKED_CAST")
fun <T> MessageStore.writeTransaction(block: () -> T): T = runTransaction(block) as T
