package app.chat2

import org.json.JSONArray
import org.json.JSONObject

/**
 * Applies the server's answer to one sent receipt batch, in one archive transaction: the batch is
 * completed (its facts acknowledged and the media receipt flags cleared) and the messages the server
 * returned are stored again with their new receipt times. Returns the stored records, or null when
 * the batch was no longer pending. [kind] is the receipt step; only this one (10) exists.
 */
class ReceiptApplyTask(
	private val batch: StoredChatReceiptBatch,
	private val originDeviceId: String,
	private val archive: AccountArchive,
	private val response: JSONObject,
	@Suppress("unused") private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any? = TransactionWork(archive, {
		val request = batch.request
		// The answer must name the operation that was sent; anything else is not applied.
		if (response.optString("operation_id") != request.g as String) {
			throw IllegalStateException("Receipt answer names another operation")
		}
		val completed = ReceiptBatchTask(batch, originDeviceId, archive, 0).a() as Boolean
		if (!completed) {
			null
		} else {
			val messages = response.optJSONArray("messages") ?: JSONArray()
			AccountArchive.storeMessages(archive, messages, JSONArray(), emptyMap(), 0)
		}
	}, 0).invoke()
}
