package app.chat2

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.api.ApiClient
import app.call.ui.CallbackRouter
import app.dispatch.DispatchLambda
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal class ChatRepository(
    private val context: Context,
    private val userId: String,
    private val baseUrl: String,
    private val coroutineScope: CoroutineScope,
    private val pendingPeers: ListGrouper,
    private val lazyContactCards: ShapeSet,
    private val channel: Any,
    private val apiClient: MessageSender,
    private val sender: ApiClient,
) : CallState2 {

    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u00b7 HH:mm")
    }

    @Volatile
    private var cache: Map<String, Any>? = null
    private var lastRevision = 0L
    private val editingMessageIds = ConcurrentHashMap.newKeySet<String>()
    private val inFlightIds = ConcurrentHashMap.newKeySet<String>()
    private val pendingResults = ConcurrentHashMap<String, (Boolean) -> Unit>()
    private val mediaBytes = ByteSizeCache(baseUrl, userId)
    private val api = EventBus(context, userId, baseUrl, apiClient, sender, mediaBytes, coroutineScope, channel)
    private val incomingQueue = CancelFlag()
    @Volatile
    private var cachedState: AccountSession? = null

    /**
     * Drains the outbox: takes queued chat operations one at a time, sends each to the server,
     * records the outcome and reports whether the queue finished, should retry or should yield.
     */
    private suspend fun drainOutbox(): WorkOutcome = getState().mutex.withLock {
        var completed = 0
        val startedAt = SystemClock.elapsedRealtime()
        while (true) {
            coroutineContext.ensureActive()
            // Caps one pass at 20 operations or 30 seconds of elapsed realtime, then schedules an
            // immediate sync and yields, so a long queue cannot hold the state mutex indefinitely.
            if (
                completed >= 20 ||
                SystemClock.elapsedRealtime() - startedAt >= 30_000L
            ) {
                startSync(immediate = true)
                return@withLock WorkOutcome.YIELD
            }
            val item = try {
                getState().findFirst()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Log.e("ExampleRelay", "Account outbox could not be read; existing rows retained", error)
                api.publish(PttDigestFormatter(28))
                startSync(immediate = false)
                return@withLock WorkOutcome.RETRY
            } ?: return@withLock WorkOutcome.COMPLETE
            // Holds the operation being sent; the media path swaps in the uploaded version.
            val session = Ref.ObjectRef<ChatMessage>().also { it.element = item }
            try {
                when (item.kind) {
                    MessageType.SIGNAL_CREATE -> {
                        val signal = requestJson(
                            "/v1/signals",
                            "POST",
                            JSONObject()
                                .put("type", checkNotNull(item.signalType()) { "Missing signal type" })
                                .put("recipient_owner_id", item.recipientOwnerId())
                                .put("idempotency_key", item.idempotencyKey()),
                            operationHeaders(item.idempotencyKey()),
                        ).parseEnvelope()
                        api.publish(DispatchLambda(16, signal, session))
                        getState().confirmLocal(item.localId(), signal.id)
                    }
                    MessageType.SIGNAL_ACK -> requestJson(
                        "/v1/signals/${checkNotNull(item.signalId) { "Missing signal id" }}/ack",
                        "POST",
                        operationHeaders = operationHeaders(item.idempotencyKey()),
                    )
                    MessageType.SIGNAL_CANCEL -> requestJson(
                        "/v1/signals/${checkNotNull(item.signalId) { "Missing signal id" }}/cancel",
                        "POST",
                        operationHeaders = operationHeaders(item.idempotencyKey()),
                    )
                    MessageType.CHAT_CREATE, MessageType.CHAT_MEDIA -> {
                        val account = cachedState
                        val prepared = MediaSyncProvider(
                            userId,
                            account,
                            api,
                            getState(),
                            sender,
                            apiClient,
                            ::requestJson,
                        ).uploadMedia(item)
                        session.element = prepared.item
                        coroutineContext.ensureActive()
                        // Only CHAT_MEDIA items are verified, and the kind is read from the
                        // uploaded version because the upload step may replace the queued item.
                        val verified = if (session.element.kind == MessageType.CHAT_MEDIA) {
                            TimelineSupport.verifyChatMedia(account, session.element)
                        } else {
                            null
                        }
                        coroutineContext.ensureActive()
                        // A null confirmation means the queued row no longer matches or the store
                        // was closed; it is raised as cancellation so the generic handler cannot
                        // mark a stale row done or retry it.
                        val server = getState().enqueueConfirmation(
                            session.element,
                            prepared.confirmation,
                            verified,
                        )
                            ?: throw CancellationException("Queued operation changed or repository closed")
                        // When the server returns no message body, a retry event is published
                        // instead of recording a confirmed message.
                        val confirmed = server.messageJson?.let(::parseMessage)
                        if (confirmed != null) {
                            recordEvent(
                                session.element.localId(),
                                if (verified != null) {
                                    // A verified media send is shown as fully uploaded and no
                                    // longer sending or failed.
                                    confirmed.copy(uploadProgress = 1f, isSending = false, sendFailed = false)
                                } else {
                                    confirmed
                                },
                            )
                        } else {
                            api.publish(ChatRetry(session, 0))
                        }
                        completed += 1
                        // Create, edit and reaction branches confirm through their own store calls
                        // and skip the shared markDone below.
                        continue
                    }
                    MessageType.CHAT_EDIT -> {
                        val messageId = checkNotNull(item.messageId) { "Missing edited message ID" }
                        val prepared = ApiClient(baseUrl, CallbackRouter(this)).editMessage(cachedState, item)
                        coroutineContext.ensureActive()
                        val result = getState().updateRecord(item, prepared)
                            ?: throw CancellationException("Queued edit changed or repository closed")
                        val replacement = result.messageJson()?.let(::parseMessage)
                        api.publish(RoomParticipantSwap(messageId, replacement, 0))
                        editingMessageIds.remove(messageId)
                        completed += 1
                        continue
                    }
                    MessageType.CHAT_DELETE -> {
                        val messageId = checkNotNull(item.messageId) { "Missing deleted message ID" }
                        requestJson("/v1/chat/messages/$messageId", "DELETE", operationHeaders = mutationHeaders(item))
                        dispatchBatch(IdListFactory.of(messageId))
                        // Cached bytes and the encrypted cache file for the deleted message's
                        // media are removed; a file delete failure is swallowed so the delete
                        // still completes.
                        api.snapshot().messages.firstOrNull { it.id == messageId }?.mediaId?.let { mediaId ->
                            mediaBytes.remove(mediaId)?.wipe()
                            runCatching { File(context.cacheDir, "encrypted-chat-media/$mediaId").delete() }
                        }
                        pendingResults.remove(item.localId())?.invoke(true)
                        // Waits 260 ms before publishing the removal mutation; cancellation during
                        // this delay propagates like any other cancellation.
                        delay(260L)
                        api.publish(RoomMutation(messageId, 5))
                        inFlightIds.remove(messageId)
                    }
                    MessageType.CHAT_REACTION -> {
                        val messageId = requireNotNull(item.messageId)
                        val ciphertext = requireNotNull(item.ciphertext())
                        val response = requestJson(
                            "/v1/chat/messages/$messageId/reaction",
                            "PUT",
                            JSONObject().put("ciphertext", ciphertext),
                            mapOf(idempotencyHeader(item.idempotencyKey())),
                        )
                        require(response.getString("id") == messageId)
                        val reactions = response.getJSONArray("reactions")
                        var confirmed = false
                        // The reaction counts as confirmed only if the server list holds one from
                        // this account with the same ciphertext; otherwise require fails and the
                        // error handlers decide.
                        for (index in 0 until reactions.length()) {
                            val reaction = reactions.getJSONObject(index)
                            if (
                                reaction.optString("owner_id") == cachedState?.getAccountId() &&
                                reaction.optString("ciphertext") == ciphertext
                            ) {
                                val result = getState().insertRecord(item, response)
                                    ?: throw CancellationException("Queued reaction changed or repository closed")
                                val replacement = result.messageJson?.let(::parseMessage)
                                replacement?.let { api.publish(RoomParticipantSwap(messageId, it, 1)) }
                                confirmed = true
                                break
                            }
                        }
                        require(confirmed) { "Reaction was not confirmed" }
                        completed += 1
                        continue
                    }
                }
                // markDone returning false means the row changed under us, treated like the
                // repository closing.
                if (!getState().markDone(item)) {
                    throw CancellationException("Queued operation changed or repository closed")
                }
                completed += 1
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A reaction whose server result expired (410 "operation_result_expired") counts
                // as delivered only when the error names this exact operation id and type
                // "chat.reaction.set"; the row is then marked done instead of being retried
                // forever.
                if (
                    session.element.kind == MessageType.CHAT_REACTION &&
                    error is ApiException &&
                    error.httpCode == 410 &&
                    error.error == "operation_result_expired" &&
                    error.operationId == session.element.idempotencyKey() &&
                    error.operationType == "chat.reaction.set"
                ) {
                    if (!getState().markDone(session.element)) {
                        throw CancellationException("Queued reaction changed or repository closed")
                    }
                    completed += 1
                    // Each non-fatal failure path relaunches the drain in a new coroutine and also
                    // continues the loop; the new launch waits on the same mutex until this pass
                    // returns.
                    coroutineScope.launch { drainOutbox() }
                    continue
                }
                if (
                    error is EditReviewException &&
                    session.element.kind == MessageType.CHAT_EDIT
                ) {
                    // An edit rejected for review stores its HTTP code on the row, refreshes the
                    // broadcast index unless the bus is closed, and frees the message for editing
                    // again.
                    if (!getState().markState(session.element, error.httpCode)) {
                        throw CancellationException("Queued edit changed or repository closed")
                    }
                    synchronized(api.lock) {
                        if (!api.closed) {
                            val state = getHistoryStore().runInTransaction { it.localIndex }
                            api.publish(SetBroadcast(state, 1))
                        }
                    }
                    session.element.messageId?.let(editingMessageIds::remove)
                    completed += 1
                    api.publish(PttDigestFormatter(29))
                    coroutineScope.launch { drainOutbox() }
                } else if (
                    error.isRetryableChatError(session.element.kind)
                ) {
                    Log.w("ExampleRelay", "Reliable chat mutation rejected for ${session.element.localId()}", error)
                    if (!getState().markDone(session.element)) {
                        throw CancellationException("Queued operation changed or repository closed")
                    }
                    completed += 1
                    session.element.messageId?.let {
                        editingMessageIds.remove(it)
                        inFlightIds.remove(it)
                    }
                    pendingResults.remove(session.element.localId())?.invoke(false)
                    api.publish(DispatchLambda(17, error, session))
                    coroutineScope.launch { drainOutbox() }
                } else {
                    // Any other error leaves the row queued, publishes a retry event and schedules
                    // a non-immediate sync.
                    Log.w("ExampleRelay", "Reliable outbox delivery deferred for ${session.element.localId()}", error)
                    api.publish(ChatRetry(session, 1))
                    startSync(immediate = false)
                    return@withLock WorkOutcome.RETRY
                }
            }
        }
    }
}
