package app.chat2

/**
 * Records receipt facts of this device in the account archive: [record] stores, for each message
 * id, the receipt level given as OperationState.level.
 */
class ReceiptLog(private val deviceId: String) {
	fun record(store: AccountArchive, level: Int, messageIds: List<String>) {
		if (messageIds.isEmpty()) return
		val state = AppUtils.findReceiptLevel(level)
		store.runTransaction {
			MessageStore2(store.database, 2).recordReceipts(deviceId, messageIds, state, System.currentTimeMillis())
		}
	}
}
