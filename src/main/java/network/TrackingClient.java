/*
 * Sends one authenticated request to the live-tracking backend and returns the reply as a
 * JSONObject. The request method builds the URL from the base URL resolved when the client is
 * made, signs it with the session's device token, writes an optional JSON body and reads the whole
 * reply. Non-2xx statuses and unparseable replies both surface as IOException.
 */
package network;

import android.content.Context;

import app.chat2.AccountSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Requests of the live-tracking paths (/v1/tracking/...) as the signed-in device. */
public final class TrackingClient {
    public final int kind;
    public final Context context;
    public final AccountSession session;
    public final String baseUrl = app.api.BackendUrl.resolve("https://hub.example");

    public TrackingClient(int kind, Context context, AccountSession session) {
        this.kind = kind;
        this.context = context;
        this.session = session;
    }

    /** method on /v1/tracking + path with an optional JSON body; the reply's JSON (empty when there is none). */
    public JSONObject request(String method, String path, JSONObject body) throws IOException {
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/v1/tracking" + path).openConnection();
        try {
            // Redirects are not followed, so a 3xx reply falls outside 200..299 below and is
            // thrown as an IOException.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + session.deviceToken);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The length is the UTF-8 byte count, not the character count, so non-ASCII text
                // still matches the declared Content-Length.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("Tracking API returned HTTP " + code);
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            String json = text.toString("UTF-8");
            // An empty body, as with a 204 reply, gives an empty object instead of a JSON parse
            // error.
            return json.isEmpty() ? new JSONObject() : new JSONObject(json);
        } catch (org.json.JSONException e) {
            // Malformed reply JSON is rethrown as IOException, so callers handle a single
            // exception type.
            throw new IOException(e);
        } finally {
            // The connection is disconnected on success and on every thrown failure.
            connection.disconnect();
        }
    }
}
