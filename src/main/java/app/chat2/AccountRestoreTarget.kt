/*
 * Helpers for restoring an account over JSON. copyInto merges one object's fields into another.
 * postJson POSTs a payload and returns the parsed reply, or throws on a non-2xx status.
 * parseDevice turns a reply and the caller's key pair into an AccountSession. The methods share no
 * state.
 */
package app.chat2

import app.io.IntClamp
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object AccountRestoreTarget {

    fun copyInto(target: JSONObject, source: JSONObject) {
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Every source key is written into target, so a key present in both ends up with the
            // source's value.
            target.put(key, source.get(key))
        }
    }

    fun postJson(path: String, payload: JSONObject): JSONObject {
        val connection = (
            URL("${app.api.BackendUrl.resolve("https://hub.example").trimEnd('/')}$path").openConnection() as HttpURLConnection
            )
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 10_000
            connection.readTimeout = 20_000
            connection.doOutput = true
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { stream ->
                stream.write(payload.toString().toByteArray(Charsets.UTF_8))
            }
            val status = connection.responseCode
            // Non-2xx bodies come from errorStream, which may be null, hence the safe call and
            // orEmpty below.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val responseText = stream?.use {
                // Passes a cap of 1,048,576 bytes and the declared length, which is -1 when the
                // server sends none.
                IntClamp.readLimited(
                    it,
                    1_048_576,
                    connection.contentLengthLong
                )
            }.orEmpty()
            if (status !in 200..299) {
                // The body was read first so it can go to httpErrorMessage.
                throw IOException(httpErrorMessage(status, responseText))
            }
            // An empty or non-object body makes JSONObject throw JSONException here.
            return JSONObject(responseText)
        } finally {
            // Runs on success, error status or exception alike.
            connection.disconnect()
        }
    }

    fun parseDevice(response: JSONObject, keys: AccountIdentity): AccountSession {
        val device = response.getJSONObject("device")
        return AccountSession(
            accountId = response.getString("account_id"),
            nickname = response.getString("nickname"),
            deviceId = device.getString("id"),
            deviceToken = response.getString("device_token"),
            privateKeyBase64 = keys.privateKeyBase64,
            publicKeyBase64 = keys.publicKeyBase64,
            selectedProtocolVersion = response.optInt("selected_protocol", 2),
            capabilityRevision = response.optInt("device_capability_revision")
                .takeIf {
                    // optInt yields 0 for a missing or null field, so this check keeps an absent
                    // revision as null rather than 0.
                    response.has("device_capability_revision") &&
                        !response.isNull("device_capability_revision")
                },
            capabilityDigest = response.optString("device_capability_digest")
                .takeUnless(String::isBlank)
        )
    }
}
