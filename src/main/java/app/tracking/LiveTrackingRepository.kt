/*
 * Fetches the live-tracking sessions that involve a signed-in device and turns each JSON item into
 * a ContactProximity. loadActive sends one authenticated GET and throws TrackingApiException on a
 * non-2xx status. It stamps every session with the server's clock and with the elapsed-realtime
 * moment the body arrived, and remainingMillis and isFreshAt later count from these two values.
 */
package app.tracking

import android.content.Context
import android.os.SystemClock
import app.chat2.AccountSession
import app.chat2.ProtocolSupport
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** Loads the live-tracking sessions that involve the account, from GET /v1/tracking/sessions. */
class LiveTrackingRepository(context: Context) {
    private val appContext: Context = context.applicationContext

    fun loadActive(session: AccountSession): List<ContactProximity> {
        val connection = URL("$BASE_URL/v1/tracking/sessions").openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Redirects are not followed, so a 3xx status lands in the non-2xx branch below and
        // throws.
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 10_000
        connection.readTimeout = 15_000
        connection.setRequestProperty("Authorization", "Bearer ${session.deviceToken}")
        ProtocolSupport.applyProtocolHeaders(session, connection)
        try {
            val status = connection.responseCode
            if (status !in 200..299) {
                val detail = connection.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                // The body's error field is used only when the body is JSON with a non-blank
                // error. An empty, non-JSON or blank body gives the generic text; for example, a
                // 503 with no body gives "Tracking request failed: 503".
                val message = runCatching { JSONObject(detail).optString("error") }.getOrNull()
                throw TrackingApiException(status, message?.takeIf { it.isNotBlank() } ?: "Tracking request failed: $status")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // Read after the body arrives and paired with now_ms. For example, expires_at 1000 s,
            // now_ms 990000 and 4000 ms elapsed since then leave 1000000 − 990000 − 4000 = 6000
            // ms.
            val receivedAt = SystemClock.elapsedRealtime()
            val json = JSONObject(body)
            // A missing now_ms falls back to the phone's wall clock.
            val serverNow = json.optLong("now_ms", System.currentTimeMillis())
            val items = json.getJSONArray("sessions")
            return (0 until items.length()).map { index ->
                val item = items.getJSONObject(index)
                // A session without a location object gets a null point. accuracy_m is optional,
                // and a missing latitude, longitude or captured_at_ms throws JSONException.
                val point = item.optJSONObject("location")?.let {
                    TrackedPoint(
                        it.getDouble("latitude"),
                        it.getDouble("longitude"),
                        if (it.has("accuracy_m")) it.getDouble("accuracy_m").toFloat() else null,
                        it.getLong("captured_at_ms"),
                    )
                }
                // A missing active field counts as true, and a missing or null expires_at means no
                // expiry.
                ContactProximity(
                    id = item.getString("id"),
                    sharerId = item.getString("sharer_id"),
                    watcherId = item.getString("watcher_id"),
                    active = item.optBoolean("active", true),
                    location = point,
                    expiresAtEpochSeconds = if (item.isNull("expires_at")) null else item.getLong("expires_at"),
                    serverNowEpochMillis = serverNow,
                    receivedAtElapsedMillis = receivedAt,
                )
            }
        } finally {
            // Runs on every path, including the throwing ones.
            connection.disconnect()
        }
    }

    private companion object {
        val BASE_URL get() = app.api.BackendUrl.resolve("https://hub.example")
    }
}
