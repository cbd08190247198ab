package app.chat2

/**
 * Records a failed send of a receipt batch in the archive (BatchWriteTask's receipt kind): a 404 or
 * 422 for a batch of several messages quarantines it, a permanent failure completes it, and any
 * other failure postpones it with the batch back-off.
 */
typealias CrashReportText = BatchWriteTask
