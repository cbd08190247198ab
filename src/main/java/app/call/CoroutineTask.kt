/*
 * Suspend helpers that connect workers, services and UI state to network, session and platform
 * code. Two of them do real HTTP work. One fetches the call ICE configuration using the device
 * token and protocol headers, then hands a size-capped body to IceConfigParser. The other uploads
 * a pending push installation id and turns the HTTP status into a WorkManager result. The recovery
 * timer helper acts only when the worker's stored account and device ids still match the current
 * session. The remaining functions forward to one call on a service, controller, session or state
 * object.
 */
package app.call

import android.graphics.Bitmap
import android.util.Log
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.work.ListenableWorker
import app.alert.RegistrationResult
import app.api.ApiClient
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.AppUpdate
import app.chat2.AuthRecovery
import app.chat2.ChatRepository
import app.chat2.ClassificationStore
import app.chat2.ProtocolSupport
import app.chat3.DraftSession
import app.chat3.restoreDraft
import app.chat3.FullscreenImageTransform
import app.chat3.ImageDecoder
import app.call.AudioRouter as AudioController
import app.hashing.TextClassifierContext
import app.hashing.TextClassifierFactory
import app.hashing.TextClassifierType
import com.rennolia.app.service.PushRegistrationWorker
import com.rennolia.app.service.SignalPollingService
import com.rennolia.app.tracking.LiveTrackingService
import com.rennolia.app.worker.CallRecoveryTimerWorker
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

internal suspend fun fetchIceConfig(session: AccountSession): IceConfigResult {
    val client = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
    // Seconds since the epoch, taken before the request is sent, so the parser sees when the fetch
    // started; for example, 12_345 ms becomes 12.
    val requestedAt = System.currentTimeMillis() / 1_000L
    val request = Request.Builder()
        .url(
            app.api.BackendUrl.resolve("https://harbor.example").trimEnd('/') +
                "/v1/calls/ice-config",
        )
        .header("Authorization", "Bearer ${session.deviceToken}")
        .apply { ProtocolSupport.protocolHeaders(session).forEach { (name, value) -> header(name.toString(), value.toString()) } }
        .get()
        .build()
    // use closes the response on every path, including the error() calls, which reach the caller
    // as IllegalStateException.
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            error("ICE configuration failed: HTTP ${response.code}")
        }
        // Only a missing body throws here; an empty string goes on to the size check and the
        // parser.
        val body = response.body?.string() ?: error("ICE configuration is empty")
        // Oversized configurations are rejected before parsing.
        if (body.toByteArray(Charsets.UTF_8).size > 16_384) {
            error("ICE configuration is too large")
        }
        return IceConfigParser.parse(requestedAt, body)
    }
}
/**
 * The callback runs directly in the caller's context with no dispatcher switch, and its exceptions
 * propagate unchanged.
 */
internal suspend fun <T> runtimePerform(callback: () -> T): T =
    callback()
