/*
 * Gathers several unrelated suspend operations in one class that can also serve as a two-argument
 * coroutine body. When it is built with the media constructor, invoke runs a stored lambda that
 * encrypts a recording, hands it to the repository's notifier, publishes the outcome and then
 * calls back. deleteAccount sends an authenticated JSON DELETE request, reads a size-capped
 * response, and turns it into a receipt or a coded exception. refreshMap renders markers and picks
 * a camera target from the device list, the selected owner and the pending presentation's
 * following flag.
 */
package app.call

import app.chat2.AccountSession
import app.chat2.AccountDeletionReceipt
import app.chat2.ChatRepository
import app.chat2.CodedIoException
import app.chat2.DeviceLocation
import app.chat2.KeyCrypto
import app.chat2.MediaMetadata
import app.chat2.ProtocolSupport
import app.chat2.RepositoryTask
import app.chat2.UnauthorizedException
import app.config.ClientConfiguration
import app.dispatch.DispatchLambda
import app.io.readLimited
import app.map.FamilyMapViewportRequest
import app.map.LiveMapPresentation
import app.markers.MarkerRenderer
import org.json.JSONObject
import org.maplibre.android.geometry.LatLng
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AccountDeletionTask() : Function2<Any?, Any?, Any?> {
    /**
     * Only the secondary constructor sets this field. With the no-argument constructor it stays
     * null.
     */
    private var mediaSend: (suspend () -> Unit)? = null

    /**
     * As the coroutine body that PttViewModel.sendRecording launches: sends the recording through
     * [sendMediaResult] and hands the result to [then].
     */
    constructor(
        repository: ChatRepository, conversationId: String, bytes: ByteArray, metadata: MediaMetadata,
        then: (Result<Unit>) -> Unit, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this() {
        mediaSend = { sendMediaResult(repository, conversationId, bytes, metadata, then) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // checkNotNull throws IllegalStateException with this message, so invoke works only on
        // instances made through the media constructor.
        val body = checkNotNull(mediaSend) { "AccountDeletionTask was not made as a coroutine body" }
        // The stored lambda starts directly on the caller's continuation. Its value, or the
        // COROUTINE_SUSPENDED marker, is returned unchanged, and the scope argument is ignored.
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun runDelete(
        vm: androidx.lifecycle.z0_2, session: CallJournalWireRecord, endpoint: String, assetId: MediaKind,
        contentSha256: String, onComplete: () -> Boolean,
    ) {
        // Passes on the session's callId and peerOwnerId rather than the session itself, plus a
        // trailing 0.
        androidx.lifecycle.z0_2.R(vm, session.callId, endpoint, session.peerOwnerId, assetId, contentSha256, onComplete, 0)
    }

    suspend fun deleteAccount(
        session: AccountSession,
        password: String,
        configuration: ClientConfiguration,
        operationId: String?,
        nickname: String,
    ): AccountDeletionReceipt {
        // The token is derived from the session's nickname and the password, not from the nickname
        // parameter that goes into the body.
        val recoveryAuthToken = KeyCrypto.deriveAuthHash(session.nickname, password)
        // trimEnd strips any trailing slashes from the base, so exactly one slash precedes v1.
        val endpoint = "${BASE_URL.trimEnd('/')}/v1/$PATH"
        val connection = (URL(endpoint).openConnection() as HttpURLConnection)
        try {
            connection.requestMethod = "DELETE"
            connection.connectTimeout = 10_000
            connection.readTimeout = 30_000
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer ${session.deviceToken}")
            ProtocolSupport.applyProtocolHeaders(session, connection)
            // The operation id header is sent only for protocol version 3 or higher.
            if (session.protocolVersion >= 3) {
                connection.setRequestProperty("X-Acme-Operation-Id", operationId)
            }
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            val body = JSONObject()
                .put("nickname", nickname)
                .put("confirmation", CONFIRMATION)
                .put("recovery_auth_token", recoveryAuthToken)
                .toString()
                .toByteArray(Charsets.UTF_8)
            // Fixed-length mode declares the body size up front, so it must be the UTF-8 byte
            // count rather than the string length.
            connection.setFixedLengthStreamingMode(body.size)
            connection.outputStream.use { it.write(body) }

            val status = connection.responseCode
            // For non-2xx statuses the error stream is read. It can be null, in which case raw
            // becomes an empty string through orEmpty.
            val openedStream = if (status in 200..299) connection.inputStream else connection.errorStream
            val raw = openedStream?.use {
                // Hands readLimited the 1,048,576-byte cap and the declared content length, which
                // HttpURLConnection reports as -1 when it is unknown.
                it.readLimited(MAX_RESPONSE_BYTES, connection.contentLengthLong)
            }.orEmpty()
            if (status !in 200..299) {
                // A 401 maps to UnauthorizedException before any parsing. Any other failure uses
                // the server's detail field if it parses and is not blank; otherwise it uses the
                // fixed fallback text with the status, for example HTTP 500.
                if (status == 401) throw UnauthorizedException()
                val detail = runCatching { JSONObject(raw).optString("detail") }
                    .getOrNull()
                    ?.takeIf(String::isNotBlank)
                    ?: "Сервер не подтвердил удаление аккаунта · HTTP $status"
                throw CodedIoException(status, detail)
            }

            // A successful body must hold account_id, deleted_at and a deleted_counts object. A
            // missing key or a non-integer count throws JSONException out of this method.
            val root = JSONObject(raw)
            val deletedJson = root.getJSONObject("deleted_counts")
            val deletedCounts = buildMap {
                val names = deletedJson.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    put(name, deletedJson.getInt(name))
                }
            }
            return AccountDeletionReceipt(
                root.getString("account_id"),
                root.getString("deleted_at"),
                deletedCounts,
            )
        } finally {
            // Runs on every exit path, including thrown exceptions.
            connection.disconnect()
        }
    }

    suspend fun sendMediaResult(
        repository: ChatRepository, conversationId: String, bytes: ByteArray, metadata: MediaMetadata,
        then: (Result<Unit>) -> Unit,
    ) {
        // Exceptions from encryption or the notifier are captured into a failed Result, so the
        // publish and the callback below still run.
        val result: Result<Unit> = runCatching {
            val encrypted = repository.pttCipher(conversationId).encrypt(bytes, metadata)
            try {
                repository.messageNotifier.B(
                    metadata, ChatRepository.sha256Hex(encrypted), encrypted,
                    RepositoryTask(repository, conversationId, 1),
                )
            } finally {
                // Wipe the encrypted copy once it has been handed over.
                encrypted.fill(0)
            }
        }
        // The outcome, whether success or failure, is published before the callback runs.
        repository.api.publish(DispatchLambda(21, conversationId, result))
        // Anything the callback throws is swallowed and does not escape this method.
        runCatching { then(result) }
    }

    fun refreshMap(
        loaded: w0.w0_2<Boolean>, view: w0.w0_2<org.maplibre.android.maps.w_2?>, items: List<DeviceLocation>,
        pending: LiveMapPresentation?, viewportApi: FamilyMapViewportRequest, following: w0.w0_2<Boolean>,
    ) {
        // Nothing happens until loaded is true and a map value is present.
        if (!loaded.value) return
        val map = view.value ?: return
        MarkerRenderer.render(map, items, pending)
        // Without a pending presentation, a matching selected owner takes priority, a lone device
        // gets zoom 12.5, and two or more devices are fitted together. A selected owner that is
        // absent from the list leaves the camera unchanged.
        if (pending == null) {
            val selectedId = viewportApi.ownerId
            val positions = items.map { device -> device to LatLng(device.latitude, device.longitude) }
            if (positions.isEmpty()) return
            if (selectedId != null) {
                positions.firstOrNull { it.first.ownerId == selectedId }
                    ?.let { map.a(kb.b_2.z(it.second, FOCUSED_MAP_ZOOM)) }
            } else if (positions.size == 1) {
                map.a(kb.b_2.z(positions.single().second, FOCUSED_MAP_ZOOM))
            } else {
                // Fit the camera to all device positions.
                val bounds = ba.z_2(1, false)
                positions.forEach { bounds.j(it.second) }
                map.a(nb.c_2(bounds.c()))
            }
        } else if (pending.following) {
            val latest = items.lastOrNull() ?: return
            val zoom = if (following.value) map.c().zoom else 16.0
            val target = LatLng(latest.latitude, latest.longitude)
            if (!following.value || map.c().target != target) {
                val update = kb.b_2.z(target, zoom)
                map.e()
                map.d.h(map, update)
            }
            // Later calls take the reuse-zoom path and skip unchanged targets.
            following.value = true
        }
    }

    companion object {
        /**
         * A getter, so the URL is resolved again on every access.
         */
        private val BASE_URL get() = app.api.BackendUrl.resolve("https://hub.acme.example")
        private const val PATH = "accounts/current"
        private const val CONFIRMATION = "DELETE_ACCOUNT"
        private const val MAX_RESPONSE_BYTES = 1_048_576
        private const val FOCUSED_MAP_ZOOM = 12.5
    }
}
