package app.chat2

// Other names under which the Kotlin media code reads a queued outbox item and its recovery mode.

typealias SessionOutcome = HandshakeVersion

val ChatMessage.id: String
	get() = itemId

val ChatMessage.messageType: MessageType
	get() = kind

val ChatMessage.mode: HandshakeVersion
	get() = mediaRecoveryMode

val ChatMessage.mediaId: String?
	get() = uploadedMediaId

val ChatMessage.requestKey: String?
	get() = mediaIdempotencyKey

val ChatMessage.createdAtEpochMillis: Long?
	get() = createdAtMillis

val StoredEditReview.senderDeviceId: String
	get() = deviceId

val StoredEditReview.editId: String
	get() = id

val ChatMessage.type: MessageType
	get() = kind

val ChatMessage.recoveryMode: HandshakeVersion
	get() = mediaRecoveryMode

val ChatMessage.mimeType: String?
	get() = mediaMimeType

val ChatMessage.durationSeconds: Int?
	get() = mediaDurationSeconds

val ParsedAudioPackets.preSkip: Int
	get() = preSkipSamples

val ChatMessage.mediaBase64: String?
	get() = encryptedMediaPayload

/** The Ogg page's header type flags (2 begins the stream, 4 ends it). */
val OggPage.flags: Int
	get() = headerType

val MessageStatus.wireValue: String
	get() = wire

/** The reply context ciphertext that a queued chat message is sent with (MessageSender.sendMessage's last value). */
val ChatMessage.expiresAt: String?
	get() = replyContextCiphertext

/** The upload body of a queued media item (TimelineSupport's toRecoveryJson). */
fun ChatMessage.toRecoveryJson(): org.json.JSONObject = toRecoveryJson(this)

/** The media id that the server's upload confirmation names, once it matches [pending] (AppUtils.verifyMediaConfirmation). */
fun verifyMediaConfirmation(ownId: String, pending: ChatMessage, confirmation: org.json.JSONObject): String =
	AppUtils.verifyMediaConfirmation(ownId, pending, confirmation)

/** A media id the server may have issued (AppUtils.isValidMediaId). */
fun isValidMediaId(value: String): Boolean = AppUtils.isValidMediaId(value)

/** Settles the media recovery mode of the queued [expected] item of [originDeviceId]; the updated item, or null when it is no longer queued. */
fun AccountArchive.bindActiveMediaMode(originDeviceId: String, expected: ChatMessage, mode: HandshakeVersion): ChatMessage? =
	SignalWorkContinuation(this, originDeviceId, expected, mode, 5).invoke() as ChatMessage?

/** Records the uploaded [mediaId] on the queued [expected] item of [originDeviceId]; the updated item, or null when it is no longer queued. */
fun AccountArchive.attachMediaId(originDeviceId: String, expected: ChatMessage, mediaId: String): ChatMessage? =
	SignalWorkContinuation(this, originDeviceId, expected, mediaId, 3).invoke() as ChatMessage?
