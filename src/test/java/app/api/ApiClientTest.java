/*
 * Uploads media for a linked recipient through ApiClient.sendRequest on a local ServerCalls
 * backend. The test reads back the id from the 201 response and downloads it as the recipient.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import app.chat2.AccountSession;
import backend.ServerCalls;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;

/** Job 6, attachments: the sealed media a device uploads is what its recipient downloads. */
public class ApiClientTest {
    @Test
    public void uploadedMediaIsWhatTheRecipientDownloads() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            ApiClient client = new ApiClient(backend.base, status -> kotlin.Unit.INSTANCE);

            // The payload travels base64-encoded in JSON; the key m-1 goes in the body and again
            // as the last argument of sendRequest.
            JSONObject body = new JSONObject().put("recipient_owner_id", bob.accountId).put("mime_type", "image/jpeg")
                    .put("idempotency_key", "m-1")
                    .put("encrypted_payload", Base64.getEncoder().encodeToString("sealed-photo".getBytes(StandardCharsets.UTF_8)));
            ApiClient.Response upload = client.sendRequest(alice, "/v1/chat/media", body, "m-1");
            assertEquals(201, upload.code);
            String id = new JSONObject(upload.body).getString("id");
            // The download body is the decoded plain bytes, not the base64 text that was uploaded.
            assertEquals("sealed-photo", client.sendRequest(bob, "/v1/chat/media/" + id).body);
        }
    }
}