internal suspend fun finishAppUpdate(repository: ChatRepository) {
    AppUpdate.runUpdateFlow(repository.appContext)
}
internal suspend fun performRetainedRegistration(
    worker: PushRegistrationWorker,
): ListenableWorker.Result = AccountSessionStore(worker.applicationContext).getSession()?.let { session ->
    val sender = ClassificationStore(worker.applicationContext, 2)
    // Blank stored ids count as absent.
    val firebaseInstallationId = synchronized(sender) {
        sender.preferences.getString("pending-fid", null)?.takeIf(String::isNotBlank)
    } ?: return@let ListenableWorker.Result.success()
    val connection = URL(
        app.api.BackendUrl.resolve("https://harbor.example").trimEnd('/') + "/v1/push/installation",
    ).openConnection() as HttpURLConnection
    val result = try {
        connection.requestMethod = "PUT"
        connection.connectTimeout = 10_000
        connection.readTimeout = 15_000
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer ${session.deviceToken}")
        ProtocolSupport.applyProtocolHeaders(session, connection)
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        val bytes = JSONObject().put("firebase_installation_id", firebaseInstallationId)
            .toString()
            .toByteArray(Charsets.UTF_8)
        // The exact length must be set before outputStream is opened, so the body is sent with a
        // Content-Length header instead of chunked.
        connection.setFixedLengthStreamingMode(bytes.size)
        connection.outputStream.use { it.write(bytes) }
        // Reading responseCode sends the request; an IOException here lands in the catch and
        // becomes RETRY.
        val responseCode = connection.responseCode
        if (responseCode in 200..299) {
            connection.inputStream.close()
        } else {
            connection.errorStream?.close()
        }
        // Timeouts, throttling and server errors are retried; other client errors are final.
        when {
            responseCode in 200..299 -> RegistrationResult.SUCCESS
            responseCode == 401 -> RegistrationResult.INVALID_SESSION
            // Trace: 401 is caught above, so 404 maps to REJECTED, while 408, 429 and 503 all fall
            // through to RETRY.
            responseCode != 408 && responseCode != 429 && responseCode < 500 ->
                RegistrationResult.REJECTED
            else -> RegistrationResult.RETRY
        }
    } catch (error: Exception) {
        Log.w("HarborPush", "Push installation upload will be retried", error)
        RegistrationResult.RETRY
    } finally {
        connection.disconnect()
    }
    when (result) {
        RegistrationResult.SUCCESS -> {
            synchronized(sender) {
                // The pending entry is cleared only if it still holds the uploaded id, so an id
                // stored while the upload ran stays pending for the next run.
                if (sender.preferences.getString("pending-fid", null) == firebaseInstallationId) {
                    // check throws IllegalStateException if commit() reports that the write
                    // failed.
                    check(
                        sender.preferences.edit()
                            .remove("pending-fid")
                            .putString("uploaded-fid", firebaseInstallationId)
                            .putLong("uploaded-at", System.currentTimeMillis())
                            .putBoolean("force-refresh", false)
                            .commit(),
                    )
                }
            }
            Log.i("HarborPush", "FCM installation registration synchronized")
            ListenableWorker.Result.success()
        }
        RegistrationResult.RETRY -> ListenableWorker.Result.retry()
        // An unauthorized session is passed to AuthRecovery with the device id, and the work fails
        // without retrying.
        RegistrationResult.INVALID_SESSION -> {
            AuthRecovery.handleStatus(
                HttpURLConnection.HTTP_UNAUTHORIZED,
                worker.applicationContext,
                session.deviceId,
            )
            ListenableWorker.Result.failure()
        }
        RegistrationResult.REJECTED -> {
            Log.e("HarborPush", "Server rejected FCM installation registration")
            ListenableWorker.Result.failure()
        }
    }
} ?: ListenableWorker.Result.success()

internal suspend fun stopSignalPolling(service: SignalPollingService) = service.stopPolling()
internal suspend fun fetchLiveTrackingSender(service: LiveTrackingService): ApiClient {
    // requireNotNull throws IllegalArgumentException when the service has no polling service.
    val polling = requireNotNull(service.pollingService)
    return polling.fetchLiveTrackingSender()
}
internal suspend fun DraftSession.openDraft() {
    // restoreDraft runs in a coroutine started by launch, so openDraft returns before the draft is
    // restored.
    launch { restoreDraft() }
}
internal suspend fun initFullscreenState(state: MutableState<FullscreenImageTransform>) {
    // Replaces any previous transform with a freshly constructed default one.
    state.value = FullscreenImageTransform()
}
internal suspend fun decodeImageBytes(bytes: ByteArray): Bitmap? =
    ImageDecoder.decodeSampled(2_048, bytes)
internal suspend fun performRecoveryTimeout(
    worker: CallRecoveryTimerWorker,
): ListenableWorker.Result {
    val session = AccountSessionStore(worker.applicationContext).getSession()
        ?: return ListenableWorker.Result.success()
    // A missing input key reads as null, which fails this comparison unless the session id is also
    // null; any mismatch ends as success, so stale timers are not retried.
    return if (
        worker.inputData.getString("account-id") !=
        session.accountId ||
        worker.inputData.getString("device-id") !=
        session.deviceId
    ) {
        ListenableWorker.Result.success()
    } else {
        // Checking before and after the enqueue means a cancellation arriving around it ends as a
        // CancellationException instead of success.
        coroutineContext.ensureActive()
        try {
            app.util.ResultKt.awaitEnqueue(
                worker.applicationContext,
                session,
            )
            coroutineContext.ensureActive()
            ListenableWorker.Result.success()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            Log.w("HarborAudioCall", "Call recovery timer handoff pending", error)
            ListenableWorker.Result.retry()
        }
    }
}
internal suspend fun createTextSession(
    context: TextClassifierContext,
): TextClassifier {
    val manager = context.context.getSystemService(
        TextClassificationManager::class.java,
    )
    // Each classifier type maps to the widget type string passed to the factory.
    val type = when (context.type) {
        TextClassifierType.EditableText -> "edittext"
        TextClassifierType.StaticText -> "textview"
    }
    // prepare() is called before create() builds the session context.
    TextClassifierFactory.prepare()
    // The !! throws NullPointerException if the system service is unavailable.
    val session = manager!!.createTextClassificationSession(
        TextClassifierFactory.create(
            context.context.packageName,
            type,
        ).build(),
    )
    // The new session is stored on the context and also returned, so the caller can reach it
    // either way.
    context.session = session
    return session
}
internal suspend fun stopAudioController(controller: AudioController) {
    controller.close()
}
