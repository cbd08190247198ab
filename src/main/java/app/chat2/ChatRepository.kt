/*
 * Runs one account's connection to the hub server. It sends authenticated JSON requests and brings
 * server state in by a full snapshot or by a revision delta. Each sync is written into the local
 * archive and then published as room state through the api event bus. It also drains an outbox of
 * queued chat operations one at a time, and it decrypts messages, media and push-to-talk packets
 * with per-peer conversation keys. Archive access and the closed flag are guarded by api.lock, and
 * peer public keys live in cache (also exposed as peerKeys). lastRevision decides between delta
 * and snapshot. The first init block registers the device, the last one launches the startup jobs,
 * and close marks the bus closed once and cancels every job.
 */
package app.chat2

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.util.LruCache
import androidx.lifecycle.z0_2
import app.account.TaskDispatcher
import app.api.ApiClient
import app.auth.AuthFailureLatch
import app.call.CallCaches
import app.call.SessionTask
import app.chat2.SyncGate
import app.common.CollectionUtils
import app.dispatch.DispatchLambda
import app.events.ContactImageStore
import app.io.IntClamp
import app.cache.CacheStore
import app.tasks.SuspendTask
import z8.ListGrouper
import base.ApplyResult
import com.rennolia.app.service.SignalPollingService
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import keys.PeerKeyRequests
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import media.MediaCache
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.core2.AppHelpers.parseSignalType
import work.TaskQueue
import java.util.Locale
import kotlinx.coroutines.cancel
import app.battery.SyncWorker as StoreTask
import streams.CursorUtils
import app.call.DeferredTask

