package app.chat2

import android.content.Context
import android.util.Log
import java.security.MessageDigest
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import keys.PeerKeyRequests
import media.MediaCache
import org.json.JSONArray
import org.json.JSONObject
import signals.parseSignalType
import work.TaskQueue

class ChatRepository : HubServer {
    var activeJob: la.u1_2? = null
    var lastRefreshAt: Long = 0
    var archive: AccountArchive? = null
    var accountStore: AccountStore? = null
    var syncCursor: String? = null

    @Volatile
    var deviceSession: DeviceSession
    val ownerId: String
    val context: Context
    val baseUrl: String
    val config: HubConfig
    val syncMutex: qa.d_2

    @Volatile
    var peerKeys: Map<String, String>
    val keyRequests: PeerKeyRequests
    val clientLazy: m9.o_2
    val taskQueue: TaskQueue
    val activeOwnerIds: ConcurrentHashMap.KeySetView<String, Boolean>
    val pendingMediaIds: ConcurrentHashMap.KeySetView<String, Boolean>
    val pendingRequests: ConcurrentHashMap<String, Any>
    val mediaCache: MediaCache
    val pttStore: PttStore
    val pttChannel: androidx.lifecycle.z0_2
    val guard: SessionGuard
    val events: HubEvents
    val messageUpdates: na.e_2
    val cipherLazy: m9.o_2

    fun postAppearance(appearance: AccountAppearance) {
        guard.update { it.withAppearance(appearance) }
    }

    fun storeIncomingMessages(array: JSONArray): List<ChatMessage> {
        val messages = buildList {
            // Incoming messages are written in one archive transaction under the guard lock. A
            // closed guard yields null and an empty result.
            val stored: JSONArray? = synchronized(guard.lock) {
                if (guard.closed) {
                    null
                } else {
                    val archive = getHistoryStore()
                    val accepted = JSONArray()
                    archive.writeTransaction { archive.storeIncoming(array, accepted, ownerId) }
                }
            }
            if (stored != null) {
                val unreadCounts = guard.runIfOpen { getHistoryStore().unreadCounts(stored) }
                if (unreadCounts != null) {
                    messageUpdates.i(Unit)
                    for (i in 0 until stored.length()) {
                        val jsonObject = stored.getJSONObject(i)
                        // Deletion is re-checked per message under the lock. A close mid-loop
                        // gives null, which is neither true nor false, so the message is skipped.
                        val deleted: Boolean? = synchronized(guard.lock) {
                            if (guard.closed) null else getHistoryStore().isDeleted(jsonObject.getString("id"))
                        }
                        // Only messages the archive knows as not deleted are surfaced.
                        if (deleted == false) {
                            val count = unreadCounts[jsonObject.getString("id")]
                            // Messages with no unread-count entry default to 0.
                            add(parseMessage(jsonObject, false, count ?: 0))
                        }
                    }
                }
            }
        }
        // Duplicates are removed before sorting, so the final order comes only from messageOrder.
        return withoutDuplicates(messages).sortedWith(messageOrder)
    }

