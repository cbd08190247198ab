/*
 * Sends one encrypted chat message as a JSON POST, authenticated with the session's device token
 * as a bearer token. When a reply context is attached, it first queries a capability endpoint and
 * refuses to send unless that returns 200 with version 1. After the POST, any non-2xx status goes
 * to authProvider before the body is read. A 200 or 201 becomes a PayloadMessage, and specific 409
 * and 410 details map to an IntentStoreException or an ExpiredSignal. Every other outcome,
 * including other 2xx codes, throws IOException.
 */
package app.chat2

import app.io.readBounded
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class MessageSender(
    private val baseUrl: String,
    private val authProvider: (Int) -> Unit,
) {

    fun sendMessage(
        session: AccountSession,
        recipientOwnerId: String,
        ciphertext: String,
        idempotencyKey: String,
        mediaId: String?,
        replyContextCiphertext: String?,
    ): MessageContent {
        val token = session.deviceToken
        // Only replies need the capability probe, so plain messages make a single request.
        if (replyContextCiphertext != null) {
            val capability = (
                URL("${baseUrl.trimEnd('/')}/v1/chat/actions/capability")
                    .openConnection() as HttpURLConnection
                )
            try {
                // With redirects off, a 3xx answer counts as a non-200 status and fails the probe.
                capability.instanceFollowRedirects = false
                capability.connectTimeout = 10_000
                capability.readTimeout = 15_000
                capability.setRequestProperty("Authorization", "Bearer $token")
                ProtocolSupport.applyProtocolHeaders(session, capability)
                if (capability.responseCode != 200) {
                    throw IOException("Server has not enabled replies; durable send retained")
                }
                // The capability body is read with a 1024-byte cap. A missing or non-integer
                // version makes getInt throw a JSONException, which also stops the send.
                capability.inputStream.use { input ->
                    if (JSONObject(
                            input.readBounded(1024, capability.contentLengthLong),
                        ).getInt("version") != 1) {
                        throw IllegalArgumentException("Unknown reply capability")
                    }
                }
            } finally {
                capability.disconnect()
            }
        }
        val connection = (URL("${baseUrl.trimEnd('/')}/v1/chat/messages")
            .openConnection() as HttpURLConnection)
        try {
            connection.requestMethod = "POST"
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 10_000
            connection.readTimeout = 15_000
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer $token")
            ProtocolSupport.applyProtocolHeaders(session, connection)
            // The operation-id header is sent only from protocol version 3 onward. The same key
            // always travels in the body as idempotency_key.
            if (session.protocolVersion >= 3) {
                connection.setRequestProperty(
                    "X-Klavsuts-Operation-Id",
                    idempotencyKey,
                )
            }
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty(
                "Content-Type",
                "application/json; charset=utf-8",
            )
            // org.json's put with a null value removes the key, so a null mediaId or reply context
            // is left out of the body entirely.
            val body = JSONObject()
                .put("ciphertext", ciphertext)
                .put("recipient_owner_id", recipientOwnerId)
                .put("idempotency_key", idempotencyKey)
                .put("media_id", mediaId)
                .put("reply_context_ciphertext", replyContextCiphertext)
                .toString()
                .toByteArray(Charsets.UTF_8)
            // Fixed-length streaming sends the exact Content-Length for the UTF-8 bytes instead of
            // chunking them.
            connection.setFixedLengthStreamingMode(body.size)
            connection.outputStream.use { it.write(body) }

            val code = connection.responseCode
            // authProvider also receives the 409 and 410 codes handled below. If it throws, the
            // send ends before the response body is read.
            if (code !in 200..299) authProvider(code)
            val responseStream = if (code in 200..299) {
                connection.inputStream
            } else {
                // errorStream may be null. In that case the response text becomes empty, and the
                // detail parsing below yields null.
                connection.errorStream
            }
            val responseText = responseStream?.use {
                it.readBounded(16 * 1024, connection.contentLengthLong)
            }.orEmpty()
            when (code) {
                200, 201 -> return PayloadMessage(responseText)
                409 -> {
                    val detail = runCatching {
                        JSONObject(responseText).getJSONObject("detail")
                    }.getOrNull()
                    // Throws only when the server names this same operation and this same media
                    // id. Any other 409 falls through to the generic IOException.
                    if (
                        mediaId != null &&
                        detail?.opt("code") == "chat_media_restore_required" &&
                        detail.opt("operation_id") == idempotencyKey &&
                        detail.opt("media_id") == mediaId
                    ) {
                        throw IntentStoreException(
                            "The original bound media must be restored",
                        )
                    }
                }
                410 -> {
                    val detail = runCatching {
                        JSONObject(responseText).getJSONObject("detail")
                    }.getOrNull()
                    // optString returns an empty string for a missing key, so a detail without
                    // code or operation_id never matches. When it does match, message_id is
                    // required, while updated_at may be null.
                    if (
                        detail?.optString("code") == "operation_result_expired" &&
                        detail.optString("operation_id") == idempotencyKey
                    ) {
                        return ExpiredSignal(
                            idempotencyKey,
                                detail.opt("message_id") as? String
                                    ?: throw IOException(
                                        "Missing canonical reply identity",
                                    ),
                            detail.opt("updated_at") as? String,
                        )
                    }
                }
            }
            throw IOException("Blooming K returned HTTP $code")
        } finally {
            connection.disconnect()
        }
    }
}
