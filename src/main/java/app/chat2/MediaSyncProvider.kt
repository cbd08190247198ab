/*
 * Turns a queued chat message into a ready create request, uploading its media first when needed.
 * uploadMedia asks the server for the media recovery mode while the message is still NEGOTIATE,
 * and uploads the media while no media id is stored. It writes each result through the outbox
 * store's transaction before going on, so a message already past a step skips that step. If
 * building the create request throws IntentStoreException, a bound-mode message is resent through
 * the recovery endpoint and the request is built again.
 */
package app.chat2

import android.content.Context
import androidx.work.impl.WorkDatabase
import app.api.ApiClient
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

/**
 * The constructor that ran decides which lateinit fields are set, and reading a field it did not
 * set throws UninitializedPropertyAccessException.
 */
internal class MediaSyncProvider : t6.b_2 {
    private lateinit var deviceId: String
    private lateinit var session: AccountSession
    private lateinit var lifetime: EventBus
    private lateinit var queue: ChatOutboxStore
    private lateinit var mediaClient: ApiClient
    private lateinit var createClient: MessageSender
    private lateinit var progressReporter: BridgeFunction
    /** The progress reporter as Java callers read it (the media upload's progress sink). */
    lateinit var progressSink: BridgeFunction

    lateinit var contextProvider: l9.a_2
    lateinit var serviceProvider: l9.a_2
    lateinit var storageProvider: l9.a_2
    lateinit var lifecycleProvider: androidx.lifecycle.z0_2
    lateinit var executorProvider: l9.a_2
    lateinit var lockProvider: l9.a_2
    lateinit var statsProvider: l9.a_2

    lateinit var settings: q5.b_2
    lateinit var taskRunner: x8.u_2
    lateinit var foregroundProcessor: x5.a_2
    lateinit var workDatabase: WorkDatabase
    lateinit var workItem: y5.p_2
    lateinit var names: ArrayList<*>
    lateinit var applicationContext: Context

    /**
     * Sets every field uploadMedia reads, and progressSink holds the same reporter object as
     * progressReporter.
     */
    constructor(
        deviceId: String,
        session: AccountSession,
        lifetime: EventBus,
        queue: ChatOutboxStore,
        mediaClient: ApiClient,
        createClient: MessageSender,
        progressReporter: BridgeFunction,
    ) {
        this.deviceId = deviceId
        this.session = session
        this.lifetime = lifetime
        this.queue = queue
        this.mediaClient = mediaClient
        this.createClient = createClient
        this.progressReporter = progressReporter
        this.progressSink = progressReporter
    }

    /**
     * Keeps the application context rather than the given one, and sets none of the fields
     * uploadMedia reads.
     */
    constructor(
        context: Context,
        settings: q5.b_2,
        taskRunner: x8.u_2,
        foregroundProcessor: x5.a_2,
        workDatabase: WorkDatabase,
        workItem: y5.p_2,
        names: ArrayList<*>,
    ) {
        this.settings = settings
        this.taskRunner = taskRunner
        this.foregroundProcessor = foregroundProcessor
        this.workDatabase = workDatabase
        this.workItem = workItem
        this.names = names
        applicationContext = context.applicationContext
        q5.j_2()
    }

    /**
     * Leaves every field unset, so the providers that get() reads must be assigned before it is
     * called.
     */
    constructor()

    // Cancellation point between the upload steps.
    private suspend fun checkpoint() {
        coroutineContext.ensureActive()
        // Both checks throw rather than return a flag, so every call site stops uploadMedia at
        // that point.
        lifetime.ensureOpen()
    }