    fun flushPttQueue(contactId: String) {
        if (!peerKeys[contactId].isNullOrBlank()) {
            val now = Instant.now()
            val stored = pttStore.storedPackets(contactId, now)
            if (stored.isNotEmpty()) {
                // Stored packets are replayed from the end of the list.
                for (packet in stored.asReversed()) {
                    // Each packet is isolated: one that fails validation is logged and the rest
                    // are still replayed.
                    runCatching { decryptAndStore(packet) }
                        .onFailure { Log.w("KlavsutsHubServer", "Stored PTT packet failed validation", it) }
                }
            } else {
                // With no stored packets left, the stored-PTT state for this contact is cleared
                // before the live refresh.
                guard.update { it.withoutStoredPtt(contactId) }
            }
            guard.update { it.withPttRefreshing(contactId, true) }
            // The predicate re-reads peerKeys on each check, so a key removed during the refresh
            // is seen by the channel. Failures are logged, not thrown, so the refreshing flag
            // below is always cleared.
            val refreshed = runCatching { pttChannel.t(contactId) { !peerKeys[contactId].isNullOrBlank() } }
            refreshed.exceptionOrNull()?.let { Log.w("KlavsutsHubServer", "PTT refresh failed", it) }
            val packets: List<ChannelEntry>? = refreshed.getOrNull()
            // This flag is reset whether the refresh succeeded or failed, because runCatching
            // absorbed any exception above.
            guard.update { it.withPttRefreshing(contactId, false) }
            if (packets != null) {
                for (packet in packets.asReversed()) {
                    runCatching { receivePtt(contactId, packet) }
                        .onFailure { Log.w("KlavsutsHubServer", "PTT packet rejected", it) }
                }
            }
            return
        }
        // Without a key for the peer, queue it for a key exchange and flush all known peers.
        require(contactId.isNotBlank())
        keyRequests.pendingPeerOwnerIds.add(contactId)
        flushPendingPeers(peerKeys.keys)
    }

    fun negotiateCapabilities() {
        val current = deviceSession
        val response: JSONObject
        if (current.protocolVersion >= 3) {
            var result = requestJson("/v1/devices/current/capabilities")
            val accepted = result.optJSONArray("server_accepted_profiles")?.let { parseStringArray(it) }
            // If the server's accepted profiles are missing or lack any required profile, the
            // capability document is re-sent, pinned to the current protocol as both min and max.
            if (!(accepted ?: emptyList()).containsAll(REQUIRED_PROFILES)) {
                result = requestJson(
                    "/v1/devices/current/capabilities", "PUT",
                    capabilityDocument().put("protocol_min", current.protocolVersion)
                        .put("protocol_max", current.protocolVersion)
                )
            }
            response = result
        } else {
            // Sessions below protocol 3 always advertise a fixed protocol-2 document, with no GET
            // first.
            response = requestJson(
                "/v1/devices/current/capabilities", "PUT",
                JSONObject().put("protocol_min", 2).put("protocol_max", 2)
                    .put("interoperability_profiles", JSONArray(listOf("ptt.opus_packet.v1", "voice.opus_ogg.v1")))
                    .put("capability_document_schema", 1)
            )
        }
        val selectedProtocol = response.optInt("selected_protocol", current.protocolVersion)
        val revision = response.optInt("device_capability_revision")
        // optInt returns 0 for a missing or null field, so presence is checked explicitly.
        // Otherwise a missing revision would be stored as 0 instead of null.
        val capabilityRevision =
            if (!response.has("device_capability_revision") || response.isNull("device_capability_revision")) null
            else revision
        val digest = response.optString("device_capability_digest")
        val updated = current.copy(
            protocolVersion = selectedProtocol,
            capabilityRevision = capabilityRevision,
            capabilityDigest = if (digest.isNotBlank()) digest else null
        )
        // Listeners get both the old and new sessions. The field is only replaced if the guard is
        // still open, so a closed repository keeps its last session.
        postUpdate { events.onSessionChanged(current, updated) }
        synchronized(guard.lock) {
            if (!guard.closed) {
                deviceSession = updated
            }
        }
    }

    fun restoreOfflinePresence() {
        synchronized(guard.lock) {
            if (!guard.closed) {
                val archive = getHistoryStore()
                val hiddenOwnerIds = archive.query { archive.hiddenOwnerIds() }
                guard.update { it.withHiddenOwnerIds(hiddenOwnerIds) }
            }
        }
        // This runs even when the guard was closed above; the snapshot read below then returns
        // early.
        dispatchBatch(emptySet())
        val snapshot: JSONArray = synchronized(guard.lock) {
            if (guard.closed) {
                null
            } else {
                val archive = getHistoryStore()
                archive.query { archive.presenceSnapshot() }
            }
        } ?: return
        // Archived presence is shown as offline until the server reports otherwise.
        for (i in 0 until snapshot.length()) {
            // Every connectivity flag is forced off and the device list emptied. For example, a
            // row archived as online=true is published as online=false with no devices.
            snapshot.getJSONObject(i).put("online", false).put("in_app", false).put("transport_active", false)
                .put("sync_delayed", false).put("location_visible_to_current_account", false)
                .put("devices", JSONArray())
        }
        val presence = parsePresence(snapshot)
        guard.runIfOpen { events.publishPresence(presence) }
        loadChatHistory(callback = { it.withPresence(presence) })
    }

