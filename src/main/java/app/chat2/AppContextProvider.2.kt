package app.chat2

import android.content.Context
import android.util.Log
import android.util.LruCache
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import org.json.JSONArray
import org.json.JSONObject

// Chat repository: server delta and snapshot sync, closing and the cached voice playback files.
class AppContextProvider(val userId: String, val appContext: Context) : CallState2 {
    companion object {
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }

    var syncJob: Job? = null
    var lastRevision: Long
    @Volatile
    var cachedState: ChatSession
    val coroutineScope: CoroutineScope
    @Volatile
    var cache: Map<String, String>

    val mediaBytes: ByteSizeCache
    val messageCache: LruCache<String, Any>

    val api: EventBus
    val closing: AtomicBoolean
    val updaterCancelFlag: CancelFlag
    val revisionChanged: Channel<Unit>
    val historyChanged: Channel<Unit>
    val contactRequestGate: SyncGate

    fun syncDelta(): Boolean {
        return try {
            val json: JSONObject = if (cachedState.protocolVersion >= 3) {
                val since = lastRevision
                // Protocol 3 delta fetch gets at most two attempts: the first ApiException is
                // swallowed only when ErrorMessages.isContinuationInvalid says so, and any other
                // error, or any error on the second attempt, is rethrown.
                run fetch@{
                    repeat(2) { attempt ->
                        try {
                            return@fetch fetchSyncDelta(since)
                        } catch (error: ApiException) {
                            if (attempt > 0 || !ErrorMessages.isContinuationInvalid(error)) throw error
                        }
                    }
                    // Reached only if both attempts fall through without returning or throwing;
                    // error() turns that into an IllegalStateException, which the outer catch logs
                    // and reports as a failed delta sync.
                    error("Protocol 3 delta restart exhausted")
                }
            } else {
                requestJson("/v1/sync/delta?since_revision=$lastRevision")
            }
            // A server-requested reset drops the stored revision to 0 and returns the full
            // snapshot result, so nothing below runs on a delta the server has asked to discard.
            if (json.optBoolean("reset_required", false)) {
                lastRevision = 0L
                return syncSnapshot()
            }
            val previousRevision = lastRevision
            // A missing "revision" keeps the previous value, so validate is given equal revisions
            // rather than a jump to zero.
            val revision = json.optLong("revision", previousRevision)
            SyncRevisions.validate(previousRevision, revision)
            val serverTime = Instant.parse(json.getString("server_time"))
                .atZone(ZoneId.systemDefault())
                .format(TIME_FORMAT)
            val changedSections = (json.optJSONArray("changed_sections")?.let { parseStringArray(it) }
                ?: emptyList()).toSet()
            if (contactRequestGate.refreshPending || "contacts" in changedSections) {
                try {
                    runGuarded()
                } catch (error: Exception) {
                    Log.w("KlavsutsHubServer", "Contact requests refresh failed", error)
                }
            }
            val config = if ("contacts" in changedSections) refreshAccountAppearance() else buildConfig()
            applyLocationSharing(json)
            val deletedOwnerIds = (json.optJSONArray("deleted_contact_owner_ids")?.let { parseStringArray(it) }
                ?: emptyList()).toSet()
            // The history write and the enabled check share api.lock, so close() cannot finish
            // between them; once closed, the null result becomes an error and the sync fails
            // without touching state.
            val history = synchronized(api.lock) {
                if (api.enabled) {
                    null
                } else {
                    val store = getHistoryStore()
                    store.runInTransaction(
                        SyncBatch(
                            store,
                            json.optJSONArray("contacts") ?: JSONArray(),
                            deletedOwnerIds,
                            revision,
                            false
                        )
                    )
                }
            } ?: error("Сеанс завершён")

            val contacts = TimelineSupport.applyOwnerUpdates(TimelineSupport.applyFlagUpdates(
                TimelineSupport.withResolvedNames(
                    parseDevicePresence(history),
                    config.resolvedNames
                ), config.flagUpdates
            ), config.ownerUpdates)
            // The diff compares against the published state before this delta is applied, so stale
            // owners found here are hidden even though they no longer appear in contacts.
            val diff = TimelineSupport.diffContacts(api.state().contacts, contacts)
            val unavailableOwnerIds = json.optJSONArray("location_unavailable_owner_ids")?.let { array ->
                buildSet {
                    for (index in 0 until array.length()) {
                        array.optString(index).takeUnless { it.isBlank() }?.let { add(it) }
                    }
                }
            } ?: emptySet()
            // An owner is hidden if the diff marks it stale, the server lists it as
            // location-unavailable, or its contact does not share location; blank ids from the
            // server list are skipped.
            val hiddenOwnerIds = buildSet {
                addAll(diff.staleOwnerIds)
                addAll(unavailableOwnerIds)
                for (contact in contacts) {
                    if (!contact.sharesLocation) add(contact.ownerId)
                }
            }
            val changedContacts = diff.changedContacts
            val contactNames = changedContacts.mapNotNull { contact ->
                contact.name?.let { name -> contact.ownerId to name }
            }.toMap()
            // Names are merged only while the session is open; cache is replaced with a new map
            // rather than mutated, so readers of the volatile field see either the old or the new
            // map.
            synchronized(api.lock) {
                if (!api.enabled) {
                    cache = cache + contactNames
                }
            }
            flushPendingPeers(contactNames.keys)
            val signals = json.optJSONArray("signals")?.let { parseEnvelopes(it) } ?: emptyList()
            val locations = json.optJSONArray("locations")?.let { parseDeviceLocations(it) } ?: emptyList()
            val deletedMessageIds = fetchDeletedMessageIds()
            val remoteMessages = json.optJSONArray("chat_messages")?.let {
                fetchPendingMessages(this@AppContextProvider, it)
            } ?: emptyList()
            // Deleted ids are evicted from messageCache before loadChatHistory, so the callback
            // never sees a cached copy of a removed message.
            for (messageId in deletedMessageIds) {
                messageCache.remove(messageId)
            }
            val self = api.state().ownerId
            // Delivery receipts go only to messages from others that are not deleted; a media
            // message with no decrypted text, media or payload is skipped as well.
            val incomingEvents = remoteMessages.mapNotNull { message ->
                message.id.takeUnless {
                    message.senderId == self || message.deletedAt != null ||
                        message.mediaId != null && message.decryptedText == null &&
                        message.decryptedMedia == null && message.decryptedPayload == null
                }
            }
            // Media ids are looked up in the current state, before the deletion is applied,
            // because after loading history the deleted messages and their media ids are gone.
            val deletedMediaIds = api.state().chatMessages.mapNotNull { message ->
                message.mediaId?.takeIf { message.id in deletedMessageIds }
            }
            for (mediaId in deletedMediaIds) {
                (mediaBytes.remove(mediaId) as ByteArray?)?.fill(0)
                runCatching {
                    File(appContext.cacheDir, "encrypted-chat-media/$mediaId").delete()
                }
            }
            // When loadChatHistory returns false the revision is neither advanced nor saved, so
            // the next delta asks again from the same point.
            if (!loadChatHistory(
                    remoteMessages.map { it.id }.toSet(),
                    revision,
                    DeltaSyncCallback(
                        json,
                        this,
                        signals,
                        changedContacts,
                        config,
                        locations,
                        hiddenOwnerIds,
                        serverTime,
                        self
                    )
                )
            ) return false

            historyChanged.trySend(Unit)
            // The revision is committed and persisted only after history loaded; receipts are sent
            // afterwards, and their failure is logged without failing the sync.
            lastRevision = revision
            CacheStore.saveRevision(revision, userId)
            revisionChanged.trySend(Unit)
            if (incomingEvents.isNotEmpty()) {
                runCatching {
                    dispatchWithCallback(incomingEvents, ReceiptCount.DELIVERED)
                }.exceptionOrNull()?.let {
                    Log.e("KlavsutsHubServer", "Chat delivery receipt failed", it)
                }
            }
            true
        } catch (e: Exception) {
            Log.e("KlavsutsHubServer", "Server delta sync failed", e)
            // Any failure above, including a closed session, is reported with code 24; snapshot
            // failures use 23.
            api.update(
                ChatResultMapper(24)
            )
            false
        }
    }

