package app.chat2

import android.content.Context
import android.util.LruCache
import app.chat2.SyncGate
import app.call.ui.CallBackgroundJob
import app.account.TaskDispatcher
import app.events.ContactImageStore
import app.io.IntClamp
import app.api.ApiClient
import app.session.SessionRegistry
import app.tasks.RepositoryJobs
import app.util.ListGrouper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

class ChatRepository(context: Context, session: AccountSession, dispatcher: TaskDispatcher) : ChatBackend {
	companion object {
		@JvmField
		val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

		@JvmField
		val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy · HH:mm")

		@JvmStatic
		fun parseDeviceLocations(array: JSONArray): List<DeviceLocation> {
			return buildList {
				for (index in 0 until array.length()) {
					val item = array.getJSONObject(index)
					val capturedAt = Instant.parse(item.getString("captured_at"))
					// received_at defaults to captured_at, so an entry without it ties on that
					// field only with entries whose two times are equal.
					val receivedAt = Instant.parse(item.optString("received_at", item.getString("captured_at")))
					// A capture time in the future is clamped to zero age, so clock skew shows
					// "сейчас" and FRESH rather than a negative age.
					val age = Duration.between(capturedAt, Instant.now())
						.coerceAtLeast(Duration.ZERO)
					val ageMinutes = age
						.toMinutes()
						.toInt()
					// The first band compares the Duration itself, the second compares whole
					// minutes, so 120 minutes 59 seconds still counts as DELAYED because toMinutes
					// truncates to 120.
					val freshness = when {
						age <= Duration.ofMinutes(15) -> FreshnessState.FRESH
						ageMinutes <= 120 -> FreshnessState.DELAYED
						else -> FreshnessState.STALE
					}
					add(
						DeviceLocation(
							deviceId = item.getString("device_id"),
							userId = item.getString("owner_id"),
							ownerLabel = item.getString("owner_label"),
							model = item.getString("model"),
							age = when {
								// Age text: 0 minutes gives "сейчас", 45 gives "45 мин назад", 130
								// gives "2 ч назад" since hours are truncated by integer division.
								ageMinutes < 1 -> "сейчас"
								ageMinutes < 60 -> "$ageMinutes мин назад"
								else -> "${ageMinutes / 60} ч назад"
							},
							ageMinutes = ageMinutes,
							accuracyMeters = item.getDouble("accuracy_m").toInt(),
							battery = if (item.isNull("battery_percent")) "—" else "${item.getInt("battery_percent")}%",
							freshness = freshness,
							latitude = item.getDouble("latitude"),
							longitude = item.getDouble("longitude"),
							timeZoneId = item.optString("timezone_id", "Etc/UTC")
								.ifBlank { "Etc/UTC" },
							lastUpdate = capturedAt.atZone(ZoneId.systemDefault())
								.format(
									if (Duration.between(capturedAt, Instant.now()).toHours() < 24) TIME_FORMAT
									else DATE_FORMAT,
								),
							capturedAtMillis = capturedAt.toEpochMilli(),
							acceptedAtMillis = receivedAt.toEpochMilli(),
						),
					)
				}
			}
				// One entry per owner: the newest capture wins, ties keep the earlier entry.
				.groupBy { it.userId }
				.map { (_, values) ->
					values.maxWith(
						compareBy<DeviceLocation> { it.capturedAtMillis }
							.thenBy { it.acceptedAtMillis }
							.thenComparing { left, right -> left.deviceId.compareTo(right.deviceId) },
					)
				}
				.sortedWith(compareByDescending<DeviceLocation> { it.capturedAtMillis })
		}

		@JvmStatic
		fun parseContacts(payload: JSONObject): AccountAppearance {
			// A repeated owner_id keeps the last entry's color, because a later put replaces the
			// earlier one.
			val avatars = buildMap {
				val contacts = payload.optJSONArray("contacts") ?: JSONArray()
				for (index in 0 until contacts.length()) {
					val item = contacts.getJSONObject(index)
					put(item.getString("owner_id"), ownerColorOf(item.optString("avatar_color_id")))
				}
			}
			val cardBackgrounds = buildMap {
				val contacts = payload.optJSONArray("contacts") ?: JSONArray()
				for (index in 0 until contacts.length()) {
					val item = contacts.getJSONObject(index)
					// Contacts without a card background or profile photo get no map entry, so
					// lookups for them return null.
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
				personalColorId = ownerColorOf(payload.optString("avatar_color_id")),
				contactAvatarColors = avatars,
				profilePhoto = payload.optJSONObject("profile_photo")?.let(::parseProfilePhoto),
				profilePhotos = profilePhotos,
				cardBackground = payload.optJSONObject("card_background")?.let(::parseCardBackground),
				cardBackgrounds = cardBackgrounds,
			)
		}

		@JvmStatic
		fun parseProfilePhoto(value: JSONObject): ContactProfilePhoto {
			return ContactProfilePhoto(
				revision = value.getLong("revision"),
				sha256 = value.getString("sha256"),
				mimeType = value.getString("mime_type"),
				url = value.getString("url"),
				null,
			)
		}

		@JvmStatic
		fun parseCardBackground(value: JSONObject): ContactCardBackground {
			return ContactCardBackground(
				revision = value.getLong("revision"),
				sha256 = value.getString("sha256"),
				mimeType = value.getString("mime_type"),
				url = value.getString("url"),
				null,
			)
		}

		@JvmStatic
		fun updateState(
			repository: ChatRepository,
			keys: Set<String> = emptySet(),
			notify: Boolean = false,
			persist: Boolean = false,
			since: Long? = null,
			force: Boolean = false,
			filter: aa.c_2 = RepositoryLambdas(26),
		): Boolean {
			// A null result from mutate is reported as false.
			return repository.api.mutate(StateUpdate(repository, force, keys, persist, notify, filter, since)) ?: false
		}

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
					// The token is read per request, so a refreshed token applies to the next call
					// without rebuilding anything.
					setRequestProperty("Authorization", "Bearer ${repository.api.currentToken}")
					ProtocolSupport.applyProtocolHeaders(repository.cachedState, this)
					setRequestProperty("Accept", "application/json")
					// Caller headers are set last, so they override Authorization, Accept and the
					// protocol headers.
					headers.forEach(this::setRequestProperty)
				}
				if (body != null) {
					connection.doOutput = true
					connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
					val bytes = body.toString().toByteArray(Charsets.UTF_8)
					// Fixed-length streaming sends the body without buffering it again and sets
					// Content-Length from the UTF-8 byte count, so the bytes written must equal
					// that count.
					connection.setFixedLengthStreamingMode(bytes.size)
					connection.outputStream.use { stream ->
						var offset = 0
						while (offset < bytes.size) {
							// The body is written in chunks of at most 32 KiB; a 70 KiB body goes
							// out as 32, 32 and 6 KiB.
							val count = minOf(32 * 1024, bytes.size - offset)
							stream.write(bytes, offset, count)
							offset += count
						}
					}
				}
				val statusCode = connection.responseCode
				if (statusCode !in expected) {
					repository.onHttpStatus(statusCode)
					// The error body is capped at 16,384 bytes; a missing error stream gives an
					// empty string.
					val response = connection.errorStream?.use {
						IntClamp.readLimitedText(it, 16_384, -1L)
					}.orEmpty()
					// The error code may sit inside "detail" or at the top level; a body that is not JSON gives none.
					val code = runCatching {
						val json = JSONObject(response)
						json.optJSONObject("detail")?.optString("code")?.takeUnless(String::isBlank)
							?: json.optString("code").takeUnless(String::isBlank)
					}.getOrNull()
					val detail = runCatching { JSONObject(response).optJSONObject("detail") }.getOrNull()
					val operationId = detail?.opt("operation_id") as? String
					val operationKind = detail?.opt("operation_kind") as? String
					throw ApiException(statusCode, code, operationId, operationKind)
				}
				// The success body is capped at maxResponseBytes, 64 MiB by default, and must
				// parse as a JSON object or the JSONObject constructor throws.
				return connection.inputStream.use {
					IntClamp.readLimitedText(it, maxResponseBytes, connection.contentLengthLong)
				}.let(::JSONObject)
			} finally {
				connection.disconnect()
			}
		}
	}

	@Volatile
	var cachedState: AccountSession = session
	val userId: String = session.deviceId
	val context: Context = context.applicationContext
	/**
	 * trimEnd keeps a single slash between the base URL and paths that start with one.
	 */
	val baseUrl: String = "https://hub.example".trimEnd('/')
	val chatHistory: AccountFileGuard = AccountFileGuards.open(
		File(
			this.context.noBackupFilesDir,
			"chat-history-v1",
		),
		session.accountId,
	)
	val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	@Volatile
	var cache: Map<String, Any> = emptyMap()
	val pendingPeers: ListGrouper = ListGrouper(7)
	val lazyContactCards: Lazy<Any?> = lazy(ChatSyncCallable(this, 0))
	val channel: ta.c_2 = ta.c_2()
	val authClient: ApiClient = ApiClient(dispatcher)
	val apiClient: MessageSender = MessageSender(baseUrl, ::publishInvalidCredential)
	val sender: ApiClient = ApiClient(baseUrl, ::publishInvalidCredential)
	val editingMessageIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
	val inFlightIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
	val pendingResults: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
	val mediaBytes: ByteSizeCache = ByteSizeCache(16 * 1024 * 1024, 0)
	val messageCache: LruCache<String, Any> = LruCache(500)
	val cardBackgroundStore: ContactImageStore = ContactImageStore(File(this.context.filesDir, "contact-card-backgrounds-v1"))
	val profilePhotoStore: ContactImageStore = ContactImageStore(File(this.context.filesDir, "contact-profile-photos-v1"))
	val directory: ApiUtils = ApiUtils(File(this.context.noBackupFilesDir, "ptt-latest-v1"))
	val messageNotifier: androidx.lifecycle.z0_2 =
		androidx.lifecycle.z0_2(baseUrl, ChatSyncCallable(this, 1), RepositoryCallbacks(this, 0))
	val api: EventBus = EventBus(
		session,
		ChatState(
			deviceId = userId,
			accountId = session.accountId,
			connectionState = ConnectionState.CONNECTING,
			transport = TransportState(),
		),
	)
	val requestClient: oa.f0_2 = api.state as oa.f0_2

	init {
		// Register this device as the active one; a blank id is rejected.
		synchronized(SessionRegistry.lock) {
			require(userId.isNotBlank())
			SessionRegistry.deviceId = userId
			SessionRegistry.cachedEntry = null
		}
	}

	val batchGuard: SyncGate = SyncGate()
	val closing: AtomicBoolean = AtomicBoolean(false)
	val outgoingEvents: EventQueue = EventQueue()
	val receiptEvents: EventQueue = EventQueue()
	/**
	 * Conflated channels keep at most one pending signal, so repeated triggers before a consumer
	 * runs collapse into one.
	 */
	val syncTrigger: Channel<Unit> = Channel(Channel.CONFLATED)
	val uploadTrigger: Channel<Unit> = Channel(Channel.CONFLATED)
	val lazyDevices: Lazy<Any?> = lazy(ChatSyncCallable(this, 2))
	val historyWriter: DataBuilder = DataBuilder(0)
	val receiptTracker: ListGrouper = ListGrouper(8, false)
	val eventTrigger: Channel<Unit> = Channel(Channel.CONFLATED)
	val cipherProvider: Lazy<Any?> = lazy(ChatSyncCallable(this, 3))

	/**
	 * Order matters: these jobs start only after every property declared above is initialized, and
	 * before the properties declared below are, so the launched blocks must not rely on the later
	 * fields being ready at startup.
	 */
	init {
		coroutineScope.launch(block = RepositoryJobs(this, null, 8))
		requestSync(true)
		coroutineScope.launch(block = ChatStartupJob(this, null))
		coroutineScope.launch(block = ChatBackgroundJob(this, null, 0))
		coroutineScope.launch(block = CallBackgroundJob(this, null, 2))
		coroutineScope.launch(block = androidx.lifecycle.j0_2(this, null, 3))
		coroutineScope.launch(block = ChatWatchJob(this, null))
	}

	val accountLazy: Lazy<Any?> = lazy(ChatSyncCallable(this, 4))
	val incomingQueue: IncomingQueue = IncomingQueue()

	var connectJob: Job? = null
	var mediaJob: Job? = null
	var syncJob: Job? = null
	var lastRevision: Long = 0L
	var historyStore: AccountArchive? = null
	var attachmentStore: MediaStorage? = null
	var retainedValue: m9.p_2? = null
	var pendingToken: String? = null
}
