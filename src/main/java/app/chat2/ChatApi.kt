package app.chat2

/** Chat calls made outside the repository; each posts a message through [send]. */
class ChatApi(
    private val send: (AccountSession, String, String, String, String?, String?) -> MessageContent,
) {
    /** Posts the encrypted notification reply to [recipientOwnerId] and returns the server's confirmation. */
    fun createNotificationCrypto(
        session: AccountSession,
        recipientOwnerId: String,
        ciphertext: String,
        idempotencyKey: String,
    ): MessageContent = send(session, recipientOwnerId, ciphertext, idempotencyKey, null, null)
}