    fun syncSnapshot(): Boolean {
        return try {
            val json: JSONObject = if (cachedState.protocolVersion >= 3) {
                run fetch@{
                    repeat(2) { attempt ->
                        try {
                            return@fetch fetchSyncSnapshot()
                        } catch (error: ApiException) {
                            if (attempt > 0 || !ErrorMessages.isContinuationInvalid(error)) throw error
                        }
                    }
                    error("Protocol 3 snapshot restart exhausted")
                }
            } else {
                requestJson("/v1/sync")
            }
            // The snapshot must belong to the owner this session was opened for; a mismatch throws
            // and fails the whole sync.
            check(json.getJSONObject("current_device").getString("owner_id") == cachedState.ownerId)
            try {
                runGuarded()
            } catch (error: Exception) {
                Log.w("KlavsutsHubServer", "Contact requests refresh failed", error)
            }
            fetchDeletedMessageIds()
            applyLocationSharing(json)
            val config = refreshAccountAppearance()

            val revision = json.optLong("revision", 0L)
            // A snapshot is validated against 0, as if starting with no revision.
            SyncRevisions.validate(0L, revision)
            val history = synchronized(api.lock) {
                if (api.enabled) {
                    null
                } else {
                    val store = getHistoryStore()
                    store.runInTransaction(
                        SyncBatch(
                            store,
                            json.optJSONArray("contacts") ?: JSONArray(),
                            emptySet(),
                            revision,
                            true
                        )
                    )
                }
            } ?: error("Сеанс завершён")

            val incoming = parseEnvelopes(json.getJSONArray("incoming_pending"))
            val outgoing = parseEnvelopes(json.getJSONArray("outgoing_recent"))
            val signals = json.optJSONArray("signal_history")?.let { parseEnvelopes(it) } ?: emptyList()
            val locations = parseDeviceLocations(json.getJSONArray("locations"))
            val serverTime = formatTime(json.getString("server_time"))

            val self = json.getJSONObject("current_device").getString("owner_id")
            val history2 = TimelineSupport.applyOwnerUpdates(TimelineSupport.applyFlagUpdates(
                TimelineSupport.withResolvedNames(
                    parseDevicePresence(history),
                    config.resolvedNames
                ), config.flagUpdates
            ), config.ownerUpdates)
            // Only confirmed contacts feed the name cache and the pending-peer flush.
            val persistedIncoming = history2.filter { it.isConfirmed }
            val textCacheNames = persistedIncoming.mapNotNull { contact ->
                contact.name?.let { name -> contact.ownerId to name }
            }.toMap()
            synchronized(api.lock) {
                if (!api.enabled) {
                    cache = cache + textCacheNames
                }
            }
            flushPendingPeers(textCacheNames.keys)
            val remoteMessages = json.optJSONArray("chat_messages")?.let {
                fetchPendingMessages(this@AppContextProvider, it)
            } ?: emptyList()
            val incomingEvents = remoteMessages.mapNotNull { message ->
                message.id.takeUnless {
                    message.senderId == self || message.deletedAt != null ||
                        message.mediaId != null && message.decryptedText == null &&
                        message.decryptedMedia == null && message.decryptedPayload == null
                }
            }
            val latestOutgoing = outgoing.firstOrNull()
            // Receipts cover incoming and outgoing events not yet responded to or dismissed; an
            // event in both lists is kept once.
            val incomingReceipts = (incoming + outgoing).filter { event ->
                event.respondedAt == null && event.dismissedAt == null
            }.distinctBy { event -> event.id }

            if (!loadChatHistory(
                    remoteMessages.map { it.id }.toSet(),
                    revision,
                    SnapshotCallback(
                        self,
                        incoming,
                        latestOutgoing,
                        incomingReceipts,
                        signals,
                        persistedIncoming,
                        config,
                        locations,
                        serverTime
                    )
                )
            ) return false

            historyChanged.trySend(Unit)
            lastRevision = revision
            CacheStore.saveRevision(revision, userId)
            revisionChanged.trySend(Unit)
            if (incomingEvents.isNotEmpty()) {
                runCatching {
                    dispatchWithCallback(incomingEvents, ReceiptCount.DELIVERED)
                }.exceptionOrNull()?.let {
                    Log.e("KlavsutsHubServer", "Chat delivery receipt failed", it)
                }
            }
            true
        } catch (e: Exception) {
            Log.e("KlavsutsHubServer", "Server sync failed", e)
            api.update(
                ChatResultMapper(23)
            )
            false
        }
    }

