package app.chat2

import app.api.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * Sends one receipt batch (POST /v1/chat/receipts): its operation id, receipt level and message
 * ids. The server's answer (the operation, its level and the messages as they now stand); a
 * status outside 2xx fails with ReceiptApiException.
 */
fun ApiClient.postReceipts(session: AccountSession, request: androidx.lifecycle.z0_2): JSONObject {
    val operationId = request.g as String
    val body = JSONObject()
        .put("operation_id", operationId)
        .put("level", (request.f as OperationState).count())
        .put("message_ids", JSONArray(request.e as List<*>))
    val response = sendRequest(session, "/v1/chat/receipts", body, operationId)
    if (response.code < 200 || response.code > 299) {
        throw ReceiptApiException(response.code, response.body)
    }
    return try {
        JSONObject(response.body)
    } catch (e: org.json.JSONException) {
        throw IOException("Receipt answer is not JSON", e)
    }
}

/**
 * Checks that a media upload (or recovery) answer carries the recovery binding of [pending]: a
 * BOUND_V1 item's operation id and ciphertext digest, and none for a LEGACY item.
 */
fun verifyResponse(pending: ChatMessage, response: ApiClient.Response) {
    val binding = try {
        JSONObject(response.body).optJSONObject("recovery_binding")
    } catch (e: org.json.JSONException) {
        throw IOException("Media confirmation is not JSON", e)
    }
    if (pending.mediaRecoveryMode == HandshakeVersion.BOUND_V1) {
        if (binding == null || binding.optInt("version") != 1 ||
            pending.idempotencyKey != binding.optString("message_operation_id") ||
            itemHashDigest(pending) != binding.optString("message_ciphertext_sha256")
        ) {
            throw IOException("Media confirmation does not carry this message's recovery binding")
        }
    } else if (binding != null) {
        throw IOException("Media confirmation carries an unexpected recovery binding")
    }
}