    fun drainPendingMedia(): Boolean {
        val pending: JSONArray? = synchronized(guard.lock) {
            if (guard.closed) {
                null
            } else {
                val archive = getHistoryStore()
                val now = System.currentTimeMillis()
                archive.query { archive.dueMediaDownloads(now) }
            }
        }
        if (pending != null) {
            val deliveredIds = ArrayList<String>()
            var shown = 0
            for (i in 0 until pending.length()) {
                // ensureOpen is checked per item so a close stops the drain between downloads.
                guard.ensureOpen()
                val jsonObject = pending.getJSONObject(i)
                val mediaId: String = jsonObject.getString("media_id")
                synchronized(guard.lock) {
                    if (!guard.closed) {
                        val archive = getHistoryStore()
                        val now = System.currentTimeMillis()
                        // The attempt is recorded before parsing, so an item that fails to parse
                        // is still marked as tried.
                        archive.query { archive.recordMediaAttempt(now, mediaId) }
                    }
                }
                val message = parseMessage(jsonObject, true)
                // Entries with no text, media or voice are not shown and not acknowledged.
                if (message.text != null || message.mediaPath != null || message.voicePath != null) {
                    guard.update { it.withMessage(message) }
                    shown++
                    if (message.senderDeviceId != deviceSession.deviceId && message.deliveredAt == null) {
                        deliveredIds.add(message.id)
                    }
                }
            }
            if (deliveredIds.isNotEmpty()) {
                dispatchWithCallback(deliveredIds, ReceiptCount.DELIVERED)
            }
            if (shown > 0) {
                // The return value is true only if at least one message was shown. Receipts alone
                // return false.
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u00b7 HH:mm")

        // Runs the completion callback at most once.
        @JvmStatic
        fun completeVoiceSend(completed: AtomicBoolean, callback: (VoiceSendResult) -> Unit, result: VoiceSendResult) {
            // compareAndSet lets only the first caller run the callback. A throwing callback is
            // logged and still counts as completed.
            if (completed.compareAndSet(false, true)) {
                runCatching { callback(result) }
                    .onFailure { Log.e("KlavsutsHubServer", "Voice send completion callback failed", it) }
            }
        }

        @JvmStatic
        fun sha256Hex(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        @JvmStatic
        fun parseSignal(obj: JSONObject): HubSignal {
            val id = obj.getString("id")
            val type = parseSignalType(obj.getString("type"))
            val senderDeviceId = obj.getString("sender_device_id")
            val senderOwnerId = obj.getString("sender_owner_id")
            // isNull is true for both a missing key and a JSON null, so either one maps to null.
            val recipientOwnerId = if (obj.isNull("recipient_owner_id")) null else obj.getString("recipient_owner_id")
            // created_at must be an ISO-8601 instant, because Instant.parse throws otherwise.
            val time = formatTime(obj.getString("created_at"))
            val dateTime = formatDateTime(obj.getString("created_at"))
            val createdAtMillis = Instant.parse(obj.getString("created_at")).toEpochMilli()
            val acknowledgedAt =
                if (obj.isNull("acknowledged_at")) null else formatDateTime(obj.getString("acknowledged_at"))
            val acknowledgedBy =
                if (obj.isNull("acknowledged_by_device_id")) null else obj.getString("acknowledged_by_device_id")
            val canceledAt = if (obj.isNull("canceled_at")) null else formatDateTime(obj.getString("canceled_at"))
            val canceledBy = if (obj.isNull("canceled_by_device_id")) null else obj.getString("canceled_by_device_id")
            return HubSignal(
                id, type, senderDeviceId, senderOwnerId, recipientOwnerId, time, dateTime, createdAtMillis,
                acknowledgedAt, acknowledgedBy, canceledAt, canceledBy
            )
        }

        @JvmStatic
        fun parseSignals(array: JSONArray): List<HubSignal> = buildList {
            for (i in 0 until array.length()) add(parseSignal(array.getJSONObject(i)))
        }

        @JvmStatic
        fun parseStringArray(array: JSONArray): List<String> = buildList { for (i in 0 until array.length()) array.optString(i).takeIf { it.isNotBlank() }?.let(::add) }

        @JvmStatic
        fun mutationHeaders(mutation: PendingMutation): Map<String, String> {
            val operationHeader = "X-Klavsuts-Operation-Id" to mutation.operationId
            val expectedUpdatedAt = mutation.expectedUpdatedAt
                ?: throw IllegalStateException("Missing mutation precondition")
            return mapOf(operationHeader, "X-Klavsuts-Expected-Updated-At" to expectedUpdatedAt)
        }

        @JvmStatic
        fun parsePresence(array: JSONArray): List<PresenceEntry> {
            val entries = ArrayList<PresenceEntry>()
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                val ownerId = jsonObject.getString("owner_id")
                val ownerLabel = jsonObject.getString("owner_label")
                val online = jsonObject.getBoolean("online")
                val inApp = jsonObject.optBoolean("in_app", false)
                val lastSeenAt = if (jsonObject.isNull("last_seen_at")) null else jsonObject.getString("last_seen_at")
                val deviceCount = jsonObject.getInt("device_count")
                // When "transport_active" is absent it falls back to "online". getBoolean throws
                // if "online" is also missing, even when "transport_active" is present, because
                // the default is evaluated first.
                val transportActive = jsonObject.optBoolean("transport_active", jsonObject.getBoolean("online"))
                val syncDelayed = jsonObject.optBoolean("sync_delayed", false)
                val identityPublicKey =
                    if (jsonObject.isNull("identity_public_key")) null else jsonObject.getString("identity_public_key")
                val visible = jsonObject.optBoolean("visible", true)
                val locationVisible = jsonObject.optBoolean("location_visible_to_current_account", true)
                // A missing "devices" key gives an empty list. A present but non-array value
                // throws.
                val devices: List<PresenceDevice> = if (jsonObject.has("devices")) {
                    val devicesArray = jsonObject.getJSONArray("devices")
                    val parsed = ArrayList<PresenceDevice>()
                    for (j in 0 until devicesArray.length()) {
                        val device = devicesArray.getJSONObject(j)
                        parsed.add(
                            PresenceDevice(
                                device.getString("id"),
                                device.getString("model"),
                                device.getString("platform"),
                                device.getBoolean("online"),
                                device.optBoolean("in_app", false),
                                if (device.isNull("last_seen_at")) null else device.getString("last_seen_at"),
                                device.optBoolean("transport_active", device.getBoolean("online")),
                                device.optBoolean("sync_delayed", false)
                            )
                        )
                    }
                    // Devices with a blank id are dropped, then sorted online first, then in-app,
                    // then by model. distinctBy keeps the first copy of a repeated id, so a
                    // duplicate that is online survives over an offline one.
                    parsed.asSequence()
                        .filter { it.id.isNotBlank() }
                        .sortedWith(compareBy({ !it.online }, { !it.inApp }, { it.model }))
                        .distinctBy { it.id }
                        .toList()
                } else {
                    emptyList()
                }
                entries.add(
                    PresenceEntry(
                        ownerId, ownerLabel, online, inApp, lastSeenAt, deviceCount, transportActive, syncDelayed,
                        identityPublicKey, visible, locationVisible, devices, "indigo", null, null
                    )
                )
            }
            return entries
        }
    }
}
