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