    suspend fun uploadMedia(item: ChatMessage): PreparedChatCreate {
        val persistence = queue
        val leases = lifetime
        val request = session
        checkpoint()
        // The session must belong to this provider's device and match the lifetime's account and
        // device token, otherwise IllegalArgumentException is thrown before any request.
        require(request.deviceId == deviceId && request.accountId == leases.accountId && request.deviceToken == leases.deviceToken)
        require(item.messageType == MessageType.CHAT_TEXT || item.messageType == MessageType.CHAT_MEDIA)
        var work = item
        if (work.messageType == MessageType.CHAT_MEDIA) {
            if (work.mode == SessionOutcome.NEGOTIATE) {
                val mode = run {
                    // A session below protocol 3 is never asked and falls back to LEGACY.
                    if (request.protocolVersion < 3) return@run SessionOutcome.LEGACY
                    val capability = mediaClient.sendRequest(request, "/v1/chat/media/recovery-capability")
                    if (capability.code == 404) return@run SessionOutcome.LEGACY
                    if (capability.code != 200) throw IOException("Media capability HTTP ${capability.code}")
                    val body = JSONObject(capability.body)
                    require(body.opt("owner_id") == request.accountId && body.opt("device_id") == request.deviceId)
                    // version must decode as an Int: 0 gives LEGACY, 1 gives BOUND_V1, and any
                    // other value, including a missing field, throws IOException.
                    when (body.opt("version") as? Int ?: throw IOException("Malformed media recovery capability")) {
                        0 -> SessionOutcome.LEGACY
                        1 -> SessionOutcome.BOUND_V1
                        else -> throw IOException("Unsupported media recovery version")
                    }
                }
                checkpoint()
                val expected = work
                val repositoryLifetime = persistence.lifetime
                // The chosen mode is stored against the expected message, and a null result,
                // whether from a closed repository or from the store, becomes a
                // CancellationException rather than an IOException.
                work = synchronized(repositoryLifetime.lock) {
                    if (repositoryLifetime.closed) null else {
                        val archive = persistence.storeProvider()
                        val name = persistence.name
                        archive.runTransaction { archive.bindActiveMediaMode(name, expected, mode) } as ChatMessage?
                    }
                } ?: throw CancellationException("Media negotiation changed or repository closed")
            }
            if (work.mediaId == null) {
                checkpoint()
                // Progress starts at 0 before the request, and the callback then forwards each
                // value the client reports under the same message id.
                progressReporter.update(work.id, 0f)
                val pending = work
                require(pending.mode != SessionOutcome.NEGOTIATE && pending.mediaId == null)
                // Bound mode needs protocol 3 or later here, matching the negotiation rule above.
                require(pending.mode != SessionOutcome.BOUND_V1 || request.protocolVersion >= 3)
                val body = pending.toRecoveryJson()
                val requestKey = requireNotNull(pending.requestKey)
                val upload = mediaClient.sendRequest(request, "/v1/chat/media", body, requestKey) { progress ->
                    progressReporter.update(work.id, progress)
                }
                // Both 200 and 201 count as success, and the confirmation is checked and its media
                // id taken before anything is stored.
                if (upload.code != 200 && upload.code != 201) throw IOException("Media upload HTTP ${upload.code}")
                val mediaId = verifyMediaConfirmation(request.accountId, pending, JSONObject(upload.body))
                verifyResponse(pending, upload)
                checkpoint()
                val uploaded = work
                val repositoryLifetime = persistence.lifetime
                // The media id is attached in its own transaction, so a later call with this
                // message skips the upload.
                work = synchronized(repositoryLifetime.lock) {
                    if (repositoryLifetime.closed) null else {
                        val archive = persistence.storeProvider()
                        val name = persistence.name
                        archive.runTransaction { archive.attachMediaId(name, uploaded, mediaId) } as ChatMessage?
                    }
                } ?: throw CancellationException("Media operation changed or repository closed")
            }
        }
        checkpoint()
        val content = try {
            work.toMediaRequest()
        } catch (conflict: IntentStoreException) {
            // Only IntentStoreException from the first attempt to build the request is handled
            // here, and every other error propagates.
            checkpoint()
            // Only a bound media upload can be recovered after the message request failed.
            if (work.messageType != MessageType.CHAT_MEDIA || work.mode != SessionOutcome.BOUND_V1) throw conflict
            require(work.mode == SessionOutcome.BOUND_V1)
            require(request.protocolVersion >= 3)
            val mediaId = requireNotNull(work.mediaId)
            require(isValidMediaId(mediaId))
            val message = JSONObject().put("recipient_owner_id", work.recipientOwnerId)
            val ciphertext = requireNotNull(work.ciphertext)
            message.put("ciphertext", ciphertext).put("idempotency_key", work.idempotencyKey).put("media_id", mediaId)
            val payload = JSONObject()
                .put("media", work.toRecoveryJson())
                .put("message", message)
            val requestKey = requireNotNull(work.requestKey)
            val recovery = mediaClient.sendRequest(request, "/v1/chat/media/recover", payload, requestKey)
            // A 409 whose detail code says the message is already committed counts as success and
            // skips the confirmation checks, while any other non-200 status throws IOException.
            val already = recovery.code == 409 && JSONObject(recovery.body).optJSONObject("detail")?.opt("code") == "chat_message_already_committed"
            if (!already) {
                if (recovery.code != 200) throw IOException("Media recovery HTTP ${recovery.code}")
                // The recovery must confirm the same media id that is already stored with the
                // message.
                require(verifyMediaConfirmation(request.accountId, work, JSONObject(recovery.body)) == mediaId)
                verifyResponse(work, recovery)
            }
            checkpoint()
            // The request is built a second time, and if that attempt throws, the exception leaves
            // uploadMedia uncaught.
            work.toMediaRequest()
        }
        checkpoint()
        return PreparedChatCreate(work, content)
    }

    /**
     * recipientOwnerId and ciphertext must be present, otherwise requireNotNull throws
     * IllegalArgumentException.
     */
    private fun ChatMessage.toMediaRequest(): MessageContent = createClient.sendMessage(session, requireNotNull(recipientOwnerId), requireNotNull(ciphertext), idempotencyKey, mediaId, expiresAt)

    /**
     * Each provider's value is cast to the type of the parameter it fills, so a provider yielding
     * another type throws ClassCastException, and two of the arguments are built new on every
     * call.
     */
    override fun get(): Any = d6.u5_2(
        contextProvider.get() as Context,
        serviceProvider.get() as s6.e_2,
        storageProvider.get() as y6.d_2,
        lifecycleProvider.get() as androidx.lifecycle.z0_2,
        executorProvider.get() as Executor,
        lockProvider.get() as z6.c_2,
        p8.e_2(1),
        f7.g_2(1),
        statsProvider.get() as y6.c_2,
    )
}
