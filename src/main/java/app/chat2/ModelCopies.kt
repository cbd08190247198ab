package app.chat2

// Copies of the Java model classes with some fields replaced, as the Kotlin callers write them.

fun ContactInfo.copy(
	avatarColorId: String = this.avatarColorId,
	profilePhoto: ContactProfilePhoto? = this.profilePhoto,
	cardBackground: ContactCardBackground? = this.cardBackground,
): ContactInfo = ContactInfo(
	ownerId, ownerLabel, online, inApp, lastSeenAt, deviceCount, transportActive, syncDelayed,
	identityPublicKey, visible, locationVisibleToCurrentAccount, devices, avatarColorId, profilePhoto, cardBackground,
)

fun ChatCall.copy(
	incoming: Boolean = this.incoming,
	outcome: CallState = this.outcome,
	durationMillis: Long? = this.durationMillis,
	directionKnown: Boolean = this.directionKnown,
): ChatCall = ChatCall(
	id, peerOwnerId, incoming, video, createdAtEpochMillis, outcome, durationMillis, ringingExpiresAtEpochMillis, directionKnown,
)

fun ChatMessage2.copy(
	uploadProgress: Float? = this.uploadProgress,
	isSending: Boolean = this.isSending,
	sendFailed: Boolean = this.sendFailed,
): ChatMessage2 = ChatMessage2(
	id, senderDeviceId, senderOwnerId, recipientOwnerId, mediaId, mediaMimeType, mediaDurationSeconds,
	imageBytes, audioBytes, audioWaveform, fileBytes, fileName, text, createdAt, createdAtEpochMillis,
	deliveredAt, readAt, listenedAt, updatedAt, uploadProgress, isSending, sendFailed, locallyRead, locallyListened,
	replyContext, reactions,
)

// Builders of the Java model classes under the parameter names the Kotlin callers use (Kotlin
// allows no named arguments on a Java constructor).

/** [named] only sets this builder apart from the constructor, which takes the same values. */
fun AccountSession(
	accountId: String,
	nickname: String,
	deviceId: String,
	deviceToken: String,
	privateKeyBase64: String,
	publicKeyBase64: String,
	selectedProtocolVersion: Int,
	capabilityRevision: Int?,
	capabilityDigest: String?,
	@Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): AccountSession = AccountSession(
	accountId, nickname, deviceId, deviceToken, privateKeyBase64, publicKeyBase64, selectedProtocolVersion,
	capabilityRevision, capabilityDigest,
)

/** A queued outbox item as the stored JSON names its fields. */
fun ChatMessage(
	id: String,
	type: MessageType,
	idempotencyKey: String,
	voiceId: String?,
	callId: String?,
	voiceTargetId: String?,
	recipientOwnerId: String?,
	ciphertext: String?,
	replyContextCiphertext: String?,
	mediaMimeType: String?,
	mediaDurationSeconds: Int?,
	encryptedMediaPayload: String?,
	mediaIdempotencyKey: String?,
	expectedUpdatedAt: String?,
	createdAtEpochMillis: Long?,
	peerPublicKey: String?,
	uploadedMediaId: String?,
	recoveryMode: HandshakeVersion,
): ChatMessage = ChatMessage(
	id, type, idempotencyKey, voiceId, callId, voiceTargetId, recipientOwnerId, ciphertext, mediaMimeType,
	mediaDurationSeconds, encryptedMediaPayload, mediaIdempotencyKey, expectedUpdatedAt, createdAtEpochMillis,
	peerPublicKey, uploadedMediaId, recoveryMode, replyContextCiphertext,
)

/**
 * A queued chat edit as the edit job names its fields: [timestamp] is the queue item id, [account]
 * the operation's idempotency key, [targetRecipientOwnerId] the edited message, [msgAccount] its
 * recipient, [nonceHex] the message's revision (updated-at) that the edit was made on, or "none"
 * for a message never edited.
 */
fun ChatMessage(
	timestamp: String,
	type: MessageType,
	account: String,
	targetRecipientOwnerId: String,
	msgAccount: String,
	encryptedContent: String,
	nonceHex: String?,
	createdAt: Long,
	publicKeyPem: String,
): ChatMessage = ChatMessage(
	timestamp, type, account, null, null, targetRecipientOwnerId, msgAccount, encryptedContent, null, null, null, null,
	nonceHex, createdAt, publicKeyPem, null, HandshakeVersion.LEGACY, null,
)

fun ProfileDraft(
	username: String,
	displayName: String,
	about: String,
	@Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): ProfileDraft = ProfileDraft(username, displayName, about)

/** A row of the edit review list, under the names the timeline code gives its values. */
fun PendingChatEdit(
	base: String,
	ordinal: Long,
	senderDeviceId: String,
	editId: String,
	operationId: String,
	peerId: String?,
	peerName: String,
	text: String?,
	sentAtText: String,
	peerVisible: Boolean,
	@Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): PendingChatEdit = PendingChatEdit(base, ordinal, senderDeviceId, editId, operationId, peerId, peerName, text, sentAtText, peerVisible)

fun PttOpusPacketInfo(
	opaqueSha256: String,
	durationSamples: Int,
	preSkip: Int,
	packetCount: Int,
	@Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): PttOpusPacketInfo = PttOpusPacketInfo(opaqueSha256, durationSamples, preSkip, packetCount)

fun ParsedAudioPackets(
	packets: List<ByteArray>,
	preSkip: Int,
	durationSamples: Int,
	@Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): ParsedAudioPackets = ParsedAudioPackets(ArrayList<Any?>(packets), preSkip, durationSamples)

/** A queued media message as the voice sender names its fields. */
fun ChatMessage(
	id: String,
	type: MessageType,
	requestId: String,
	roomId: String,
	body: String,
	mediaType: String,
	durationSec: Int,
	mediaData: String,
	nonce: String,
	timestamp: Long,
	senderKey: String,
	version: HandshakeVersion,
): ChatMessage = ChatMessage(
	id, type, requestId, null, null, null, roomId, body, null, mediaType, durationSec, mediaData, nonce, null,
	timestamp, senderKey, null, version,
)

fun VoiceOpusOggInfo(
	durationSamples: Int,
	preSkip: Int,
	packetCount: Int,
	waveform: List<Float>,
	opaqueSha256: String,
	@Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): VoiceOpusOggInfo = VoiceOpusOggInfo(durationSamples, preSkip, packetCount, ArrayList<Any?>(waveform), opaqueSha256)

fun UpdateArtifactValidator(
	context: android.content.Context,
	allowedAdvisory: Boolean,
	digestOnly: Boolean,
	@Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): UpdateArtifactValidator = UpdateArtifactValidator(context, allowedAdvisory, digestOnly)