    override fun close() {
        // Read before the lock: an active sync job or an updater in preparing, downloading or
        // verifying means the updater's cancellation must be persisted.
        val resetAccountAppearance = syncJob != null || api.state().updater.downloadState in listOf(
            DownloadState.PREPARING, DownloadState.DOWNLOADING,
            DownloadState.VERIFYING
        )
        // Only the first call flips enabled and clears session, account and device; later calls
        // return here, so close() is idempotent.
        val closedNow = synchronized(api.lock) {
            if (api.enabled) {
                false
            } else {
                api.enabled = true
                api.session = null
                api.account = null
                api.device = null
                onSessionClosed()
                api.stateFlow.value = RepositoryState(connectionStatus = ConnectionStatus.OFFLINE)
                true
            }
        }
        if (!closedNow) return

        // The global CacheStore is cleared only if it still points at this user, so closing an old
        // session cannot wipe a newer one.
        synchronized(CacheStore) {
            if (CacheStore.currentUserId == userId) {
                CacheStore.currentUserId = null
                CacheStore.currentState = null
            }
        }
        val scheduledResolvedInstall = if (resetAccountAppearance) {
            try {
                val cancelled = updaterCancelFlag.isSet
                // compareAndSet ensures the cancellation is persisted once; if persisting throws,
                // the flag is reset so a later attempt can retry, and the sync job is still
                // cancelled.
                if (cancelled.compareAndSet(false, true)) {
                    closing.set(true)
                    try {
                        UpdateInstaller.persistCancellation(appContext)
                    } catch (error: Exception) {
                        syncJob?.cancel(null)
                        cancelled.set(false)
                        throw error
                    }
                    syncJob?.cancel(null)
                    true
                } else {
                    false
                }
            } catch (error: Exception) {
                Log.e(
                    "KlavsutsHubServer",
                    "Could not persist updater cancellation during repository close",
                    error
                )
                false
            }
        } else {
            closing.set(true)
            syncJob?.cancel(null)
            false
        }
        // Waiting for a previous install runs on a daemon thread so close() does not block and the
        // thread does not keep the process alive.
        if (scheduledResolvedInstall) {
            Thread(
                {
                    awaitPreviousInstallBeforeScheduling()
                },
                "klavsutshub-updater-close-cleanup"
            ).apply {
                isDaemon = true
            }.start()
        }
        // The scope is cancelled last, after all cleanup above has been scheduled.
        coroutineScope.cancel(null)
    }

    fun listPlaybackFiles(): ArrayList<File> {
        // listFiles returns null if the directory is missing or unreadable; that is treated as an
        // empty list.
        val files = java.io.File(appContext.cacheDir, "voice-playback-global").listFiles() ?: arrayOf()
        return files.filterTo(ArrayList()) { it.isFile }
    }
}