class ChatRepository(context: Context, session: AccountSession, dispatcher: TaskDispatcher) : ChatBackend, HubServer, CallState2, ManagedResource {
	companion object {
		@JvmField
		val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

		@JvmField
		val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy · HH:mm")

		/**
		 * Turns the server's location rows into one entry per owner. Age is measured from
		 * captured_at to now and clamped at zero, so a capture stamped in the future counts as age
		 * zero. The shown time is HH:mm for captures under 24 hours old and date plus time
		 * otherwise. A blank or missing timezone becomes Etc/UTC. Any missing required field makes
		 * getString or getDouble throw, which fails the whole parse.
		 */
		@JvmStatic
		fun parseDeviceLocations(array: JSONArray): List<DeviceLocation> {
			return buildList {
				for (index in 0 until array.length()) {
					val item = array.getJSONObject(index)
					val capturedAt = Instant.parse(item.getString("captured_at"))
					// When received_at is absent it falls back to captured_at, so the
					// reported-time tie-breaker below still has a value to compare.
					val receivedAt = Instant.parse(item.optString("received_at", item.getString("captured_at")))
					val age = Duration.between(capturedAt, Instant.now())
						.coerceAtLeast(Duration.ZERO)
					val ageMinutes = age
						.toMinutes()
						.toInt()
					// The 15-minute edge uses the exact Duration while the 120-minute edge uses
					// whole minutes. For example, 15 min 30 s is DELAYED even though ageMinutes is
					// 15, and 120 min 59 s is still DELAYED because ageMinutes truncates to 120.
					val freshness = when {
						age <= Duration.ofMinutes(15) -> FreshnessState.FRESH
						ageMinutes <= 120 -> FreshnessState.DELAYED
						else -> FreshnessState.STALE
					}
					add(
						DeviceLocation(
							item.getString("device_id"),
							item.getString("owner_id"),
							item.getString("owner_label"),
							item.getString("model"),
							when {
								// The relative label truncates. For example, 0 min gives the "now"
								// text, 45 min gives "45 ...", and 119 min gives 119 / 60 = 1
								// hour.
								ageMinutes < 1 -> "сейчас"
								ageMinutes < 60 -> "$ageMinutes мин назад"
								else -> "${ageMinutes / 60} ч назад"
							},
							ageMinutes,
							item.getDouble("accuracy_m").toInt(),
							if (item.isNull("battery_percent")) "—" else "${item.getInt("battery_percent")}%",
							freshness,
							item.getDouble("latitude"),
							item.getDouble("longitude"),
							item.optString("timezone_id", "Etc/UTC")
								.ifBlank { "Etc/UTC" },
							capturedAt.atZone(ZoneId.systemDefault())
								.format(
									if (Duration.between(capturedAt, Instant.now()).toHours() < 24) TIME_FORMAT
									else DATE_FORMAT,
								),
							capturedAt.toEpochMilli(),
							receivedAt.toEpochMilli(),
						),
					)
				}
			}
				// One entry per owner: the newest capture wins, ties keep the earlier entry.
				.groupBy { it.ownerId }
				.map { (_, values) ->
					values.maxWith(
						compareBy<DeviceLocation> { it.capturedAtEpochMillis }
							.thenBy { it.reportedAtEpochMillis }
							.thenComparing { left, right -> left.id.compareTo(right.id) },
					)
				}
				.sortedWith(compareByDescending<DeviceLocation> { it.capturedAtEpochMillis })
		}

		@JvmStatic
		fun parseContacts(payload: JSONObject): AccountAppearance {
			val avatars = buildMap {
				val contacts = payload.optJSONArray("contacts") ?: JSONArray()
				for (index in 0 until contacts.length()) {
					val item = contacts.getJSONObject(index)
					put(item.getString("owner_id"), AccentColor.sanitize(item.optString("avatar_color_id")))
				}
			}
			val cardBackgrounds = buildMap {
				val contacts = payload.optJSONArray("contacts") ?: JSONArray()
				for (index in 0 until contacts.length()) {
					val item = contacts.getJSONObject(index)
					val value = item.optJSONObject("card_background") ?: continue
					val background = parseCardBackground(value)
					put(item.getString("owner_id"), background)
				}
			}
			val profilePhotos = buildMap {
				val contacts = payload.optJSONArray("contacts") ?: JSONArray()
				for (index in 0 until contacts.length()) {
					val item = contacts.getJSONObject(index)
					val value = item.optJSONObject("profile_photo") ?: continue
					val photo = parseProfilePhoto(value)
					put(item.getString("owner_id"), photo)
				}
			}
			return AccountAppearance(
				AccentColor.sanitize(payload.optString("avatar_color_id")),
				avatars,
				payload.optJSONObject("profile_photo")?.let(::parseProfilePhoto),
				profilePhotos,
				payload.optJSONObject("card_background")?.let(::parseCardBackground),
				cardBackgrounds,
			)
		}

		@JvmStatic
		fun parseProfilePhoto(value: JSONObject): ContactProfilePhoto {
			return ContactProfilePhoto(
				value.getLong("revision"),
				value.getString("sha256"),
				value.getString("mime_type"),
				value.getString("url"),
				null,
			)
		}

		@JvmStatic
		fun parseCardBackground(value: JSONObject): ContactCardBackground {
			return ContactCardBackground(
				value.getLong("revision"),
				value.getString("sha256"),
				value.getString("mime_type"),
				value.getString("url"),
				null,
			)
		}

		/**
		 * Wraps the arguments in a TimelineSyncTask and runs it through api.mutate. A null result
		 * counts as false. loadChatHistory is the form that sync code calls with a pending-id set,
		 * a revision and a state transform.
		 */
		@JvmStatic
		fun updateState(
			repository: ChatRepository,
			keys: Set<String> = emptySet(),
			notify: Boolean = false,
			persist: Boolean = false,
			since: Long? = null,
			force: Boolean = false,
			filter: aa.c_2 = aa.c_2 { it },
		): Boolean {
			return repository.api.mutate(TimelineSyncTask(repository, force, keys, persist, notify, filter, since)) as Boolean? ?: false
		}

		// The form Java callers use: a null argument takes the default above; flags is the mask of
		// defaulted arguments that the Java call sites carry.
		@JvmStatic
		fun requestJson(
			repository: ChatRepository,
			path: String,
			method: String?,
			body: JSONObject?,
			headers: Map<String, String>?,
			expected: IntRange?,
			flags: Int,
		): JSONObject = requestJson(
			repository,
			path,
			method ?: "GET",
			body,
			headers ?: emptyMap(),
			expected ?: 200..299,
		)

		@JvmStatic
		fun requestJson(
			repository: ChatRepository,
			path: String,
			method: String = "GET",
			body: JSONObject? = null,
			headers: Map<String, String> = emptyMap(),
			expected: IntRange = 200..299,
			maxResponseBytes: Int = 64 * 1024 * 1024,
			followRedirects: Boolean = true,
		): JSONObject {
			val connection = URL("${repository.baseUrl}$path").openConnection() as HttpURLConnection
			try {
				connection.apply {
					instanceFollowRedirects = followRedirects
					requestMethod = method
					connectTimeout = 10_000
					readTimeout = 15_000
					setRequestProperty("Authorization", "Bearer ${repository.api.currentToken}")
					ProtocolSupport.applyProtocolHeaders(repository.cachedState, this)
					setRequestProperty("Accept", "application/json")
					// Caller headers are set after the defaults, and setRequestProperty replaces
					// an existing value. A header given here for Accept therefore replaces the
					// JSON default.
					headers.forEach(this::setRequestProperty)
				}
				if (body != null) {
					connection.doOutput = true
					connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
					// The fixed length must count encoded bytes, not characters. A two-character
					// Cyrillic string, for instance, is 4 UTF-8 bytes.
					val bytes = body.toString().toByteArray(Charsets.UTF_8)
					connection.setFixedLengthStreamingMode(bytes.size)
					connection.outputStream.use { stream ->
						var offset = 0
						while (offset < bytes.size) {
							// The body is written in slices of at most 32 KiB. A 70 KiB body goes
							// out as 32 + 32 + 6 KiB writes.
							val count = minOf(32 * 1024, bytes.size - offset)
							stream.write(bytes, offset, count)
							offset += count
						}
					}
				}
				val statusCode = connection.responseCode
				if (statusCode !in expected) {
					// The status is reported before the error body is read, so a 401 trips the
					// session latch even if reading the body fails.
					repository.onHttpStatus(statusCode)
					val response = connection.errorStream?.use {
						// At most 16384 bytes of the error body are read. That is enough for the
						// JSON error detail, and a larger body cannot hold up the error path.
						IntClamp.readLimitedText(it, 16_384, -1L)
					}.orEmpty()
					// The error code may sit inside "detail" or at the top level; a body that is not JSON gives none.
					val code = runCatching {
						val json = JSONObject(response)
						json.optJSONObject("detail")?.optString("code")?.takeUnless(String::isBlank)
							?: json.optString("code").takeUnless(String::isBlank)
					}.getOrNull()
					// The detail object is parsed again for operation_id and operation_kind. Only
					// string values are kept, and anything else becomes null. drainOutbox matches
					// these against a reaction's idempotency key when it handles HTTP 410.
					val detail = runCatching { JSONObject(response).optJSONObject("detail") }.getOrNull()
					val operationId = detail?.opt("operation_id") as? String
					val operationKind = detail?.opt("operation_kind") as? String
					throw ApiException(statusCode, code, operationId, operationKind)
				}
				return connection.inputStream.use {
					IntClamp.readLimitedText(it, maxResponseBytes, connection.contentLengthLong)
				}.let(::JSONObject)
			} finally {
				connection.disconnect()
			}
		}

		@JvmField
		val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u00b7 HH:mm")

		// Runs the completion callback at most once.
		@JvmStatic
		fun completeVoiceSend(completed: AtomicBoolean, callback: (RequestOutcome) -> Unit, result: RequestOutcome) {
			// A callback that throws is only logged. The flag stays set, so the failed completion
			// is never delivered a second time.
			if (completed.compareAndSet(false, true)) {
				runCatching { callback(result) }
					.onFailure { Log.e("KlavsutsHubServer", "Voice send completion callback failed", it) }
			}
		}

		@JvmStatic
		fun postState(repository: ChatRepository, appearance: AccountAppearance) {
			repository.postAppearance(appearance)
		}

		/** Stores the sync's chat messages and returns those to show. */
		@JvmStatic
		fun fetchPendingMessages(repository: ChatRepository, array: JSONArray): List<ChatMessage2> =
			repository.storeIncomingMessages(array)

		@JvmStatic
		fun sha256Hex(bytes: ByteArray): String =
			MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

		@JvmStatic
		fun parseSignal(obj: JSONObject): SignalEvent {
			val id = obj.getString("id")
			val type = parseSignalType(obj.getString("type"))
			val senderDeviceId = obj.getString("sender_device_id")
			val senderOwnerId = obj.getString("sender_owner_id")
			val recipientOwnerId = if (obj.isNull("recipient_owner_id")) null else obj.getString("recipient_owner_id")
			val time = formatTime(obj.getString("created_at"))
			val dateTime = formatDateTime(obj.getString("created_at"))
			val createdAtMillis = Instant.parse(obj.getString("created_at")).toEpochMilli()
			val acknowledgedAt =
				if (obj.isNull("acknowledged_at")) null else formatDateTime(obj.getString("acknowledged_at"))
			val acknowledgedBy =
				if (obj.isNull("acknowledged_by_device_id")) null else obj.getString("acknowledged_by_device_id")
			val canceledAt = if (obj.isNull("canceled_at")) null else formatDateTime(obj.getString("canceled_at"))
			val canceledBy = if (obj.isNull("canceled_by_device_id")) null else obj.getString("canceled_by_device_id")
			return SignalEvent(
				id, type, senderDeviceId, senderOwnerId, recipientOwnerId, time, dateTime, createdAtMillis,
				acknowledgedAt, acknowledgedBy, canceledAt, canceledBy
			)
		}

		@JvmStatic
		fun parseSignals(array: JSONArray): List<SignalEvent> = buildList {
			for (i in 0 until array.length()) add(parseSignal(array.getJSONObject(i)))
		}

		@JvmStatic
		fun parseStringArray(array: JSONArray): List<String> = buildList { for (i in 0 until array.length()) array.optString(i).takeIf { it.isNotBlank() }?.let(::add) }

		@JvmStatic
		fun mutationHeaders(mutation: ChatMessage): Map<String, String> {
			val operationHeader = "X-Klavsuts-Operation-Id" to mutation.idempotencyKey
			val expectedUpdatedAt = mutation.expectedUpdatedAt
				?: throw IllegalStateException("Missing mutation precondition")
			return mapOf(operationHeader, "X-Klavsuts-Expected-Updated-At" to expectedUpdatedAt)
		}

		@JvmStatic
		fun parsePresence(array: JSONArray): List<ContactInfo> {
			val entries = ArrayList<ContactInfo>()
			for (i in 0 until array.length()) {
				val jsonObject = array.getJSONObject(i)
				val ownerId = jsonObject.getString("owner_id")
				val ownerLabel = jsonObject.getString("owner_label")
				val online = jsonObject.getBoolean("online")
				val inApp = jsonObject.optBoolean("in_app", false)
				val lastSeenAt = if (jsonObject.isNull("last_seen_at")) null else jsonObject.getString("last_seen_at")
				val deviceCount = jsonObject.getInt("device_count")
				val transportActive = jsonObject.optBoolean("transport_active", jsonObject.getBoolean("online"))
				val syncDelayed = jsonObject.optBoolean("sync_delayed", false)
				val identityPublicKey =
					if (jsonObject.isNull("identity_public_key")) null else jsonObject.getString("identity_public_key")
				val visible = jsonObject.optBoolean("visible", true)
				val locationVisible = jsonObject.optBoolean("location_visible_to_current_account", true)
				val devices: List<ContactDevicePresence> = if (jsonObject.has("devices")) {
					val devicesArray = jsonObject.getJSONArray("devices")
					val parsed = ArrayList<ContactDevicePresence>()
					for (j in 0 until devicesArray.length()) {
						val device = devicesArray.getJSONObject(j)
						parsed.add(
							ContactDevicePresence(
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
					// Devices with a blank id are dropped. Sorting by !online and then !inApp puts
					// false first, so online, in-app devices lead, then the rest by model.
					// distinctBy keeps the first device for each id, so when an id is duplicated
					// its online copy survives.
					parsed.asSequence()
						.filter { it.id.isNotBlank() }
						.sortedWith(compareBy({ !it.online }, { !it.inApp }, { it.model }))
						.distinctBy { it.id }
						.toList()
				} else {
					emptyList()
				}
				entries.add(
					ContactInfo(
						ownerId, ownerLabel, online, inApp, lastSeenAt, deviceCount, transportActive, syncDelayed,
						identityPublicKey, visible, locationVisible, devices, "indigo", null, null
					)
				)
			}
			return entries
		}

		@JvmField
		val HOUR_MINUTE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

		@JvmField
		val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u00b7 HH:mm")

		@JvmStatic
		fun formatDateTime(instant: String): String =
			Instant.parse(instant).atZone(ZoneId.systemDefault()).format(DATE_TIME_FORMAT)

		@JvmStatic
		fun formatTime(instant: String): String =
			Instant.parse(instant).atZone(ZoneId.systemDefault()).format(HOUR_MINUTE_FORMAT)

		private const val TAG = "KlavsutsHubServer"
		const val MAX_MEDIA_BYTES = 16 * 1024 * 1024
		const val ENCRYPTED_MEDIA_CACHE_DIR = "encrypted-chat-media"
		/**
		 * Allows 1 to 128 letters, digits, underscores or hyphens. parseMessage checks a media id
		 * against this before using it in a cache file path, so the id cannot add separators or
		 * dots.
		 */
		val MEDIA_ID_PATTERN: Pattern = Pattern.compile("[A-Za-z0-9_-]{1,128}")
	}

	/**
	 * Volatile so every thread reads the latest session. negotiateCapabilities replaces it under
	 * api.lock, and only while the bus is open.
	 */
	@Volatile
	@JvmField
	var cachedState: AccountSession = session
	@JvmField
	val userId: String = session.deviceId
	@JvmField
	val context: Context = context.applicationContext
	/** The application context, under the name the jobs and tasks read it. */
	@JvmField
	val appContext: Context = this.context
	/**
	 * The trailing slash is trimmed because every request path starts with "/".
	 */
	val baseUrl: String = app.api.BackendUrl.resolve("https://hub.example").trimEnd('/')
	val chatHistory: AccountFileGuard = openAccountCache(
		File(
			this.context.noBackupFilesDir,
			"chat-history-v1",
		),
		session.accountId,
	)
	@JvmField
	val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	@Volatile
	@JvmField var cache: Map<String, String> = emptyMap()
	val pendingPeers: ListGrouper = ListGrouper(7)
	val lazyContactCards: Lazy<Any?> = lazy(ChatSyncCallable(this, 0))
	val channel: ta.c_2 = ta.c_2()
	@JvmField
	val authClient: ApiClient = ApiClient(dispatcher)
	val apiClient: MessageSender = MessageSender(baseUrl, ::publishInvalidCredential)
	@JvmField
	val sender: ApiClient = ApiClient(baseUrl, ::publishInvalidCredential, session)
	@JvmField
	val editingMessageIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
	@JvmField
	val inFlightIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
	/**
	 * Completion callbacks keyed by the local item id. Each one is removed before it is invoked,
	 * so it runs at most once, with true on success and false when rejected.
	 */
	val pendingResults: ConcurrentHashMap<String, (Boolean) -> Unit> = ConcurrentHashMap()
	@JvmField
	val mediaBytes: ByteSizeCache = ByteSizeCache(16 * 1024 * 1024, 0)
	/**
	 * Holds up to 500 decrypted texts along with the ciphertext they came from. parseMessage uses
	 * an entry only when the ciphertext still matches, so an edited message is decrypted again.
	 */
	@JvmField val messageCache: LruCache<String, CachedMessageText> = LruCache(500)
	val cardBackgroundStore: ContactImageStore = ContactImageStore(File(this.context.filesDir, "contact-card-backgrounds-v1"))
	val profilePhotoStore: ContactImageStore = ContactImageStore(File(this.context.filesDir, "contact-profile-photos-v1"))
	@JvmField
	val directory: ApiUtils = ApiUtils(File(this.context.noBackupFilesDir, "ptt-latest-v1"))
	@JvmField
	val messageNotifier: androidx.lifecycle.z0_2 =
		androidx.lifecycle.z0_2(baseUrl, ChatSyncCallable(this, 1) as () -> AccountSession, RepositoryCallbacks(this, 0))
	@JvmField
	val api: EventBus = EventBus(
		session,
		// The initial state: this device and account, connecting, with the default update download.
		FamilyRoomState(userId, session.accountId, ConnectionState.CONNECTING, null, 0x2000000),
	)
	@JvmField
	val requestClient: oa.f0_2 = api.state as oa.f0_2

	init {
		// Register this device as the active one; a blank id is rejected.
		synchronized(CacheStore.INSTANCE) {
			require(userId.isNotBlank())
			CacheStore.deviceId = userId
			CacheStore.deviceActiveUntil = null
		}
	}

	val batchGuard: SyncGate = SyncGate()
	@JvmField
	val closing: AtomicBoolean = AtomicBoolean(false)
	val outgoingEvents: EventQueue = EventQueue()
	val receiptEvents: EventQueue = EventQueue()
	/**
	 * Conflated, so several triggers sent during a sync collapse into one wake-up of pollLoop.
	 */
	val syncTrigger: Channel<Unit> = Channel(Channel.CONFLATED)
	val uploadTrigger: Channel<Unit> = Channel(Channel.CONFLATED)
	val lazyDevices: Lazy<Any?> = lazy(ChatSyncCallable(this, 2))
	/** The receipt poller (StateMachine), under the name the receipt tasks read it. */
	@JvmField
	val statusUpdater: Lazy<Any?> = lazyDevices
	@JvmField
	val historyWriter: TimelineTracker = TimelineTracker()
	/** The local call recovery queue, as a fresh call-journal page makes its calls due (BackgroundTask task 15). */
	@JvmField
	val recoveryQueue: CallRecoveryQueue = CallRecoveryQueue()
	@JvmField
	val receiptTracker: ListGrouper = ListGrouper(8, false)
	val eventTrigger: Channel<Unit> = Channel(Channel.CONFLATED)
	// Wake-ups of the repository's jobs (UpdateLaunchContinuation): incoming events, the send
	// queue, and refreshed device capabilities.
	val incomingEvents: EventQueue = EventQueue()
	val sendQueue: EventQueue = EventQueue()
	val capabilityEvents: EventQueue = EventQueue()
	// Held while the chat history is loaded from a sync job; callJournalSynced asks for another
	// round of the call journal.
	val historyMutex: Mutex = Mutex()
	val callJournalSynced: EventQueue = EventQueue()
	val cipherProvider: Lazy<Any?> = lazy(ChatSyncCallable(this, 3))
	val syncMutex: Mutex = Mutex()
	val refreshThrottle: RefreshThrottle = RefreshThrottle()

	val accountLazy: Lazy<ContactIdValidator> = lazy(ChatSyncCallable(this, 4)) as Lazy<ContactIdValidator>
	@JvmField
	val incomingQueue: IncomingQueue = IncomingQueue()

	val ownerId: String = session.accountId
	var activeJob: la.u1_2? = null
	var lastRefreshAt: Long = 0
	var accountStore: AccountStore? = null
	var syncCursor: String? = null
	var pollingJob: Job? = null
	var historyIndexInstance: ChatHistoryIndex? = null
	@JvmField
	var storageStats: ApplyResult<Long, Long, Long>? = null

	/**
	 * The same storage as cache under a second name.
	 */
	var peerKeys: Map<String, String> get() = cache; set(value) { cache = value }
	val activeOwnerIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
	val pendingMediaIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
	val pendingRequests: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
	// Set up with the rest of the account runtime: hub config, key requests, PTT store, hub events,
	// storage key, auth latch, receipt log and link guard.
	lateinit var config: HubConfig
	val keyRequests: PeerKeyRequests = PeerKeyRequests(pendingPeers.pending)
	lateinit var clientLazy: m9.o_2
	lateinit var taskQueue: TaskQueue
	lateinit var mediaCache: MediaCache
	val pttStore: PttStore = PttStore(directory.root, session.accountId)
	val events: HubEvents = HubEvents(api)
	val messageUpdates: na.e_2 = na.e_2(Channel(Channel.CONFLATED))
	lateinit var storageKey: StorageKey
	// A rejected session is reported in the room state once and goes on to auth recovery, which ends it on the screen.
	val authLatch: AuthFailureLatch = AuthFailureLatch {
		api.publish { it.rebuild(lastErrorMessage = "Сеанс завершён") }
		AuthRecovery.handleStatus(401, context, session.deviceId)
	}
	val receiptLog: ReceiptLog = ReceiptLog(session.deviceId)
	val linkGuard: LinkGuard = LinkGuard()

	var connectJob: Job? = null
	var mediaJob: Job? = null
	var syncJob: Job? = null
	var lastRevision: Long = 0L
	var historyStoreInstance: AccountArchive? = null
	@JvmField var attachmentStore: MediaStorage? = null
	var retainedValue: m9.p_2? = null
	@JvmField
	var pendingToken: String? = null

	fun postAppearance(appearance: AccountAppearance) {
		api.update(app.core.ActionDispatcher(9, appearance))
	}

	// ── Members that the callers name; most hand on to the code above ──

	/** At most one scheduled refresh runs at a time; requestSync sets both fields under the holder's monitor. */
	class RefreshThrottle {
		var inProgress: Boolean = false
		var lastStartedAt: Long? = null
	}


	/** The connection state that the room shows once the server's timeline is merged into the archive. */
	inner class ConnectionLifecycle {
		/** Connected while the repository runs with [store] open; offline once it is closing or closed. */
		fun stateFor(store: AccountArchive): ConnectionState =
			if (closing.get() || api.closed || store.database?.isOpen != true) ConnectionState.OFFLINE else ConnectionState.CONNECTED
	}

	val connectionLifecycle: ConnectionLifecycle = ConnectionLifecycle()

	/** The refresh that requestSync starts: one sync run, after which the next refresh may start. */
	private suspend fun runScheduledRefresh() {
		// CancellationException is rethrown so a cancelled job is not logged as a failure. The
		// finally block clears inProgress even on cancellation, so requestSync can start the next
		// refresh.
		try {
			runSync()
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			Log.w(TAG, "Scheduled refresh failed", error)
		} finally {
			synchronized(refreshThrottle) {
				refreshThrottle.inProgress = false
			}
		}
	}

	/** The sync job that startSync launches; [force] first drains the outbox. */
	private suspend fun runChatSync(force: Boolean) {
		if (force) drainOutbox()
		runSync()
	}

	/** Runs [block] on the main thread after the session work queued before it. */
	fun postUpdate(block: () -> Unit) {
		AccountSessionStore.post(block)
	}

	/** Wipes what the closed session kept in memory: queued ciphertexts, media bytes, caches and callbacks. */
	fun onSessionClosed() {
		ChatSyncCallable(this, 10).invoke()
	}

	/** Waits until no install launch of a previous update runs, then drops the cancelled download. */
	fun awaitPreviousInstallBeforeScheduling() {
		// Called from a daemon thread in close. If that thread is interrupted while it waits,
		// lockInterruptibly throws and the download is not aborted.
		val store = ApkPartialStore(File(context.filesDir, "app-update-download-v1"))
		val lock = store.installLaunchLock()
		lock.lockInterruptibly()
		try {
			store.abortDownload()
		} finally {
			lock.unlock()
		}
	}

	/** The published room with [receipt] of [peerId] applied to the message it names. */
	fun applyReceipt(receipt: ChatReceipt, peerId: String): FamilyRoomState {
		// Only the message that matches both the id and this peer as recipient takes the receipt.
		// The new state is returned, not published, and recordReceipt hands it to api.publish.
		val state = api.stateFlow.value
		return state.rebuild(
			chatMessages = state.chatMessages.map { item ->
				val message = item as ChatMessage2
				if (message.id == receipt.messageId && message.recipientOwnerId == peerId) message.withReceipt(receipt) else message
			},
		)
	}

	/** Chat messages in the order the conversation shows them: by creation time, then by id. */
	val messageOrder: Comparator<ChatMessage2> = compareBy<ChatMessage2> { it.createdAtEpochMillis }.thenBy { it.id }

	/** [messages] with only the first of each id kept. */
	fun withoutDuplicates(messages: List<ChatMessage2>): List<ChatMessage2> = messages.distinctBy { it.id }

	/** Stores one page of the deletion replay and drops its messages; the caller holds the bus lock. */
	fun applyDeletionPage(ids: List<String>, next: String?, response: JSONObject) {
		val store = getHistoryStore()
		// A watermark that is blank or the text "null" counts as absent. The page is saved in its
		// own transaction before its ids leave the published state.
		val watermark = response.optString("watermark").takeUnless { it.isBlank() || it == "null" }
		store.transaction {
			store.saveDeletionPage(ids, watermark, next)
			Unit
		}
		removeMessagesLocked(ids)
	}

	/** Reloads the contact links from the server; the room then shows the requests peers sent. */
	fun rebuildState(): ContactConnections = ChatSyncCallable(this, 5).invoke() as ContactConnections

	/** The published room with the contact requests that peers sent to this account, from [connections]. */
	fun applyContacts(connections: ContactConnections): FamilyRoomState {
		val state = api.stateFlow.value
		return state.rebuild(
			incomingContactRequests = AppUtils.selectPendingPeerLinks(ownerId, connections.links as List<ContactLink>),
		)
	}

	/** Takes the peer's key, published with the synced contacts, into peerKeys and replays its queued push-to-talk. */
	fun updatePublicKey(peerOwnerId: String) {
		// Returns at once when no key is known for the peer. Otherwise the write and its closed
		// check happen under api.lock, and the queued push-to-talk is replayed after the lock is
		// released.
		val key = cache[peerOwnerId] ?: return
		synchronized(api.lock) {
			if (api.closed) return
			peerKeys = peerKeys + (peerOwnerId to key)
		}
		flushPttQueue(peerOwnerId)
	}

	/** Shows the archived presence again (offline until the server reports otherwise). */
	fun refreshPresence() {
		restoreOfflinePresence()
	}

	/** Shows [confirmed] in place of the local message [localId], and reports the send as done. */
	fun recordEvent(localId: String, confirmed: ChatMessage2) {
		// Removes both the local placeholder and any copy of the confirmed id that a sync already
		// merged, so the confirmed message appears once, in messageOrder.
		api.publish { state ->
			state.rebuild(
				chatMessages = (state.chatMessages as List<ChatMessage2>)
					.filterNot { it.id == localId || it.id == confirmed.id }
					.plus(confirmed)
					.sortedWith(messageOrder),
			)
		}
		inFlightIds.remove(localId)
		pendingResults.remove(localId)?.invoke(true)
	}

	/** A stored push-to-talk packet of a peer, decrypted and presented again. */
	fun decryptAndStore(packet: PttRemotePacket) {
		receivePtt(packet.metadata.senderOwnerId, packet)
	}

	/** Drops [ids] from the published messages; the caller holds the bus lock. */
	fun removeMessagesLocked(ids: Collection<String>) {
		val state = api.stateFlow.value
		// Empty ids leave the state untouched. Otherwise the new state is written straight to
		// stateFlow, which is why the caller must hold the bus lock.
		if (ids.isEmpty()) return
		api.stateFlow.value = state.rebuild(chatMessages = state.chatMessages.filterNot { (it as ChatMessage2).id in ids })
	}

	/** Shows the stored [messages] in the published state; the caller holds the bus lock. */
	fun mergeMessagesLocked(messages: List<StoredMessage>, origin: SyncOrigin) {
		// Parses each stored payload in turn and folds it in with withMessage. One write at the
		// end publishes all of them together.
		var state = api.stateFlow.value
		for (stored in messages) {
			state = state.withMessage(parseMessage(stored.payload))
		}
		api.stateFlow.value = state
	}

	/**
	 * The repository's polling until the job is cancelled: a sync, then the next one after a
	 * minute, or sooner when a sync is triggered (as the polling service paces its polls).
	 */
	suspend fun pollLoop() {
		while (true) {
			coroutineContext.ensureActive()
			runSync()
			// Returns null after 60 s with no trigger and the loop syncs again. A trigger that
			// arrived while runSync ran is already waiting, so the next sync starts at once.
			kotlinx.coroutines.withTimeoutOrNull(60_000L) { syncTrigger.receive() }
		}
	}

	override val notices: EventBus
		get() = api

	/**
	 * Each message given to the outbox is enqueued in the store that getState returns.
	 */
	override fun outbox(): Outbox = Outbox { message -> getState().enqueue(message.item) }

	override suspend fun sendPending() {
		drainOutbox()
	}

	override fun request(path: String, method: String): JSONObject = requestJson(this, path, method)

	// Contacts' locations arrive with the sync, so a refresh is a forced sync.
	override fun refreshLocations() {
		requestSync(true)
	}

	fun requestJson(path: String, method: String = "GET", body: JSONObject? = null): JSONObject =
		requestJson(this, path, method, body)

	fun archive(): AccountArchive = getHistoryStore()

	fun requestBytes(path: String): ByteArray = downloadBytes(path)

	/** Reports an HTTP status from a helper client; a 401 trips the expired-session latch once. */
	fun publishInvalidCredential(status: Int) {
		onHttpStatus(status)
	}

	/** Signals of a sync payload (incoming, outgoing and history lists). */
	fun parseEnvelopes(array: JSONArray): List<SignalEvent> = parseSignals(array)

	/** The presence rows that the sync batch wrote, as contacts. */
	fun parseDevicePresence(history: Any?): List<ContactInfo> = parsePresence(history as JSONArray)

	fun applyLocationSharing(settings: JSONObject) {
		applyAccountSettings(settings)
	}

	fun fetchDeletedMessageIds(): Set<String> = replayDeletions()

	/** Drops the given messages from the archive and the published state, then deletes the media files queued for deletion. */
	fun dispatchBatch(ids: Collection<String>) {
		removeMessages(ids)
	}

	/** Queues receipts of [state] for the given messages and sends the queued receipts. */
	fun dispatchWithCallback(messageIds: Collection<String>, state: OperationState) {
		// An empty id list does nothing. Otherwise receipts are written in chunks of 200, one
		// transaction each, so 450 ids take 200, 200 and 50. eventTrigger is sent even when the
		// bus is closed.
		if (messageIds.isEmpty()) return
		synchronized(api.lock) {
			if (!api.closed) {
				val archive = getHistoryStore()
				// Receipts are queued in groups of 200, as the receipt batches are sent.
				for (chunk in messageIds.toList().chunked(200)) {
					archive.runTransaction {
						MessageStore2(archive.database, 2).recordReceipts(cachedState.deviceId, chunk, state, System.currentTimeMillis())
					}
				}
			}
		}
		eventTrigger.trySend(Unit)
	}

	/** The conversation key with [peerId], from the peer's published public key. */
	fun conversationKey(peerId: String): ByteArray {
		// Throws IllegalStateException with a user-facing message when the peer has published no
		// key.
		val publicKey = peerKeys[peerId]
			?: throw IllegalStateException("\u041a\u043e\u043d\u0442\u0430\u043a\u0442 \u0435\u0449\u0451 \u043d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043b \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0439 \u043a\u043b\u044e\u0447 \u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u044f")
		return conversationKey(peerId, publicKey)
	}

	/**
	 * Derives the key from this account's id and private key and the peer's id and public key. The
	 * caller owns the returned bytes, and buildContactKey and parseMessage zero them after use.
	 */
	fun conversationKey(peerId: String, peerPublicKey: String): ByteArray {
		val session = cachedState
		return KeyCrypto.deriveChatKey(session.accountId, session.privateKeyBase64, peerId, peerPublicKey)
	}

	/** The conversation key of a peer and its public key, under the name BridgeFunction 1, 4 and 5 call. */
	fun lookup(peerId: String, peerPublicKey: String): ByteArray = conversationKey(peerId, peerPublicKey)

	/**
	 * Loads the local timelines into the published state: [pendingIds] are the messages just
	 * stored, [cursor] the sync revision and [callback] the state change applied with them.
	 * False when the account was closed or the state was not published.
	 */
	fun loadChatHistory(
		pendingIds: Set<String> = emptySet(),
		cursor: Long? = null,
		callback: (FamilyRoomState) -> FamilyRoomState = { it },
	): Boolean = updateState(this, pendingIds, since = cursor, filter = aa.c_2 { callback(it as FamilyRoomState) })

	/**
	 * The peer id is URL-encoded into the path, and request_id is sent as JSON null when the link
	 * has none. The server's reply is parsed back into a link, and updateLink runs this under
	 * linkGuard.lock so link actions go one at a time.
	 */
	private fun applyLinkAction(link: ContactLink, action: ContactRequestAction): ContactLink {
		val peerId = URLEncoder.encode(link.peerOwnerId, Charsets.UTF_8.name())
		val body = JSONObject()
			.put("expected_revision", link.revision)
			.put("request_id", link.requestId ?: JSONObject.NULL)
		val response = requestJson(this, "/v1/contacts/$peerId/${action.wire}", "POST", body)
		return MediaPayloadUtils.parsePeerLink(ownerId, link.peerOwnerId, response)
	}

	/**
	 * Stores the array in the archive under api.lock, then runs the unread-count worker through
	 * runIfOpen. Each stored row is checked again for deletion under the lock before it is
	 * decrypted. The result is de-duplicated by id and sorted in messageOrder. A closed bus at any
	 * step yields fewer or no messages rather than an error.
	 */
	fun storeIncomingMessages(array: JSONArray): List<ChatMessage2> {
		val messages = buildList {
			val stored: JSONArray? = synchronized(api.lock) {
				if (api.closed) {
					null
				} else {
					val archive = getHistoryStore()
					val accepted = JSONArray()
					archive.writeTransaction { archive.storeIncoming(array, accepted, ownerId) }
				}
			}
			if (stored != null) {
				val unreadCounts = api.runIfOpen(app.battery.SyncWorker(25, this@ChatRepository, stored)) as Map<String, Int>?
				if (unreadCounts != null) {
					messageUpdates.i(Unit)
					for (i in 0 until stored.length()) {
						val jsonObject = stored.getJSONObject(i)
						val deleted: Boolean? = synchronized(api.lock) {
							if (api.closed) null else getHistoryStore().isDeleted(jsonObject.getString("id"))
						}
						// Only messages the archive knows as not deleted are surfaced.
						if (deleted == false) {
							val count = unreadCounts[jsonObject.getString("id")]
							// The count from the worker's map becomes the receipt level that
							// parseMessage compares with READ and LISTENED. An id missing from the
							// map gives 0.
							add(parseMessage(jsonObject, false, count ?: 0))
						}
					}
				}
			}
		}
		return withoutDuplicates(messages).sortedWith(messageOrder)
	}

	/**
	 * With a key for the peer, stored packets are replayed, or if there are none the room takes
	 * mutation 9. Then mutation 3 is applied, messageNotifier is asked for fresh packets, mutation
	 * 4 is applied, and the fetched packets are received. Each packet that fails is only logged,
	 * so one bad packet does not stop the rest.
	 */
	fun flushPttQueue(contactId: String) {
		if (!peerKeys[contactId].isNullOrBlank()) {
			val now = Instant.now()
			val stored = pttStore.storedPackets(contactId, now)
			if (stored.isNotEmpty()) {
				// Stored packets are replayed from the end of the list.
				for (packet in stored.asReversed()) {
					runCatching { decryptAndStore(packet) }
						.onFailure { Log.w("KlavsutsHubServer", "Stored PTT packet failed validation", it) }
				}
			} else {
				api.update { RoomMutation(contactId, 9).f(it) }
			}
			api.update { RoomMutation(contactId, 3).f(it) }
			// The predicate lets messageNotifier check whether the peer still has a key. A failed
			// fetch is logged and gives null, and mutation 4 is still applied.
			val refreshed = runCatching { messageNotifier.t(contactId) { _, _ -> !peerKeys[contactId].isNullOrBlank() } }
			refreshed.exceptionOrNull()?.let { Log.w("KlavsutsHubServer", "PTT refresh failed", it) }
			val packets: List<PttRemotePacket>? = refreshed.getOrNull()
			api.update { RoomMutation(contactId, 4).f(it) }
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

	/**
	 * On protocol 3 or later the current capabilities are read. A PUT with the capability document
	 * pinned to the session's version follows only when the server's accepted profiles lack one of
	 * ours. Older sessions always PUT the fixed protocol-2 document. The response then becomes a
	 * new session through AccountSession.withCapability.
	 */
	fun negotiateCapabilities() {
		val current = cachedState
		val response: JSONObject
		if (current.protocolVersion >= 3) {
			var result = requestJson(this, "/v1/devices/current/capabilities")
			val accepted = result.optJSONArray("server_accepted_profiles")?.let { parseStringArray(it) }
			if (!(accepted ?: emptyList()).containsAll(ProtocolSupport.SUPPORTED_PROTOCOLS as List<String>)) {
				result = requestJson(this,
					"/v1/devices/current/capabilities", "PUT",
					ProtocolSupport.capabilityDocument().put("protocol_min", current.protocolVersion)
						.put("protocol_max", current.protocolVersion)
				)
			}
			response = result
		} else {
			response = requestJson(this,
				"/v1/devices/current/capabilities", "PUT",
				JSONObject().put("protocol_min", 2).put("protocol_max", 2)
					.put("interoperability_profiles", JSONArray(listOf("ptt.opus_packet.v1", "voice.opus_ogg.v1")))
					.put("capability_document_schema", 1)
			)
		}
		val selectedProtocol = response.optInt("selected_protocol", current.protocolVersion)
		val revision = response.optInt("device_capability_revision")
		// optInt returns 0 for a missing field, so the has and isNull checks are what tell an
		// absent revision (null) apart from a real revision 0.
		val capabilityRevision =
			if (!response.has("device_capability_revision") || response.isNull("device_capability_revision")) null
			else revision
		val digest = response.optString("device_capability_digest")
		val updated = AccountSession.withCapability(
			current,
			selectedProtocol,
			capabilityRevision,
			if (digest.isNotBlank()) digest else null
		)
		// Listeners get both the old and the updated session on the main thread. cachedState is
		// replaced only if the bus is still open at that point.
		postUpdate { events.onSessionChanged(current, updated) }
		synchronized(api.lock) {
			if (!api.closed) {
				cachedState = updated
			}
		}
	}

	/**
	 * Loads the hidden owner ids and the archived presence rows under api.lock. Every row is
	 * forced offline, with no devices and location hidden, before it is parsed. The contacts are
	 * then published and merged into the room through loadChatHistory.
	 */
	fun restoreOfflinePresence() {
		synchronized(api.lock) {
			if (!api.closed) {
				val archive = getHistoryStore()
				val hiddenOwnerIds = archive.query { archive.hiddenOwnerIds() }
				api.update { it.withHiddenOwnerIds(hiddenOwnerIds) }
			}
		}
		dispatchBatch(emptySet())
		val snapshot: JSONArray = synchronized(api.lock) {
			if (api.closed) {
				null
			} else {
				val archive = getHistoryStore()
				archive.query { archive.presenceSnapshot() }
			}
		} ?: return
		// Archived presence is shown as offline until the server reports otherwise.
		for (i in 0 until snapshot.length()) {
			snapshot.getJSONObject(i).put("online", false).put("in_app", false).put("transport_active", false)
				.put("sync_delayed", false).put("location_visible_to_current_account", false)
				.put("devices", JSONArray())
		}
		val presence = parsePresence(snapshot)
		api.runIfOpen { events.publishPresence(presence) }
		loadChatHistory(callback = { it.withPresence(presence) })
	}

	/**
	 * Takes the media downloads that are due now and records an attempt for each before parsing
	 * it. parseMessage runs with downloads allowed. A message that came out with text or bytes is
	 * shown, and one from another device without a delivery time is queued for a DELIVERED
	 * receipt. Returns true only if at least one message was shown.
	 */
	fun drainPendingMedia(): Boolean {
		val pending: JSONArray? = synchronized(api.lock) {
			if (api.closed) {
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
				api.ensureOpen()
				val jsonObject = pending.getJSONObject(i)
				val mediaId: String = jsonObject.getString("media_id")
				synchronized(api.lock) {
					if (!api.closed) {
						val archive = getHistoryStore()
						val now = System.currentTimeMillis()
						archive.query { archive.recordMediaAttempt(now, mediaId) }
					}
				}
				val message = parseMessage(jsonObject, true)
				if (message.text != null || message.imageBytes != null || message.audioBytes != null || message.fileBytes != null) {
					api.update { it.withMessage(message) }
					shown++
					if (message.senderDeviceId != cachedState.deviceId && message.deliveredAt == null) {
						deliveredIds.add(message.id)
					}
				}
			}
			if (deliveredIds.isNotEmpty()) {
				dispatchWithCallback(deliveredIds, OperationState.DELIVERED)
			}
			if (shown > 0) {
				return true
			}
		}
		return false
	}


	suspend fun runSync(): Boolean =
		syncMutex.withLock {
			if (lastRevision > 0L) syncDelta() else syncSnapshot()
		}.also { synced -> if (synced) drainPendingMedia() }

	fun isVoiceEligible(recipientId: String): Boolean {
		val response = requestJson(this,
			"/v1/interoperability/voice?recipient_owner_id=" + URLEncoder.encode(recipientId, Charsets.UTF_8.name()),
		)
		// Both conditions must hold: the server names the Opus/Ogg voice profile and marks the
		// recipient eligible. A missing eligible field counts as false.
		return response.optString("profile") == "voice.opus_ogg.v1" && response.optBoolean("eligible", false)
	}

	/**
	 * Created on first use and not synchronized. storageKey is lateinit, so calling this before it
	 * is set throws UninitializedPropertyAccessException.
	 */
	fun historyIndex(): ChatHistoryIndex {
		var index = historyIndexInstance
		if (index == null) {
			index = ChatHistoryIndex(getHistoryStore().database, storageKey)
			historyIndexInstance = index
		}
		return index
	}

	fun operationHeaders(operationId: String): Map<String, String> =
		if (cachedState.protocolVersion >= 3) mapOf("X-Klavsuts-Operation-Id" to operationId) else emptyMap()

	fun buildContactKey(peerId: String): ContactCard {
		val publicKey = peerKeys[peerId]
			?: throw IllegalStateException("\u041a\u043e\u043d\u0442\u0430\u043a\u0442 \u0435\u0449\u0451 \u043d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043b \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0439 \u043a\u043b\u044e\u0447 \u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u044f")
		val key = conversationKey(peerId, publicKey)
		// The derived key is zeroed in finally, whether or not the cipher was built.
		try {
			return ContactCard(publicKey, System.currentTimeMillis(), ChatCipher(key, false))
		} finally {
			key.fill(0)
		}
	}

	/**
	 * Reads one archive page under api.lock and decrypts at most 50 rows with a keyring that use
	 * closes. More than 50 rows means another page exists: with 51 rows the page holds 50 items
	 * and nextBefore is the 50th item's sequence. A closed bus before or after decryption throws
	 * IllegalStateException.
	 */
	fun loadMessagePage(before: Long?): MessagePage {
		val stored: List<StoredMessage>? = synchronized(api.lock) {
			if (api.closed) {
				null
			} else {
				val store = getHistoryStore()
				store.read { store.loadPage(before) }
			}
		}
		if (stored == null) {
			throw IllegalStateException("\u0421\u0435\u0430\u043d\u0441 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d")
		}
		val contacts = (api.snapshot().contacts as List<ContactInfo>).associateBy { it.ownerId }
		val items = ConversationKeyring(::conversationKey, ::conversationKey).use { keyring ->
			stored.take(50).map { ChatItemMapper.map(it, cachedState.accountId, keyring, contacts) }
		}
		val page = synchronized(api.lock) {
			if (api.closed) {
				null
			} else {
				var nextBefore: Long? = null
				val last = items.lastOrNull()
				if (last != null && stored.size > 50) {
					nextBefore = last.sequence
				}
				MessagePage(items, nextBefore)
			}
		}
		if (page == null) {
			throw IllegalStateException("\u0421\u0435\u0430\u043d\u0441 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d")
		}
		return page
	}

	fun pttCipher(peerId: String): PttCipher {
		// Derives the push-to-talk key from the bus identity's key pair, not from cachedState, and
		// zeroes the key after the cipher is built.
		val publicKey = peerKeys[peerId]
			?: throw IllegalStateException("The contact has not published an encryption key yet")
		val identity = api.identity()
		val key = PttKeyAgreement.derive(identity.ownerId, identity.keyPair, peerId, publicKey)
		try {
			return PttCipher(identity.ownerId, peerId, key)
		} finally {
			key.fill(0)
		}
	}

	fun removeMessages(ids: Collection<String>) {
		// Runs the removal worker and then the state removal inside one api.mutate. An empty id
		// list still runs the worker, and replayDeletions relies on that.
		api.mutate {
			app.battery.SyncWorker(26, this, ids).a()
			removeMessagesLocked(ids)
		}
	}

	fun onHttpStatus(status: Int) {
		// Every status other than 401 is ignored here.
		if (status == 401) {
			// Only the first 401 notifies the listener.
			if (!authLatch.expired.compareAndSet(false, true)) {
				return
			}
			authLatch.listener.onSessionExpired()
		}
	}

	fun applyAccountSettings(settings: JSONObject) {
		// A missing flag counts as false. The polling service starts only when saving the setting
		// reports a change, and a closed bus does nothing.
		val sharingEnabled = settings.optBoolean("location_sharing_enabled", false)
		val changed: Boolean? = synchronized(api.lock) {
			if (api.closed) {
				null
			} else {
				ClassificationStore(context, 0).saveConfirmedDevice(cachedState, sharingEnabled)
			}
		}
		if (changed == true) {
			SignalPollingService.start(context)
		}
	}

	/**
	 * Decodes the whole clip into a sample buffer and computes 32 waveform levels from it. The
	 * buffer is zeroed when done, and a copy of the audio is published with the levels. require
	 * fails when the decoder yields a sample count different from the header's.
	 */
	fun presentVoiceMessage(message: StoredPttMessage, audio: ByteArray) {
		val header = AppUtils.analyzePttPacket(audio)
		val messageId = message.messageId
		val peerId = message.peerOwnerId
		val profile = message.senderDeviceId
		val createdAt = message.capturedAtUtc
		val deliveryId = message.expiresAtUtc
		val durationSeconds = header.durationSeconds()
		val sampleCount = header.durationSamples
		val samples = ShortArray(sampleCount)
		var written = 0
		AppUtils.decodePttToSink(audio) { pcm, frames ->
			pcm.copyInto(samples, written, 0, frames)
			written += frames
		}
		require(written == sampleCount)
		val levels: List<Float>
		try {
			// RMS level of each of 32 equal slices of the clip.
			val rms = ArrayList<Float>(32)
			var bucket = 0
			while (bucket < 32) {
				// Bucket edges use integer division. With 100 samples, bucket 0 covers 0..3,
				// bucket 1 covers 3..6, and bucket 31 ends at 100. A clip shorter than 32 samples
				// leaves some buckets empty, and those get level 0.
				val start = bucket * sampleCount / 32
				bucket++
				var end = bucket * sampleCount / 32
				if (end > sampleCount) {
					end = sampleCount
				}
				val level: Float
				if (end <= start) {
					level = 0.0f
				} else {
					var sum = 0.0
					for (i in start until end) {
						val sample = samples[i].toDouble() / 32767
						sum = sample * sample + sum
					}
					level = Math.sqrt(sum / (end - start)).toFloat()
				}
				rms.add(level)
			}
			val peak = rms.maxOrNull()?.takeIf { it.isFinite() }?.coerceAtLeast(0.0f) ?: 0.0f
			// A near-silent clip, with its peak under 5e-5, draws as a flat line at 0.05.
			// Otherwise each level is sqrt(level / peak) scaled into 0.05..1. A bucket at a
			// quarter of the peak gives sqrt(0.25) = 0.5, then 0.5 * 0.95 + 0.05 = 0.525.
			levels = if (peak < 5e-05f) {
				List(32) { 0.05f }
			} else {
				rms.map { value ->
					val level = value.takeIf { it.isFinite() }?.coerceAtLeast(0.0f) ?: 0.0f
					(Math.sqrt((level / peak).coerceIn(0.0f, 1.0f).toDouble()).toFloat() * 0.95f + 0.05f)
						.coerceIn(0.05f, 1.0f)
				}
			}
		} finally {
			samples.fill(0, 0, sampleCount)
		}
		val listenedAt = message.listenedAtUtc
		// copyOf gives a separate array, so when receivePtt or reopenVoiceMessage zero their audio
		// afterwards, the published message keeps its bytes.
		val audioCopy = audio.copyOf()
		val voiceMessage = PttMessage(
			messageId, peerId, profile, createdAt, deliveryId, durationSeconds, levels, listenedAt, audioCopy,
		)
		api.publish { it.withVoiceMessage(message, voiceMessage) }
	}

	/**
	 * Created lazily on first call, without synchronization. parseMessage calls it under api.lock.
	 */
	fun getAttachmentStore(): MediaStorage {
		var store = attachmentStore
		if (store == null) {
			// Encrypted media files sit beside the archive, under the same account guard.
			store = MediaStorage(chatHistory.primaryFile, chatHistory)
			attachmentStore = store
		}
		return store
	}

	/**
	 * Created lazily, with the account id of the session current at the first call. Most callers
	 * here reach it inside api.lock or api.mutate and check api.closed first.
	 */
	fun getHistoryStore(): AccountArchive {
		var store = historyStoreInstance
		if (store == null) {
			store = AccountArchive(File(context.noBackupFilesDir, "chat-history-v1"), cachedState.accountId, chatHistory)
			historyStoreInstance = store
		}
		return store
	}

	fun reopenVoiceMessage(message: StoredPttMessage) {
		// The header is rebuilt with the current owner as recipient so it matches what decryption
		// expects. The decrypted audio is zeroed after presentation, even if presentation throws.
		val header = MediaMetadata(
			message.messageId, message.peerOwnerId, message.senderDeviceId, api.snapshot().currentOwnerId, message.capturedAtUtc,
		)
		val audio = pttCipher(message.peerOwnerId).decrypt(message.ciphertext, header)
		try {
			presentVoiceMessage(message, audio)
		} finally {
			audio.fill(0)
		}
	}

	/**
	 * Checks the ciphertext's SHA-256 hex against the envelope's hash with MessageDigest.isEqual,
	 * then decrypts. A mismatch or a decryption failure drops the packet and only logs it. A
	 * validation error from analyzePttPacket propagates, while the audio buffer is still zeroed in
	 * finally.
	 */
	fun receivePtt(senderId: String, envelope: PttRemotePacket) {
		val header = envelope.metadata
		val messageId = header.messageId
		val expectedHash = envelope.ciphertextSha256.toByteArray(Charsets.US_ASCII)
		val ciphertext = envelope.ciphertext
		val actualHash = sha256Hex(ciphertext).toByteArray(Charsets.US_ASCII)
		if (!MessageDigest.isEqual(expectedHash, actualHash)) {
			Log.w("KlavsutsHubServer", "PTT ciphertext hash mismatch")
			return
		}
		val result = runCatching { pttCipher(senderId).decrypt(ciphertext, header) }
		result.exceptionOrNull()?.let { Log.w("KlavsutsHubServer", "PTT decrypt failed", it) }
		val audio = result.getOrNull() ?: return
		try {
			AppUtils.analyzePttPacket(audio)
			// A packet seen before keeps its listened time, so a replay does not mark a heard
			// message unheard again.
			val previous = pttStore.active(senderId, Instant.now()).firstOrNull { it.messageId == messageId }
			val message = StoredPttMessage(
				messageId,
				senderId,
				header.senderDeviceId,
				header.capturedAtUtc,
				envelope.expiresAtUtc,
				Instant.now().toString(),
				previous?.listenedAtUtc,
				envelope.ciphertextSha256,
				ciphertext,
			)
			pttStore.put(message)
			presentVoiceMessage(message, audio)
			messageNotifier.a(messageId)
		} finally {
			audio.fill(0)
		}
	}

	/**
	 * Pulls pages of up to 200 deleted ids, for at most 1000 pages, starting from the stored
	 * cursor. Each page is saved and applied under api.mutate. A 404 ends with an empty set, and a
	 * repeated continuation throws. The ids gathered across all pages are returned.
	 */
	fun replayDeletions(): Set<String> {
		removeMessages(emptySet())
		val deleted = LinkedHashSet<String>()
		val cursor: Pair<String?, String?>? = synchronized(api.lock) {
			if (api.closed) {
				null
			} else {
				val store = getHistoryStore()
				store.read { store.deletionCursor() }
			}
		}
		if (cursor == null) {
			return emptySet()
		}
		var since = cursor.first
		var continuation = cursor.second
		val seenCursors = LinkedHashSet<String>()
		var reset = false
		for (page in 0 until 1000) {
			val sinceParam = since?.let { "&since=" + URLEncoder.encode(it, Charsets.UTF_8.name()) } ?: ""
			val continuationParam =
				continuation?.let { "&continuation=" + URLEncoder.encode(it, Charsets.UTF_8.name()) } ?: ""
			val path = "/v1/chat/history/deletions?page_limit=200" + sinceParam + continuationParam
			val response = try {
				requestJson(this, path)
			} catch (error: ApiException) {
				if (error.statusCode == 404) {
					return emptySet()
				}
				// && binds tighter than ||, so the cursor is reset only when all of these hold: no
				// reset has happened yet, a local since or continuation exists, and the error is a
				// 400 with one of the two cursor codes. Any other failure propagates.
				if (reset || since == null && continuation == null || error.statusCode != 400 ||
					error.errorCode !in listOf("invalid_history_watermark", "invalid_history_cursor")
				) {
					throw error
				}
				// A stale local cursor is dropped once and the replay starts over.
				synchronized(api.lock) {
					if (!api.closed) {
						val store = getHistoryStore()
						store.write { store.clearDeletionCursor() }
					}
				}
				seenCursors.clear()
				reset = true
				continuation = null
				since = null
				continue
			}
			// The page must use schema 1 and belong to this account, and a page may carry at most
			// 200 ids. Otherwise check throws IllegalStateException.
			check(response.getInt("schema_version") == 1 && response.getString("owner_id") == cachedState.accountId)
			val ids = parseStringArray(response.getJSONArray("deleted_chat_message_ids"))
			check(ids.size <= 200)
			deleted.addAll(ids)
			var next: String? = response.optString("continuation")
			if (next!!.isBlank() || next == "null") {
				next = null
			}
			api.mutate { applyDeletionPage(ids, next, response) }
			removeMessages(emptySet())
			if (next == null) {
				return deleted
			}
			if (!seenCursors.add(next)) {
				throw IllegalStateException("Deletion cursor repeated")
			}
			continuation = next
		}
		throw IllegalStateException("Explicit deletion replay exceeded its page bound")
	}

	/**
	 * A still-active loop is kept, so repeated calls start only one poller. The room is marked
	 * connecting before the loop starts.
	 */
	fun startPolling() {
		val job = pollingJob
		if (job != null && job.isActive) {
			return
		}
		api.publish { it.markConnecting() }
		pollingJob = coroutineScope.launch { pollLoop() }
	}

	fun mergeMessages(messages: List<StoredMessage>, origin: SyncOrigin) {
		api.mutate { mergeMessagesLocked(messages, origin) }
	}

	fun recordReceipt(peerId: String, receipt: ChatReceipt) {
		// The receipt is logged to the archive only while open, but it is published either way
		// through applyReceipt.
		synchronized(api.lock) {
			if (!api.closed) {
				receiptLog.record(getHistoryStore(), 1, CollectionUtils.listOfSingle(receipt.messageId))
			}
		}
		api.publish { applyReceipt(receipt, peerId) }
	}

	override fun updateLink(link: ContactLink, action: ContactRequestAction): ContactLink =
		synchronized(linkGuard.lock) {
			applyLinkAction(link, action)
		}



	/** Выполняет обе задачи под блокировкой репозитория; для HISTORY дополнительно держит блокировку истории. */
	suspend fun fetchHistory(filter: MessageFilter): AccountInfo {
		// Locks are taken as the channel first and the file lock second, and released in reverse
		// order. A null result from either locked task means the session ended and raises an
		// error.
		val chain = channel
		chain.lock()
		try {
			val cacheMap = CallCaches
			val cacheY = cacheMap.cachedFor(chatHistory.primaryFile.path, cachedState.deviceId)
			val isHistoryRequest = (filter == MessageFilter.HISTORY)
			if (isHistoryRequest) {
				cacheY.lock()
			}
			try {
				api.runLocked(app.battery.SyncWorker(28, filter, this)) ?: error("Сеанс завершён")
				return api.runLocked(app.tasks.BackgroundTask(this, ExportScope.ALL, null, 17)) as AccountInfo? ?: error("Сеанс завершён")
			} finally {
				if (isHistoryRequest) cacheY.unlock()
			}
		} finally {
			chain.unlock()
		}
	}

	/** Удаляет голосовые файлы .ptt из кэша и возвращает снимок занятого места. */
	fun clearVoiceCache(): PttStorageSnapshot {
		// Only regular files ending in .ptt are deleted, and the directory monitor keeps two
		// clears from running at once. Byte arrays collected from the bus are then zeroed before
		// the storage snapshot is taken.
		synchronized(directory) {
			val root = directory.root
			var files = root.listFiles()
			if (files == null) files = emptyArray()
			val pttFiles = ArrayList<File>()
			for (file in files) {
				if (file.isFile && file.name.endsWith(".ptt")) pttFiles.add(file)
			}
			for (file in pttFiles) {
				file.delete()
			}
			pttFiles.size
		}
		val buffer = ArrayList<ByteArray>()
		api.collect(ByteArrayCollector(buffer))
		for (bytes in buffer) {
			bytes.fill(0)
		}
		return PttVoiceCache.snapshot(directory)
	}

	/** Создаёт шифр для контакта по alias; ключевой материал затирается после использования. */
	fun openEncrypted(alias: String): ChatCipher {
		val encryptedContent = encryptByAlias(alias)
		return try {
			ChatCipher(encryptedContent, false)
		} finally {
			encryptedContent.fill(0)
		}
	}

	fun encryptByAlias(alias: String): ByteArray {
		val myPublicKeyBase64 = cache[alias]
			?: error("Контакт ещё не передал открытый ключ шифрования")
		return encrypt(alias, myPublicKeyBase64)
	}

	/**
	 * Derives the same kind of conversation key as conversationKey, but from api.currentSession()
	 * instead of cachedState.
	 */
	fun encrypt(payload: String, myPublicKeyBase64: String): ByteArray {
		val session = api.currentSession()
		return KeyCrypto.deriveChatKey(
			session.accountId,
			session.privateKeyBase64,
			payload,
			myPublicKeyBase64,
		)
	}

	/** Собирает оформление аккаунта и его контактов из текущего состояния. */
	fun buildConfig(): AccountAppearance {
		val snapshot = api.currentRoom()
		val myOwnerId = snapshot.accountAvatarColorId
		val mappedO = (snapshot.contacts as List<ContactInfo>).associate { it.ownerId to it.avatarColorId }
		val myOwnerId2 = snapshot.accountProfilePhoto
		val mappedO2 = (snapshot.contacts as List<ContactInfo>).mapNotNull { it.profilePhoto?.let { photo -> it.ownerId to photo } }.toMap()
		val myOwnerId3 = snapshot.accountCardBackground
		val mappedO3 = (snapshot.contacts as List<ContactInfo>).mapNotNull { it.cardBackground?.let { cb -> it.ownerId to cb } }.toMap()
		return AccountAppearance(
			myOwnerId,
			mappedO,
			myOwnerId2,
			mappedO2,
			myOwnerId3,
			mappedO3,
		)
	}

	/**
	 * Drains the outbox: takes queued chat operations one at a time, sends each to the server,
	 * records the outcome and reports whether the queue finished, should retry or should yield.
	 */
	suspend fun drainOutbox(): WorkOutcome = getState().mutex.withLock {
		// The budget is 20 operations or 30 s of elapsed realtime per drain. With 25 queued, the
		// drain sends 20 and then yields. startSync(true) launches a job that drains the outbox
		// again before syncing.
		var completed = 0
		val startedAt = SystemClock.elapsedRealtime()
		while (true) {
			coroutineContext.ensureActive()
			if (
				completed >= 20 ||
				SystemClock.elapsedRealtime() - startedAt >= 30_000L
			) {
				startSync(true)
				return@withLock WorkOutcome.YIELD
			}
			// A store read that fails keeps the queued rows, publishes result 28, schedules a
			// non-forced sync and returns RETRY. A null item means the queue is empty and the
			// drain is complete.
			val item = try {
				getState().findFirst()
			} catch (error: CancellationException) {
				throw error
			} catch (error: Exception) {
				Log.e("ExampleRelay", "Account outbox could not be read; existing rows retained", error)
				api.publish(ChatResultMapper(28))
				startSync(false)
				return@withLock WorkOutcome.RETRY
			} ?: return@withLock WorkOutcome.COMPLETE
			// Holds the operation being sent; the media path swaps in the uploaded version.
			val session = Ref.ObjectRef<ChatMessage>().also { it.element = item }
			try {
				when (item.kind) {
					// The server's signal is published and the local row is linked to the server
					// id. The code then falls through to markDone below.
					MessageType.SIGNAL -> {
						val signal = requestJson(this,
							"/v1/signals",
							"POST",
							JSONObject()
								.put("type", checkNotNull(item.signalType) { "Missing signal type" })
								.put("recipient_owner_id", item.recipientOwnerId)
								.put("idempotency_key", item.idempotencyKey),
							operationHeaders(item.idempotencyKey),
						).let(::parseSignal)
						api.publish(DispatchLambda(16, signal, session))
						getState().confirmLocal(item.itemId, signal.id)
					}
					MessageType.SIGNAL_ACK -> requestJson(this,
						"/v1/signals/${checkNotNull(item.signalId) { "Missing signal id" }}/ack",
						"POST",
						headers = operationHeaders(item.idempotencyKey),
					)
					MessageType.SIGNAL_CANCEL -> requestJson(this,
						"/v1/signals/${checkNotNull(item.signalId) { "Missing signal id" }}/cancel",
						"POST",
						headers = operationHeaders(item.idempotencyKey),
					)
					// Uploads any media and, for media messages, verifies the upload. The
					// confirmation is recorded in the store, and the confirmed message replaces
					// the local one. When the server returned no message, a retry state is
					// published instead.
					MessageType.CHAT_TEXT, MessageType.CHAT_MEDIA -> {
						val account = cachedState
						val prepared = MediaSyncProvider(
							userId,
							account,
							api,
							getState(),
							sender,
							apiClient,
							BridgeFunction(this),
						).uploadMedia(item)
						session.element = prepared.item
						coroutineContext.ensureActive()
						val verified = if (session.element.kind == MessageType.CHAT_MEDIA) {
							verifyChatMedia(account, session.element)
						} else {
							null
						}
						coroutineContext.ensureActive()
						val server = getState().enqueueConfirmation(
							session.element,
							prepared.confirmation,
							verified,
						)
							?: throw CancellationException("Queued operation changed or repository closed")
						val confirmed = server.messageJson?.let(::parseMessage)
						if (confirmed != null) {
							recordEvent(
								session.element.itemId,
								if (verified != null) {
									confirmed.copy(uploadProgress = 1f, isSending = false, sendFailed = false)
								} else {
									confirmed
								},
							)
						} else {
							api.publish(ChatRetry(session, 0))
						}
						completed += 1
						// The text, media, edit and reaction branches continue here. markDone
						// below therefore runs only for signal, ack, cancel and delete.
						continue
					}
					MessageType.CHAT_EDIT -> {
						val messageId = checkNotNull(item.messageId) { "Missing edited message ID" }
						val prepared = ApiClient(baseUrl, ::publishInvalidCredential).editMessage(cachedState, item)
						coroutineContext.ensureActive()
						// A null result means the queued row changed or the repository closed. The
						// thrown CancellationException leaves the drain.
						val result = getState().updateRecord(item, prepared)
							?: throw CancellationException("Queued edit changed or repository closed")
						val replacement = result.messageJson?.let(::parseMessage)
						api.publish(RoomParticipantSwap(messageId, replacement, 0))
						editingMessageIds.remove(messageId)
						completed += 1
						continue
					}
					MessageType.CHAT_DELETE -> {
						val messageId = checkNotNull(item.messageId) { "Missing deleted message ID" }
						// The delete carries the operation id and expected update time. The
						// message then leaves the archive and state, and any held media bytes are
						// zeroed and the encrypted cache file deleted. The callback reports
						// success, and after a 260 ms delay mutation 5 is published.
						requestJson(this, "/v1/chat/messages/$messageId", "DELETE", headers = mutationHeaders(item))
						dispatchBatch(listOf(messageId))
						(api.snapshot().chatMessages as List<ChatMessage2>).firstOrNull { it.id == messageId }?.mediaId?.let { mediaId ->
							(mediaBytes.remove(mediaId) as ByteArray?)?.fill(0)
							runCatching { File(context.cacheDir, "encrypted-chat-media/$mediaId").delete() }
						}
						pendingResults.remove(item.itemId)?.invoke(true)
						delay(260L)
						api.publish(RoomMutation(messageId, 5))
						inFlightIds.remove(messageId)
					}
					// The reaction counts as confirmed only if the response lists a reaction by
					// this account with the exact ciphertext sent. Otherwise require throws, and
					// the error handling below takes over.
					MessageType.CHAT_REACTION -> {
						val messageId = requireNotNull(item.messageId)
						val ciphertext = requireNotNull(item.ciphertext)
						val response = requestJson(this,
							"/v1/chat/messages/$messageId/reaction",
							"PUT",
							JSONObject().put("ciphertext", ciphertext),
							operationHeaders(item.idempotencyKey),
						)
						require(response.getString("id") == messageId)
						val reactions = response.getJSONArray("reactions")
						var confirmed = false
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
				// false from markDone means the row changed or the repository closed. The
				// CancellationException is rethrown by the catch below and ends the drain.
				if (!getState().markDone(item)) {
					throw CancellationException("Queued operation changed or repository closed")
				}
				completed += 1
			} catch (error: CancellationException) {
				throw error
			} catch (error: Exception) {
				// An expired result for this same reaction operation counts as done. The loop
				// continues, and the extra drain launched here waits on the outbox mutex until
				// this one releases it.
				if (
					session.element.kind == MessageType.CHAT_REACTION &&
					error is ApiException &&
					error.statusCode == 410 &&
					error.errorCode == "operation_result_expired" &&
					error.operationId == session.element.idempotencyKey &&
					error.operationKind == "chat.reaction.set"
				) {
					if (!getState().markDone(session.element)) {
						throw CancellationException("Queued reaction changed or repository closed")
					}
					completed += 1
					coroutineScope.launch { drainOutbox() }
					continue
				}
				// An edit put under review keeps its row with the HTTP code attached. The
				// archive's state is published, and the message leaves editingMessageIds.
				if (
					error is EditReviewException &&
					session.element.kind == MessageType.CHAT_EDIT
				) {
					if (!getState().markState(session.element, error.httpCode)) {
						throw CancellationException("Queued edit changed or repository closed")
					}
					synchronized(api.lock) {
						if (!api.closed) {
							val state = getHistoryStore().let { it.runInTransaction(DatabaseTask(it, 0)) }
							api.publish(SetBroadcast(state, 1))
						}
					}
					session.element.messageId?.let(editingMessageIds::remove)
					completed += 1
					api.publish(ChatResultMapper(29))
					coroutineScope.launch { drainOutbox() }
				} else if (
					ErrorMessages.isRetryableChatError(error, session.element.kind)
				) {
					Log.w("ExampleRelay", "Reliable chat mutation rejected for ${session.element.itemId}", error)
					if (!getState().markDone(session.element)) {
						throw CancellationException("Queued operation changed or repository closed")
					}
					completed += 1
					session.element.messageId?.let {
						editingMessageIds.remove(it)
						inFlightIds.remove(it)
					}
					pendingResults.remove(session.element.itemId)?.invoke(false)
					api.publish(DispatchLambda(17, error, session))
					coroutineScope.launch { drainOutbox() }
				} else {
					Log.w("ExampleRelay", "Reliable outbox delivery deferred for ${session.element.itemId}", error)
					api.publish(ChatRetry(session, 1))
					startSync(false)
					return@withLock WorkOutcome.RETRY
				}
			}
		}
		// The loop leaves only through the returns above.
		@Suppress("UNREACHABLE_CODE") WorkOutcome.RETRY
	}

	/**
	 * Trimmed-empty text is ignored. The local message gets its own UUID id, separate from the
	 * request id, and it is published before the send task starts on the IO scope.
	 */
	fun sendLocalChatMessage(
		rawText: String,
		contactId: String,
		reply: ChatReplyContext? = null,
	) {
		val accountId = contactId
		val text = rawText.trim()
		if (text.isEmpty()) return

		val requestId = UUID.randomUUID().toString()
		val localMessage = localChatMessage(
			id = "local-chat-${UUID.randomUUID()}",
			contactId = accountId,
			senderId = userId,
			senderOwnerId = ownerId,
			senderName = cachedState.nickname,
			text = text,
			createdAt = "сейчас",
			replyTo = reply,
		)

		api.publish(AddMessageAction(localMessage))

		val job = SessionTask(this, accountId, text, reply, localMessage.id, requestId)
		val runnable = SuspendTask(5, this, job, localMessage.id)
		coroutineScope.launch { runnable(this) }
	}

	/** Resolves a username to its profile and loads the caller's contact entry for that account. */
	fun lookupProfileByUsername(username: String): FoundContact {
		val acc = accountLazy.value
		val selfUserId = acc.ownId
		val profileProvider = acc.profile
		val usernamePattern = Pattern.compile("[a-z0-9_]{3,32}")

		require(usernamePattern.matcher(username).matches())

		val lookupJson = profileProvider.invoke("/v1/profiles/by-username/$username", "GET", null) as JSONObject
		val userId = lookupJson.getString("account_id")

		acc.validateContactId(userId)
		val profile = parseProfile(lookupJson, userId)

		check(profile.username == username && profile.revision > 0L)

		val contactJson = profileProvider.invoke("/v1/contacts/$userId", "GET", null) as JSONObject
		check(contactJson.getString("owner_id") == selfUserId)

		return FoundContact(
			profile,
			ContactLink.withProfile(
				MediaPayloadUtils.parsePeerLink(selfUserId, userId, contactJson),
				profile.username,
				profile.displayName,
			)
		)
	}

	/**
	 * The outbox store is the value of the lazy that getState reads. The outbox, drainOutbox and
	 * the send paths all use this one instance.
	 */
	override fun getState(): ChatOutboxStore = lazyContactCards.value as ChatOutboxStore

	/** Loads the card background image; on failure the descriptor is returned without image bytes. */
	fun loadContactCard(card: ContactCardBackground): ContactCardBackground = runCatching {
		ContactCardBackground.copyWithImageBytes(
			card,
			synchronized(cardBackgroundStore) {
				cardBackgroundStore.f(card.sha256, card.url, ::requestBytes)
			},
		)
	}.onFailure { error ->
		Log.w(TAG, "Contact card background could not be loaded", error)
	}.getOrElse { ContactCardBackground.copyWithImageBytes(card, null) }

	fun resolveAppearance(appearance: AccountAppearance): AccountAppearance =
		AccountAppearance(
			appearance.avatarColorId,
			appearance.contactAvatarColors,
			appearance.profilePhoto?.let(::loadProfilePhoto),
			(appearance.contactProfilePhotos as Map<String, ContactProfilePhoto>)
				.mapValues { (_, photo) -> loadProfilePhoto(photo) },
			appearance.cardBackground?.let(::loadContactCard),
			(appearance.contactCardBackgrounds as Map<String, ContactCardBackground>)
				.mapValues { (_, card) -> loadContactCard(card) },
		)

	/** Loads the profile photo image; on failure the descriptor is returned without image bytes. */
	fun loadProfilePhoto(photo: ContactProfilePhoto): ContactProfilePhoto = runCatching {
		ContactProfilePhoto.withImageBytes(
			photo,
			synchronized(profilePhotoStore) {
				profilePhotoStore.f(
					photo.sha256,
					photo.url,
					::requestBytes,
				)
			},
		)
	}.onFailure { error ->
		Log.w(TAG, "Contact profile photo could not be loaded", error)
	}.getOrElse { ContactProfilePhoto.withImageBytes(photo, null) }

	/** Fetches the account appearance; on failure the last known appearance is kept. */
	fun refreshAccountAppearance(): AccountAppearance = runCatching {
		val response = requestJson(this, "/v1/accounts/appearance?include_profile_photo=true")
		resolveAppearance(parseContacts(response))
	}.onFailure { error ->
		Log.w(TAG, "Account appearance refresh failed; preserving last known appearance", error)
	}.getOrElse { buildConfig() }

	/** Runs the rebuild while the guard's lock is held and its rebuilding flag is set. */
	fun runGuarded(): ContactConnections = batchGuard.rebuild {
		rebuildState()
	}

	// ── Protocol 3 snapshot/catch-up patches ─────────────────────────
	@Throws(IOException::class, JSONException::class)
	fun fetchSyncDelta(since: Long): JSONObject {
		// Pages through the protocol 3 delta 100 changes at a time, for at most 1000 pages. Each
		// page's page_end_revision becomes the next since_revision, sent along with its
		// continuation. When the continuation runs out, the accumulated delta is returned stamped
		// with the current time.
		val delta = SyncDelta(since)
		var continuation: String? = null
		var sourceRevision = since
		repeat(1_000) {
			val path = buildString {
				append("/v1/sync/v3/delta?since_revision=")
				append(sourceRevision)
				append("&page_limit=100")
				continuation?.let {
					append("&continuation=")
					append(URLEncoder.encode(it, Charsets.UTF_8.name()))
				}
			}
			val page = requestJson(this, path)
			continuation = delta.applyPage(page)
			sourceRevision = page.getLong("page_end_revision")
			if (continuation == null) {
				return delta.buildJson(Instant.now().toString())
			}
		}
		throw IOException("Protocol 3 delta exceeded its page bound")
	}

	@Throws(IOException::class, JSONException::class)
	fun fetchSyncSnapshot(): JSONObject {
		val snapshot = SyncSnapshot()
		var continuation: String? = null
		repeat(1_000) {
			val path = buildString {
				append("/v1/sync/v3/snapshot/page?page_limit=100")
				continuation?.let {
					append("&continuation=")
					append(URLEncoder.encode(it, Charsets.UTF_8.name()))
				}
			}
			continuation = snapshot.applyPage(requestJson(this, path))
			if (continuation == null) return snapshot.toJson()
		}
		throw IOException("Protocol 3 snapshot exceeded its page bound")
	}


	val updaterCancelFlag: CancelFlag = CancelFlag()
	/** Set while an app update check runs; the check (TaskContinuation kind 10) clears it under its lock. */
	@JvmField
	val updateCheckFlag: call.InFlightFlag = call.InFlightFlag()

	/** Starts an app update check (TaskContinuation kind 10) unless one runs already. */
	fun checkAppUpdate() {
		// Check and set happen under the flag's monitor, so two concurrent calls start only one
		// check.
		synchronized(updateCheckFlag) {
			if (updateCheckFlag.active) return
			updateCheckFlag.active = true
		}
		la.c0_2.v(coroutineScope, null, null, androidx.lifecycle.TaskContinuation(this, null, 10), 3)
	}
	/**
	 * Conflated wake-ups sent after every successful sync, once the new revision is stored.
	 */
	val revisionChanged: Channel<Unit> = Channel(Channel.CONFLATED)
	val historyChanged: Channel<Unit> = Channel(Channel.CONFLATED)
	val contactRequestGate: SyncGate = SyncGate()

	/**
	 * Fetches changes since lastRevision: paged on protocol 3, a single request otherwise. The
	 * contacts batch is written under api.lock, and the room is rebuilt through loadChatHistory.
	 * lastRevision advances only after that succeeds. Any exception publishes result 24 and
	 * returns false, keeping the old revision, so the next sync asks for the same delta.
	 */
	fun syncDelta(): Boolean {
		return try {
			val json: JSONObject = if (cachedState.protocolVersion >= 3) {
				val since = lastRevision
				run fetch@{
					repeat(2) { attempt ->
						try {
							return@fetch fetchSyncDelta(since)
						} catch (error: ApiException) {
							// An invalid continuation on the first attempt restarts the delta once
							// from the same revision. A second failure, or any other ApiException,
							// propagates.
							if (attempt > 0 || !ErrorMessages.isContinuationInvalid(error)) throw error
						}
					}
					error("Protocol 3 delta restart exhausted")
				}
			} else {
				requestJson("/v1/sync/delta?since_revision=$lastRevision")
			}
			// The server asked for a reset, so the revision drops to 0 and a full snapshot runs
			// instead.
			if (json.optBoolean("reset_required", false)) {
				lastRevision = 0L
				return syncSnapshot()
			}
			val previousRevision = lastRevision
			val revision = json.optLong("revision", previousRevision)
			SyncRevisions.validate(previousRevision, revision)
			val serverTime = Instant.parse(json.getString("server_time"))
				.atZone(ZoneId.systemDefault())
				.format(TIME_FORMAT)
			val changedSections = (json.optJSONArray("changed_sections")?.let { parseStringArray(it) }
				?: emptyList()).toSet()
			// A pending refresh flag or a changed contacts section refreshes contact requests. A
			// failure there is logged and does not stop the sync.
			if (contactRequestGate.refreshPending || "contacts" in changedSections) {
				try {
					runGuarded()
				} catch (error: Exception) {
					Log.w("KlavsutsHubServer", "Contact requests refresh failed", error)
				}
			}
			// The appearance is fetched only when contacts changed. Otherwise it is rebuilt from
			// the room already published.
			val config = if ("contacts" in changedSections) refreshAccountAppearance() else buildConfig()
			applyLocationSharing(json)
			val deletedOwnerIds = (json.optJSONArray("deleted_contact_owner_ids")?.let { parseStringArray(it) }
				?: emptyList()).toSet()
			val history = synchronized(api.lock) {
				if (api.closed) {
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

			// Archived presence is decorated with avatar colors, photos and backgrounds from the
			// appearance, then diffed against the contacts now shown.
			val contacts = parseDevicePresence(history)
				.withResolvedNames(config.contactAvatarColors as Map<String, String>)
				.applyFlagUpdates(config.contactProfilePhotos as Map<String, ContactProfilePhoto?>)
				.applyOwnerUpdates(config.contactCardBackgrounds as Map<String, ContactCardBackground?>)
			val diff = mergeStateChanges(api.state().contacts as List<ContactInfo>, contacts)
			val unavailableOwnerIds = json.optJSONArray("location_unavailable_owner_ids")?.let { array ->
				buildSet {
					for (index in 0 until array.length()) {
						array.optString(index).takeUnless { it.isBlank() }?.let { add(it) }
					}
				}
			} ?: emptySet()
			// Hidden owners are the union of the diff's hidden owners, the server's
			// location-unavailable ids and every contact that does not share its location with
			// this account.
			val hiddenOwnerIds = buildSet {
				addAll(diff.hiddenOwnerIds as Set<String>)
				addAll(unavailableOwnerIds)
				for (contact in contacts) {
					if (!contact.locationVisibleToCurrentAccount) add(contact.ownerId)
				}
			}
			val changedContacts = diff.contacts as List<ContactInfo>
			// Owner ids mapped to identity public keys. They are merged into cache so
			// conversationKey can find them, and peers waiting on these keys are flushed.
			val contactNames = changedContacts.mapNotNull { contact ->
				contact.identityPublicKey?.let { name -> contact.ownerId to name }
			}.toMap()
			synchronized(api.lock) {
				if (!api.closed) {
					cache = cache + contactNames
				}
			}
			flushPendingPeers(contactNames.keys)
			val signals = json.optJSONArray("signals")?.let { parseEnvelopes(it) } ?: emptyList()
			val locations = json.optJSONArray("locations")?.let { parseDeviceLocations(it) } ?: emptyList()
			// Deletions are replayed before the new chat messages are stored and decrypted.
			val deletedMessageIds = fetchDeletedMessageIds()
			val remoteMessages = json.optJSONArray("chat_messages")?.let {
				fetchPendingMessages(this@ChatRepository, it)
			} ?: emptyList()
			for (messageId in deletedMessageIds) {
				messageCache.remove(messageId)
			}
			val self = api.state().currentOwnerId
			// Ids to confirm as delivered: messages from other owners, except media-only messages
			// whose bytes have not loaded. drainPendingMedia confirms those once their media
			// arrives.
			val incomingEvents = remoteMessages.mapNotNull { message ->
				message.id.takeUnless {
					message.senderOwnerId == self ||
						message.mediaId != null && message.text == null &&
						message.imageBytes == null && message.audioBytes == null && message.fileBytes == null
				}
			}
			// Media of messages deleted in this sync is zeroed in memory and its encrypted cache
			// file is removed. A failed file delete is ignored.
			val deletedMediaIds = (api.state().chatMessages as List<ChatMessage2>).mapNotNull { message ->
				message.mediaId?.takeIf { message.id in deletedMessageIds }
			}
			for (mediaId in deletedMediaIds) {
				(mediaBytes.remove(mediaId) as ByteArray?)?.fill(0)
				runCatching {
					File(context.cacheDir, "encrypted-chat-media/$mediaId").delete()
				}
			}
			// When the room state was not published, the sync reports false and lastRevision stays
			// where it was.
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
			// The revision is persisted for this device before listeners are woken.
			lastRevision = revision
			CacheStore.saveRevision(revision, userId)
			revisionChanged.trySend(Unit)
			// A failed delivery receipt is logged and does not fail the sync.
			if (incomingEvents.isNotEmpty()) {
				runCatching {
					dispatchWithCallback(incomingEvents, OperationState.DELIVERED)
				}.exceptionOrNull()?.let {
					Log.e("KlavsutsHubServer", "Chat delivery receipt failed", it)
				}
			}
			true
		} catch (e: Exception) {
			Log.e("KlavsutsHubServer", "Server delta sync failed", e)
			api.update(
				ChatResultMapper(24)
			)
			false
		}
	}

	/**
	 * Fetches a full snapshot, paged on protocol 3 with one restart, and checks that it belongs to
	 * this account. Contact requests, deletions, location settings and appearance are refreshed
	 * every time. The contacts batch replaces archived presence, and the room is rebuilt. Any
	 * exception publishes result 23 and returns false without touching lastRevision.
	 */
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
			check(json.getJSONObject("current_device").getString("owner_id") == cachedState.accountId)
			try {
				runGuarded()
			} catch (error: Exception) {
				Log.w("KlavsutsHubServer", "Contact requests refresh failed", error)
			}
			fetchDeletedMessageIds()
			applyLocationSharing(json)
			val config = refreshAccountAppearance()

			val revision = json.optLong("revision", 0L)
			SyncRevisions.validate(0L, revision)
			val history = synchronized(api.lock) {
				if (api.closed) {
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

			// incoming_pending, outgoing_recent and locations are required and throw when absent.
			// signal_history is optional.
			val incoming = parseEnvelopes(json.getJSONArray("incoming_pending"))
			val outgoing = parseEnvelopes(json.getJSONArray("outgoing_recent"))
			val signals = json.optJSONArray("signal_history")?.let { parseEnvelopes(it) } ?: emptyList()
			val locations = parseDeviceLocations(json.getJSONArray("locations"))
			val serverTime = formatTime(json.getString("server_time"))

			val self = json.getJSONObject("current_device").getString("owner_id")
			val history2 = parseDevicePresence(history)
				.withResolvedNames(config.contactAvatarColors as Map<String, String>)
				.applyFlagUpdates(config.contactProfilePhotos as Map<String, ContactProfilePhoto?>)
				.applyOwnerUpdates(config.contactCardBackgrounds as Map<String, ContactCardBackground?>)
			// Only visible contacts have their public keys cached and their pending peers flushed.
			val persistedIncoming = history2.filter { it.visible }
			val textCacheNames = persistedIncoming.mapNotNull { contact ->
				contact.identityPublicKey?.let { name -> contact.ownerId to name }
			}.toMap()
			synchronized(api.lock) {
				if (!api.closed) {
					cache = cache + textCacheNames
				}
			}
			flushPendingPeers(textCacheNames.keys)
			val remoteMessages = json.optJSONArray("chat_messages")?.let {
				fetchPendingMessages(this@ChatRepository, it)
			} ?: emptyList()
			val incomingEvents = remoteMessages.mapNotNull { message ->
				message.id.takeUnless {
					message.senderOwnerId == self ||
						message.mediaId != null && message.text == null &&
						message.imageBytes == null && message.audioBytes == null && message.fileBytes == null
				}
			}
			val latestOutgoing = outgoing.firstOrNull()
			// Open signals are those neither acknowledged nor cancelled. distinctBy keeps the
			// first occurrence, so an incoming copy wins over an outgoing one with the same id.
			val incomingReceipts = (incoming + outgoing).filter { event ->
				event.acknowledgedAt == null && event.canceledAt == null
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
					dispatchWithCallback(incomingEvents, OperationState.DELIVERED)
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
		// Whether updater cleanup is needed is decided before the bus closes: it is needed while a
		// sync job exists or an app update is preparing, downloading or verifying.
		val resetAccountAppearance = syncJob != null || api.state().appUpdateDownload.phase in listOf(
			DownloadState.PREPARING, DownloadState.DOWNLOADING,
			DownloadState.VERIFYING
		)
		// Under api.lock the bus is closed once. Session fields are cleared, in-memory secrets are
		// wiped and an offline state is published. A second close sees closed already set and
		// returns early.
		val closedNow = synchronized(api.lock) {
			if (api.closed) {
				false
			} else {
				api.closed = true
				api.session = null
				api.account = null
				api.device = null
				onSessionClosed()
				api.stateFlow.value = FamilyRoomState(userId, ownerId, ConnectionState.OFFLINE, null, 0x2000000)
				true
			}
		}
		if (!closedNow) return

		synchronized(CacheStore.INSTANCE) {
			// The device registration is cleared only if it still names this device, so a
			// registration made since then is left alone.
			if (CacheStore.deviceId == userId) {
				CacheStore.deviceId = null
				CacheStore.deviceActiveUntil = null
			}
		}
		val scheduledResolvedInstall = if (resetAccountAppearance) {
			try {
				val cancelled = updaterCancelFlag.flag
				// compareAndSet lets only one close persist the cancellation. If persisting fails,
				// the sync job is cancelled, the flag is reset and the error is logged with no
				// cleanup thread started.
				if (cancelled.compareAndSet(false, true)) {
					closing.set(true)
					try {
						UpdateInstaller.persistCancellation(context)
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
		// The wait for a running install happens on a daemon thread, so close never blocks on the
		// install lock.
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
		coroutineScope.cancel(null)
	}

	/**
	 * A missing directory gives an empty list, and subdirectories are skipped.
	 */
	fun listPlaybackFiles(): ArrayList<File> {
		val files = java.io.File(context.cacheDir, "voice-playback-global").listFiles() ?: arrayOf()
		return files.filterTo(ArrayList()) { it.isFile }
	}

	/**
	 * Fetches raw bytes with the same auth and protocol headers as requestJson, but with a 30 s
	 * read timeout. A non-2xx status is reported and thrown as IOException without reading the
	 * body. Success reads at most MAX_MEDIA_BYTES, 16 MiB.
	 */
	fun downloadBytes(path: String): ByteArray {
		val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
		try {
			connection.requestMethod = "GET"
			connection.connectTimeout = 10_000
			connection.readTimeout = 30_000
			connection.setRequestProperty("Authorization", "Bearer ${api.currentToken}")
			ProtocolSupport.applyProtocolHeaders(cachedState, connection)
			val responseCode = connection.responseCode
			if (responseCode !in 200..299) {
				onHttpStatus(responseCode)
				throw IOException("Blooming K returned HTTP $responseCode")
			}
			return connection.inputStream.use { input ->
				val freeBytes = CursorUtils.readBytes(input, MAX_MEDIA_BYTES, connection.contentLengthLong)
				freeBytes
			}
		} finally {
			connection.disconnect()
		}
	}

	/**
	 * [peerCipher] and [pairCipher], when given, supply the cipher of a peer without and with its
	 * stored public key (TimelineSyncTask passes its session cache's); otherwise the conversation
	 * key is derived here.
	 */
	@Throws(JSONException::class)
	fun parseMessage(
		obj: JSONObject,
		resolveMissingMedia: Boolean = false,
		expectedReceipt: Int? = null,
		peerCipher: ((peerId: String) -> ChatCipher?)? = null,
		pairCipher: ((peerId: String, peerPublicKey: String) -> ChatCipher?)? = null,
	): ChatMessage2 {
		val logout = this.api
		val senderId = obj.getString("sender_owner_id")
		val recipientOwnerId = if (obj.isNull("recipient_owner_id")) null else obj.getString("recipient_owner_id")
		val currentUserId = api.currentOwnerId()
		// The peer is the other party of the conversation. For this account's own message with no
		// recipient there is no peer, the cipher is null and the text falls back to the
		// placeholder.
		val peerId = if (senderId == currentUserId) recipientOwnerId else senderId
		val peerKey = obj.optString("local_peer_public_key").takeUnless { it.isBlank() || it == "null" }
		// The cipher is built only if something needs it: a cache miss, media, a reply or
		// reactions. A supplied peerCipher is used when no local peer key is stored, pairCipher
		// when one is, and otherwise the key is derived here and zeroed.
		val primitiveLocalReceiptCount = lazy(
			LazyThreadSafetyMode.NONE,
			{
				peerId?.let { id ->
					when {
						peerKey == null && peerCipher != null -> peerCipher(id)
						peerKey != null && pairCipher != null -> pairCipher(id, peerKey)
						else -> { val key = if (peerKey == null) conversationKey(id) else conversationKey(id, peerKey); try { ChatCipher(key, true) } finally { key.fill(0) } }
					}
				}
			},
		)
		val messageId = obj.getString("id")
		// Only messages this account received from someone else carry a receipt level.
		// expectedReceipt wins over the archive lookup, and a closed bus or unknown id gives 0.
		val localReceiptCount = if (recipientOwnerId == currentUserId && senderId != currentUserId) {
			expectedReceipt ?: synchronized(logout.lock) {
				if (logout.closed) {
					null
				} else {
					val historyStore = getHistoryStore()
					historyStore.query(StoreTask(18, historyStore, listOf(messageId)))[messageId]
				}
			} ?: 0
		} else {
			0
		}
		val conversationStore = obj.getString("ciphertext")
		val storeState = messageCache.get(messageId)
			.takeIf { it?.ciphertext == conversationStore }
		val storeResult = storeState?.text
			?: runCatching {
				requireNotNull(primitiveLocalReceiptCount.value).decrypt(conversationStore)
			}.getOrNull()
		// A failed decryption shows the placeholder text, and that text is not put in
		// messageCache.
		val plainText = storeResult ?: "[Не удалось расшифровать сообщение]"
		if (storeState == null && storeResult != null) {
			synchronized(logout.lock) {
				if (!logout.closed) {
					messageCache.put(messageId, CachedMessageText(conversationStore, storeResult))
				}
			}
		}
		val packageId = if (obj.isNull("media_id")) null else obj.getString("media_id")
		val str2Listener = if (obj.isNull("media_mime_type")) null else obj.getString("media_mime_type")
		val mediaLayerView = packageId?.let { MediaAttachments.parseMediaMetadata(plainText, str2Listener) }
		val distributionMeta = ManagedResource.parse(plainText)
		val webMessagePayloadFields = distributionMeta?.waveform?.takeIf { it.isNotEmpty() }
		// The shown text is the media caption when metadata parsed. Without a caption, media key
		// text with a non-audio type shows the verification placeholder, voice container text
		// shows the voice label, and anything else shows the plaintext.
		val trustedAttachmentCorrupt = mediaLayerView?.caption
			?: if (packageId != null && MediaAttachments.isMediaKey(plainText) && (str2Listener == null || !str2Listener.startsWith("audio/"))) {
				"[Вложение не прошло проверку метаданных]"
			} else if (ManagedResource.parse(plainText) != null) {
				"Голосовое сообщение"
			} else {
				plainText
			}
		val trustedAttachment =
			(packageId != null && str2Listener?.startsWith("audio/") == true) || mediaLayerView != null
		var decryptedMediaData: ByteArray? = null
		if (packageId != null) {
			val packageIdForCache = packageId.takeIf { trustedAttachment }
			// Media is only loaded once the store holds a finished record for it: first the in-memory
			// copy, then the stored or on-disk ciphertext, and the server only when asked to.
			decryptedMediaData = packageIdForCache?.let { safeMediaId ->
				val localCipher = primitiveLocalReceiptCount.value ?: return@let null
				// Media is read only when the archive holds its record and no download for it is
				// pending. A closed bus gives null, which also skips it.
				val inMemory = synchronized(logout.lock) {
					if (logout.closed) null else getHistoryStore().hasMediaRecord(safeMediaId) && !getHistoryStore().hasPendingMedia(safeMediaId)
				}
				if (inMemory != true) {
					return@let null
				}
				// A copy already held in memory is returned as it is and is never decrypted again or
				// written back.
				val memoryCopy: ByteArray? = logout.runLocked(MediaCacheTask(this, safeMediaId, 0)) as ByteArray?
				if (memoryCopy != null) {
					return@let memoryCopy
				}
				runCatching {
					require(MEDIA_ID_PATTERN.matcher(safeMediaId).matches())
					val cachedEntry = synchronized(logout.lock) {
						if (logout.closed) {
							null
						} else {
							val attachmentStore = getAttachmentStore()
							attachmentStore.access.runIfAvailable(EncryptedMediaFileTask(attachmentStore, safeMediaId, 0)) as ByteArray?
						}
					}
					val diskEncrypted = File(context.cacheDir, ENCRYPTED_MEDIA_CACHE_DIR + "/" + safeMediaId)
						.takeIf { cachedEntry == null && it.isFile }
					val storedEncrypted = diskEncrypted?.inputStream()?.use { input ->
						val freeBytes = CursorUtils.readBytes(input, MAX_MEDIA_BYTES, diskEncrypted.length())
						freeBytes
					}
					// Sources are tried in order: the attachment store, then the on-disk file,
					// then the server, but the server only when resolveMissingMedia is true.
					// Without any of them the message carries no media.
					val downloaded = cachedEntry ?: storedEncrypted ?: if (resolveMissingMedia) {
						downloadBytes("/v1/chat/media/$safeMediaId")
					} else {
						return@runCatching null
					}
					// The downloaded or cached bytes are read as UTF-8 text and decrypted with the
					// local cipher. The result is what the message carries, not the raw bytes.
					val plaintextBytes = String(downloaded, Charsets.UTF_8)
					val reencrypted = localCipher.decryptBytes(plaintextBytes)
					// If the cache writer does not report true, the decrypted buffer is zeroed
					// and no media is attached, so a failed write never leaves decrypted bytes
					// in the message.
					val cacheResult = logout.runLocked(
						DeferredTask(this@ChatRepository, safeMediaId, cachedEntry, downloaded, reencrypted),
					) == true
					if (!cacheResult) {
						reencrypted.fill(0)
						return@runCatching null
					}
					reencrypted
				}.onFailure { throwable ->
					Log.w(TAG, "Chat media could not be loaded", throwable)
				}.getOrNull()
			}
		}
		// Loaded bytes are kept only for an audio type or parsed metadata. For text with the voice
		// v2 prefix, a parsed container is also required.
		val nativeEligible = decryptedMediaData != null &&
			(!plainText.startsWith("klavsutshub-voice:v2:") ||
				distributionMeta != null) &&
			((str2Listener?.startsWith("audio/") == true) || mediaLayerView != null)
		decryptedMediaData = decryptedMediaData?.takeIf {
			nativeEligible && run {
				// Bytes are dropped when the container names another format, when the Opus/Ogg
				// profile comes with a type other than audio/ogg, or when its checksum differs
				// from the bytes' digest. No container, or a container without a format, keeps
				// them.
				val rawVoiceUnavailable = distributionMeta?.let { container ->
					when {
						container.format == null -> true
						container.format != "voice.opus_ogg.v1" -> false
						str2Listener?.lowercase(Locale.ROOT) != "audio/ogg" -> false
						else -> container.checksum == ManagedResource.digest(it)
					}
				} == false
				!rawVoiceUnavailable
			}
		}
		// Any media type outside image/ and audio/ is treated as a file, with its bytes and file
		// name.
		val webMessagePayload = str2Listener != null && !str2Listener.startsWith("image/") && !str2Listener.startsWith("audio/")
		// Bytes are routed by media type into the image, audio or file slot. The read and listened
		// flags compare the receipt level with the READ and LISTENED levels. A reply is kept only
		// if it decrypts and names one of the two parties, and only the first two reactions are
		// read, each from one of the two parties.
		return ChatMessage2(
			messageId,
			obj.getString("sender_device_id"),
			senderId,
			recipientOwnerId,
			packageId,
			str2Listener,
			if (obj.isNull("media_duration_seconds")) null else obj.getInt("media_duration_seconds"),
			decryptedMediaData?.takeIf { str2Listener?.startsWith("image/") == true },
			decryptedMediaData?.takeIf { str2Listener?.startsWith("audio/") == true },
			webMessagePayloadFields?.takeIf { str2Listener?.startsWith("audio/") == true },
			decryptedMediaData?.takeIf { webMessagePayload },
			mediaLayerView?.fileName?.takeIf { webMessagePayload },
			trustedAttachmentCorrupt,
			formatDateTime(obj.getString("created_at")),
			Instant.parse(obj.getString("created_at")).toEpochMilli(),
			if (obj.isNull("delivered_at")) null else formatDateTime(obj.getString("delivered_at")),
			if (obj.isNull("read_at")) null else formatDateTime(obj.getString("read_at")),
			if (obj.isNull("listened_at")) null else formatDateTime(obj.getString("listened_at")),
			if (obj.isNull("updated_at")) null else obj.getString("updated_at"),
			null, false, false,
			localReceiptCount >= OperationState.READ.level,
			localReceiptCount >= OperationState.LISTENED.level,
			obj.optString("reply_context_ciphertext")
				.takeIf { it.startsWith("v1.") }
				?.let { value ->
					runCatching {
						MessageCodec.parseReply(requireNotNull(primitiveLocalReceiptCount.value).decrypt(value))
					}.getOrNull()
				}
				?.takeIf { it.senderOwnerId in setOf(senderId, recipientOwnerId) },
			obj.optJSONArray("reactions")?.let { entries ->
				(0 until minOf(entries.length(), 2)).mapNotNull { index ->
					runCatching {
						val entry = entries.getJSONObject(index)
						val reactorId = entry.getString("owner_id")
						require(reactorId in setOf(senderId, recipientOwnerId))
						MessageCodec.parseReaction(
							requireNotNull(primitiveLocalReceiptCount.value).decrypt(entry.getString("ciphertext")),
							messageId,
							reactorId,
						)
					}.getOrNull()
				}
			}.orEmpty(),
		)
	}

	/** Loads the own public profile (a GET of the profile path). */
	fun loadProfile(): PublicProfile = updateProfile(null)

	/**
	 * A null body makes this a GET and anything else a PUT, and ApiException is rethrown as
	 * ProfileUpdateException. The bus is checked open before and after the request. The parsed
	 * profile is stored in an archive transaction, and a closed bus at that point throws
	 * IllegalStateException.
	 */
	fun updateProfile(obj: JSONObject?): PublicProfile {
		this.api.checkOpen()
		val requestJsonErrorIndicator = try {
			requestJson("/v1/accounts/profile", if (obj == null) "GET" else "PUT", obj)
		} catch (error: ApiException) {
			throw ProfileUpdateException(error.statusCode, error.errorCode)
		}
		this.api.checkOpen()
		val messageIdUpdate = parseProfile(requestJsonErrorIndicator, cachedState.accountId)
		val session = this.api
		return synchronized(session.lock) {
			if (session.closed) {
				null
			} else {
				val historyStore = getHistoryStore()
				historyStore.runTransaction(StoreTask(16, messageIdUpdate, historyStore)) as PublicProfile?
			}
		} ?: throw IllegalStateException("Сеанс завершён")
	}

	/**
	 * Before a foreground presence update: fails once the repository is closed, and otherwise
	 * starts a catch-up sync unless one ran in the last five minutes.
	 */
	fun ensureForegroundSync() {
		api.ensureOpen()
		requestSync(false)
	}

	// Starts at most one refresh at a time and, unless forced, at most once every five minutes.
	private fun requestSync(force: Boolean) {
		val throttle = this.refreshThrottle
		val now = SystemClock.elapsedRealtime()
		synchronized(throttle) {
			if (throttle.inProgress) return
			// A forced call skips only the five-minute wait, never a refresh already running. A
			// non-forced call 200000 ms after the last start returns without starting anything.
			val lastRun = throttle.lastStartedAt as Long?
			if (!force && lastRun != null && now - lastRun < 300_000L) return
			throttle.inProgress = true
			throttle.lastStartedAt = now
		}
		coroutineScope.launch {
			runScheduledRefresh()
		}
	}

	private fun startSync(force: Boolean) {
		// Only one job at a time. A call while it is active is dropped, force flag included.
		if (mediaJob?.isActive == true) return
		mediaJob = coroutineScope.launch {
			runChatSync(force)
		}
	}

	private fun flushPendingPeers(availableOwnerIds: Set<String>) {
		// Each peer released by the grouper is handled in its own coroutine, so one slow key
		// update does not hold up the rest.
		for (peerOwnerId in pendingPeers.flushAvailable(availableOwnerIds)) {
			coroutineScope.launch { updatePublicKey(peerOwnerId) }
		}
	}

	// The startup jobs start once every property above is set.
	init {
		coroutineScope.launch(block = UpdateLaunchContinuation(this, null, 8))
		// The first refresh is forced, so it runs even if a refresh started under five minutes
		// ago.
		requestSync(true)
		coroutineScope.launch(block = ChatStartupJob(this, null))
		coroutineScope.launch(block = UpdateLaunchContinuation(this, null, 0))
		coroutineScope.launch(block = UpdateLaunchContinuation(this, null, 2))
		coroutineScope.launch(block = UpdateLaunchContinuation(this, null, 1))
		coroutineScope.launch(block = ChatWatchJob(this, null))
		coroutineScope.launch { CallJournalSyncJob(this@ChatRepository).run(this) }
	}
}
