/*
 * Builds and runs the chat repository's collaborators and maintenance jobs, picking one by the
 * integer kind given to ChatSyncCallable. Kinds 0, 2, 3 and 4 construct a new outbox store, sync
 * poller, call-history pager or contact-id validator from the owning ChatRepository. The poller
 * and pager receive further ChatSyncCallable instances of kinds 8, 6 and 7, so they call back into
 * this same dispatch later. Kind 5 downloads and publishes the contact list, kinds 6 and 7 run
 * archive transactions, and kind 10 wipes decrypted bytes and session caches.
 */
package app.chat2

import app.api.ApiClient
import app.battery.ComposeContentLambda
import org.json.JSONObject

/**
 * Each instance is bound to one owner and one kind, so every invocation repeats the same action,
 * and the constructing kinds return a fresh object each time.
 */
internal class ChatSyncCallable(private val owner: ChatRepository, private val kind : Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return ChatOutboxStore(owner.userId, owner.api, owner.chatHistory.primaryFile, owner::archive)
            1 -> return owner.cachedState
            // The poller reads the owner's cached state on demand through a kind-8 callable, and
            // its ApiClient reports invalid credentials through the owner's
            // publishInvalidCredential.
            2 -> return SyncPoller(owner.userId, owner.api, owner.chatHistory.primaryFile, owner::archive, ChatSyncCallable(owner, 8), ApiClient(owner.baseUrl, owner::publishInvalidCredential), ChatResultMapper(27))
            // The account id is read once here, while the archive transactions of kinds 6 and 7
            // are handed over as callables that run only when the pager invokes them.
            3 -> return CallHistoryPager(owner.cachedState.accountId, CallSessionAction(owner,1), ChatSyncCallable(owner, 6) , RepositoryHandler(owner,1), ChatSyncCallable(owner,7))
            4 -> return ContactIdValidator(owner.cachedState.accountId, owner.cachedState.deviceId, ComposeContentLambda(1, owner))
            5 -> {
                val contactRepository = owner.accountLazy.value
                val request = contactRepository.request
                val ownerId = contactRepository.accountId
                val connections = run profileRun@{
                    val capability = try {
                        request("/v1/contacts/capability", "GET", null) as JSONObject
                    } catch (exception: ApiError) {
                        // A 404 yields an empty ContactConnections instead of failing, and every
                        // other ApiError status is rethrown.
                        if (exception.statusCode != 404) throw exception
                        return@profileRun ContactConnections()
                    }
                    check(capability.getString("owner_id") == ownerId && capability.getString("device_id") == contactRepository.deviceId)
                    val version = capability.get("version")
                    // The version must be a JSON integer, so a double such as 1.0 or a string
                    // fails this check even when its value is in range.
                    check(version is Int || version is Long)
                    val versionNumber = (version as Number).toLong()
                    if (versionNumber !in 0L..1L) throw IllegalStateException("Неизвестная версия управления контактами")
                    if (versionNumber == 0L) return@profileRun ContactConnections()
                    val connections = mutableListOf<ContactLink>()
                    var nextAfter = ""
                    // At most 100 pages of at most 100 items are read, which caps the list at
                    // 10,000 contacts; a list still unfinished after page 99 reaches the error
                    // below.
                    for (page in 0..99) {
                        val envelope = request("/v1/contacts?limit=100&after=$nextAfter", "GET", null) as JSONObject
                        check(envelope.getString("owner_id") == ownerId)
                        val items = envelope.getJSONArray("items")
                        check(items.length() <= 100)
                        // lastId starts at the request cursor, so peerOwnerId values must rise
                        // strictly by String order across page boundaries too: after cursor "b", a
                        // page starting "c" passes and one starting "b" fails.
                        var lastId = nextAfter
                        for (position in 0 until items.length()) {
                            val raw = items.getJSONObject(position)
                            val contactConnection = AppUtils.parsePeerLink(ownerId, null, raw)
                            check(contactConnection.peerOwnerId > lastId) { "Нарушен порядок страницы контактов" }
                            connections += contactConnection
                            lastId = contactConnection.peerOwnerId
                        }
                        // next_after must be present even on the last page, and an explicit null
                        // ends paging by returning the collected list with the flag true.
                        check(envelope.has("next_after"))
                        if (envelope.isNull("next_after")) return@profileRun ContactConnections(connections, true)
                        val cursor = envelope.getString("next_after")
                        // A page that continues must be non-empty, and its cursor must equal its
                        // last id and exceed the previous cursor; for example, items "a" and "b"
                        // from cursor "" with next_after "b" move nextAfter to "b", so no page is
                        // requested twice.
                        check(items.length() > 0 && cursor == lastId && cursor > nextAfter)
                        nextAfter = cursor
                    }
                    error("Список контактов слишком велик. Обновите его позднее.")
                }
                // The contacts reach the owner's state only after the whole list has been fetched
                // and checked, because any failure above throws before this update.
                owner.api.update { owner.applyContacts(connections) }
                return connections
            }
            6 -> {
                val eventBus = owner.api
                // A closed event bus and a transaction that returns null both end in
                // IllegalArgumentException, so kind 6 never returns null.
                return synchronized(eventBus.lock) {
                    if (eventBus.closed) null else {
                        val archive = owner.archive()
                        archive.runInTransaction(DatabaseTask(archive, 11)) as CallJournalCheckpoint?
                    }
                } ?: throw IllegalArgumentException("Required value was null.")
            }
            7 -> {
                val eventBus = owner.api
                // Unlike kind 6, a closed event bus here skips the transaction silently and still
                // returns Unit.
                synchronized(eventBus.lock) {
                    if (!eventBus.closed) {
                        val archive = owner.archive()
                        archive.runTransaction(DatabaseTask(archive, 10))
                    }
                }
                return Unit
            }
            8 -> return owner.cachedState
            9 -> run {
                // The history is read again from the archive after a storage clear.
                return owner.loadChatHistory()
            }
            10 -> run {
                // Overwrite the sensitive bytes before dropping the caches.
                ArrayList(owner.api.state().queued.values).forEach { n9.l_2.b0(it.ciphertextBytes) }
                owner.api.state().inFlight.values.forEach { n9.l_2.b0(it.ciphertextBytes) }
                owner.api.state().attachments.forEach {
                    it.imageBytes?.let { bytes -> n9.l_2.b0(bytes) }
                    it.audioBytes?.let { bytes -> n9.l_2.b0(bytes) }
                    it.fileBytes?.let { bytes -> n9.l_2.b0(bytes) }
                }
                owner.mediaBytes.snapshot().values.forEach { n9.l_2.b0(it as ByteArray) }
                // Eviction follows the loop above because a snapshot taken after evictAll would
                // hold nothing left to overwrite.
                owner.mediaBytes.evictAll()
                owner.messageCache.evictAll()
                owner.cache = emptyMap()
                owner.editingMessageIds.clear()
                owner.inFlightIds.clear()
                // Each pending callback receives false, runCatching keeps one throwing callback
                // from stopping the rest, and the map is cleared only after all have run.
                owner.pendingResults.values.forEach { runCatching { it(false) } }
                owner.pendingResults.clear()
                owner.lastRevision = 0
                owner.historyStoreInstance?.close()
                owner.historyStoreInstance = null
                owner.attachmentStore = null
                owner.historyWriter.cache.clear()
            }
            // The APK download has all its bytes (ActionCallback kind 1): the room shows the update
            // as verifying, with the byte counts kept.
            11 -> if (!owner.closing.get()) {
                owner.api.update { room ->
                    val current = (room as FamilyRoomState).appUpdateDownload
                    room.withDownload(AppUpdateDownloadState(DownloadState.VERIFYING, current.downloadedBytes, current.totalBytes, null as String?))
                }
            }
            else -> {
                // Any kind not listed above publishes ErrorReport(10), unless the owner is
                // closing.
                if (!owner.closing.get()) owner.api.update(ErrorReport(10))
            }
        }
        return Unit
    }

}

// What the wipe of a closed session (kind 10) reads from the published room: the voice clips and
// chat messages it still holds decrypted bytes of.

/** The latest push-to-talk clip of each peer. */
private val FamilyRoomState.queued: Map<String, PttMessage>
    get() = latestPttMessages as Map<String, PttMessage>

/** Every push-to-talk clip of the room, by message id. */
private val FamilyRoomState.inFlight: Map<String, PttMessage>
    get() = pttMessages.values.flatMap { it as List<PttMessage> }.associateBy { it.messageId }

/** The chat messages, with their image, audio and file bytes. */
private val FamilyRoomState.attachments: List<ChatMessage2>
    get() = chatMessages as List<ChatMessage2>

/** The clip's voice bytes, wiped with the session. */
private val PttMessage.ciphertextBytes: ByteArray?
    get() = audioBytes
