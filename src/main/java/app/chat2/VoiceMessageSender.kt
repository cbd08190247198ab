/*
 * Sends a recorded voice message. Ogg audio is parsed as Opus and the peer's voice compatibility
 * is checked, while any other MIME type is sent as mp4. Duration and waveform come from the parsed
 * packet when there is one. A pending local message is shown, then the payload is encrypted and
 * enqueued as a durable message, and the outbox is drained. Outcomes go to completeVoiceSend
 * together with the cancelled flag. The handedOff flag makes the finally block report REJECTED on
 * every exit before a successful enqueue. VoiceMessageSender wraps the call as a suspend lambda.
 */
package app.chat2

import android.util.Log
import app.chat3.ActionDispatcher2
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil

suspend fun ChatRepository.sendVoice(
        cancelled: AtomicBoolean,
        conversationId: String,
        audio: ByteArray,
        mimeType: String,
        declaredDuration: Int,
        waveform: List<Int>,
        progress: (RequestOutcome) -> Unit
    ) {
        // Until the message is handed to the outbox, every exit reports REJECTED.
        var handedOff = false
        try {
            // The check ignores case: AUDIO/OGG becomes audio/ogg, but audio/webm becomes
            // audio/mp4.
            val normalizedMime = mimeType.lowercase(Locale.ROOT).takeIf { it == "audio/ogg" } ?: "audio/mp4"
            val isOgg = normalizedMime == "audio/ogg"
            val packet = if (isOgg) {
                // A parse failure shows an error and returns, and the finally block then reports
                // REJECTED.
                runCatching { MediaPayloadUtils.parseVoiceOggOpus(audio) }.getOrElse { cause ->
                    Log.w("OrbitalkServer", "Strict Opus/Ogg validation failed before send", cause)
                    api.update(MessageFailed("Не удалось прочитать голосовое сообщение"))
                    return
                }
            } else {
                null
            }
            // Only Ogg sends run the compatibility preflight.
            if (isOgg) {
                val eligibility = runCatching { isVoiceEligible(conversationId) }.getOrElse { failure ->
                    Log.w("OrbitalkServer", "Voice interoperability preflight failed", failure)
                    api.update(MessageFailed("Не удалось проверить совместимость голосовых сообщений участника"))
                    return
                }
                if (!eligibility) {
                    api.update(MessageFailed("У участника нет совместимого устройства для голосовых сообщений"))
                    // After this call, the finally block still calls completeVoiceSend with
                    // REJECTED, because handedOff is still false.
                    ChatRepository.completeVoiceSend(cancelled, { progress.invoke(it) }, RequestOutcome.INCOMPATIBLE_DEVICES)
                    return
                }
            }
            // The parsed sample count overrides the declared duration and is rounded up at 48,000
            // samples per second, so 96,001 samples gives 3 seconds.
            val seconds = packet?.durationSamples?.let { samples ->
                ceil(samples.toDouble() / 48_000).toInt()
            } ?: declaredDuration
            // Without a parsed packet, which covers every mp4 send, the waveform is derived from
            // the caller's list.
            val finalWaveform = packet?.waveform ?: WaveformCodec.sample(64, waveform)
            val serializedPayload = if (isOgg) {
                WaveformCodec.encodeOgg(finalWaveform, seconds, audio)
            } else {
                "orbitalk-voice:v1:${WaveformCodec.digest(finalWaveform)}"
            }
            // One id links the local pending message and the queued outbound message, so a later
            // MessageFailed can target it.
            val messageId = "local-chat-${UUID.randomUUID()}"
            val pendingMessage = ChatMessage2(
                messageId,
                userId,
                api.snapshot().currentOwnerId,
                conversationId,
                null, normalizedMime, seconds, null,
                audio,
                finalWaveform,
                null, null, "",
                "сейчас", 0L, null, null, null, null,
                0f,
                false, false, null, null, 0x2004000
            )
            // The pending message appears before encryption, so later failures must mark it
            // through MessageFailed with messageId.
            api.update(AddMessageAction(pendingMessage))

            try {
                val groupKey = buildContactKey(conversationId)
                val encryptedMedia = groupKey.crypto.encryptBytes(audio)

                // A false return from enqueue becomes a CancellationException, which the next
                // catch rethrows instead of reporting it as an encryption failure.
                if (!getState().enqueue(
                        ChatMessage(
                            id = messageId,
                            type = MessageType.CHAT_MEDIA,
                            requestId = UUID.randomUUID().toString(),
                            roomId = conversationId,
                            body = groupKey.crypto.encrypt(serializedPayload),
                            mediaType = normalizedMime,
                            durationSec = seconds,
                            mediaData = Base64.getEncoder().encodeToString(encryptedMedia.toByteArray()),
                            nonce = UUID.randomUUID().toString(),
                            timestamp = groupKey.createdAtMillis,
                            senderKey = groupKey.publicKey,
                            version = HandshakeVersion.NEGOTIATE
                        )
                    )
                ) {
                    throw CancellationException("Repository closed before voice enqueue")
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                // A failure in key building, encryption or enqueue marks the local message failed,
                // and finally then reports REJECTED.
                Log.e("OrbitalkServer", "Voice message encryption preparation failed", cause)
                api.update(MessageFailed("Не удалось зашифровать голосовое сообщение", messageId))
                return
            }
            // The message is now durable in the outbox, so later errors no longer lead to a
            // rejection.
            handedOff = true
            try {
                // ACCEPTED is reported before draining, so a failed drain is only logged and
                // leaves the message queued.
                ChatRepository.completeVoiceSend(cancelled, { progress.invoke(it) }, RequestOutcome.ACCEPTED)
                drainOutbox()
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                Log.w("OrbitalkServer", "Durable voice message remains queued for retry", cause)
            }
        } finally {
            if (!handedOff) {
                ChatRepository.completeVoiceSend(cancelled, { progress.invoke(it) }, RequestOutcome.REJECTED)
            }
        }
    }

/**
 * The job that sends a recorded voice message to [conversationId] (PttViewModel.sendVoiceMessage):
 * [onResult] gets exactly one outcome, guarded by [completed].
 */
class VoiceMessageSender(
    private val mimeType: String,
    private val repository: ChatRepository,
    private val durationSeconds: Int,
    private val waveform: List<Int>,
    private val audio: ByteArray,
    private val conversationId: String,
    private val completed: AtomicBoolean,
    private val onResult: (RequestOutcome) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and completed serves as the cancelled flag for sendVoice.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.sendVoice(completed, conversationId, audio, mimeType, durationSeconds, waveform, onResult)
    }
}
