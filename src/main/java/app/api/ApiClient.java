package app.api;

import app.chat2.AccountSession;
import app.chat2.ProtocolSupport;
import app.tracking.TrackingSession;
import app.tracking.TrackingUpdate;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Plain requests of the chat media paths: an authenticated JSON request whose status and body
 * the caller checks itself. A 401 or other status is first handed to onHttpStatus. The same class
 * serves the live-tracking calls of a session, the device paths, the auth-recovery monitor (kind 9)
 * and, by kind, small holders (0: the error context of a replayed nested change list, 4: a text
 * undo entry).
 */
public final class ApiClient implements TokenUpdate, account.AccountApi {
    public final String baseUrl;
    public final Function1<Integer, Unit> onHttpStatus;
    /** The signed-in session that the live-tracking calls act for; null for a client of the media paths. */
    public final AccountSession session;
    /** The role of a client made by kind: 0 the error context of a replayed nested change list, 4 a text undo entry. */
    public final int kind;
    /** Kind 0: the outer error context; kind 4: the older entry. */
    public Object primary;
    /** Kind 0: the slot table the nested list replays on; kind 4: the state this entry restores. */
    public Object secondary;
    /** As a text field's edit processor: the field's current value (a SelectionUpdate). */
    public Object value;

    /** Kind 9: the shared monitor of auth recovery, with the device ids that recovery already ran for. */
    public final Object recentIds;
    /** Kind 9: recentIds, as the device ids whose session was invalidated; the recovery request and invalidation listener wait on them. */
    public final Object invalidatedIds;
    public Object pendingRequest;
    public Object invalidationListener;

    /** Ids of devices, accounts and messages as the server hands them out. */
    public static final ja.g_2 ID_PATTERN = new ja.g_2("[A-Za-z0-9_-]{1,128}");
    /** The device kinds the server reports; any other kind is guessed from the platform. */
    public static final java.util.Set<String> DEVICE_TYPES = new java.util.LinkedHashSet<>(java.util.Arrays.asList("phone", "tablet", "computer"));

    public ApiClient(int kind) {
        this(kind, null, null);
    }

    public ApiClient(int kind, Object primary, Object secondary) {
        this.baseUrl = null;
        this.onHttpStatus = null;
        this.session = null;
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.recentIds = kind == 9 ? new app.chat2.RecentDeviceIds(kind) : null;
        this.invalidatedIds = this.recentIds;
    }

    /** The repository's auth client (ChatRepository.authClient): primary holds the dispatcher the auth flow hands its work to. */
    public ApiClient(kotlin.jvm.functions.Function0<?> authDispatcher) {
        this(-1, authDispatcher, null);
    }

    /** Kind 10, the call observation reader of one account (CallRecordResolver): primary holds the account session. */
    public ApiClient(AccountSession session) {
        this(10, session, null);
    }

    /**
     * Kind 10: opens a stored call observation of the account with the key it shares with the peer
     * the observation was sealed for, and reads its payload; a missing peer key or an envelope that
     * does not open throws.
     */
    public app.call.CallObservationPayload decryptObservation(app.chat2.StoredCallObservation observation) {
        return app.mapping.ObservationMapper.toPayload(observation, (AccountSession) primary);
    }

    /**
     * Kind 11, a reader of one account's chat archive (receipt confirmations): primary holds the
     * archive database, secondary the account id.
     */
    public ApiClient(android.database.sqlite.SQLiteDatabase database, String accountId) {
        this(11, database, accountId);
    }

    /**
     * Kind 11: the stored payloads of the messages with the given ids, by id; ids that are not
     * stored are left out. The ids are read 200 at a time.
     */
    public o9.e_2 loadMessages(java.util.List ids) {
        android.database.sqlite.SQLiteDatabase database = (android.database.sqlite.SQLiteDatabase) primary;
        o9.e_2 messages = new o9.e_2();
        for (int start = 0; start < ids.size(); start += 200) {
            java.util.List chunk = ids.subList(start, Math.min(start + 200, ids.size()));
            String[] args = new String[chunk.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = (String) chunk.get(i);
            }
            try (android.database.Cursor cursor = database.rawQuery("SELECT id,payload FROM messages WHERE id IN ("
                    + String.join(",", java.util.Collections.nCopies(args.length, "?")) + ")", args)) {
                while (cursor.moveToNext()) {
                    try {
                        messages.put(cursor.getString(0), new JSONObject(cursor.getString(1)));
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException("Stored message is not JSON", e);
                    }
                }
            }
        }
        return messages;
    }

    /** Kind 2, the account-local cleanup plan: primary gives the pending marker file, secondary the steps in order. */
    public ApiClient(kotlin.jvm.functions.Function0<? extends java.io.File> pendingMarker, java.util.List<app.chat2.AccountLocalCleanupStep> steps) {
        this(2, pendingMarker, steps);
    }

    /**
     * Kind 2: marks the cleanup as pending, runs every step (a failing step does not stop the
     * others) and drops the marker only when all succeeded, so a later start retries the rest.
     */
    public app.chat2.LoadResult execute() {
        java.io.File marker = (java.io.File) ((kotlin.jvm.functions.Function0<?>) primary).invoke();
        java.util.LinkedHashSet<app.chat2.StorageArea> unavailable = new java.util.LinkedHashSet<>();
        try {
            java.io.File parent = marker.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            marker.createNewFile();
        } catch (IOException | RuntimeException e) {
            unavailable.add(app.chat2.StorageArea.RETRY_MARKER);
        }
        for (Object item : (java.util.List<?>) secondary) {
            app.chat2.AccountLocalCleanupStep step = (app.chat2.AccountLocalCleanupStep) item;
            try {
                if (Boolean.FALSE.equals(step.clearAndVerify.invoke())) {
                    unavailable.add(step.stepId);
                }
            } catch (RuntimeException e) {
                unavailable.add(step.stepId);
            }
        }
        if (unavailable.isEmpty() && !marker.delete() && marker.exists()) {
            unavailable.add(app.chat2.StorageArea.RETRY_MARKER);
        }
        return new app.chat2.LoadResult(unavailable, !unavailable.contains(app.chat2.StorageArea.ARCHIVE));
    }

    public ApiClient(String baseUrl, Function1<Integer, Unit> onHttpStatus) {
        this(baseUrl, onHttpStatus, null);
    }

    public ApiClient(String baseUrl, Function1<Integer, Unit> onHttpStatus, AccountSession session) {
        this.baseUrl = baseUrl;
        this.onHttpStatus = onHttpStatus;
        this.session = session;
        this.kind = -1;
        this.primary = null;
        this.secondary = null;
        this.recentIds = null;
        this.invalidatedIds = null;
    }

    /** An authenticated connection of session to path with the given method; the caller sends and disconnects. */
    public HttpURLConnection openConnection(AccountSession session, String path, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(trimEnd(baseUrl != null ? baseUrl : BackendUrl.resolve("https://hub.example")) + path).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(30_000);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + session.deviceToken);
        ProtocolSupport.applyProtocolHeaders(session, connection);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    /** The status code and the body text (the error body for a status outside 2xx) as a pair. */
    public static m9.j_2 readResponse(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        InputStream stream = code >= 200 && code <= 299 ? connection.getInputStream() : connection.getErrorStream();
        String text = "";
        if (stream != null) {
            try (InputStream in = stream) {
                text = readText(in, 1024 * 1024);
            }
        }
        return new m9.j_2(code, text);
    }

    /**
     * Sends a queued chat edit (PUT /v1/chat/messages/{id}) with its new ciphertext under the item's
     * idempotency key, only while the message is still at the revision the edit was made on. The
     * message as the server now holds it, or ExpiredSignal when the server no longer keeps the
     * result of this operation; any other status fails with ApiException.
     */
    public app.chat2.MessageContent editMessage(AccountSession session, app.chat2.ChatMessage item) throws IOException {
        String messageId = item.messageId;
        if (messageId == null) throw new IllegalArgumentException("Missing edited message ID");
        HttpURLConnection connection = openConnection(session, "/v1/chat/messages/" + java.net.URLEncoder.encode(messageId, "UTF-8"), "PUT");
        try {
            if (session.protocolVersion >= 3) {
                connection.setRequestProperty("X-Klavsuts-Operation-Id", item.idempotencyKey);
            }
            if (item.expectedUpdatedAt != null) {
                connection.setRequestProperty("X-Klavsuts-Expected-Updated-At", item.expectedUpdatedAt);
            }
            byte[] bytes;
            try {
                bytes = new JSONObject().put("ciphertext", item.ciphertext).put("idempotency_key", item.idempotencyKey)
                        .toString().getBytes(StandardCharsets.UTF_8);
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                onHttpStatus.invoke(code);
            }
            InputStream stream = code >= 200 && code <= 299 ? connection.getInputStream() : connection.getErrorStream();
            String text = "";
            if (stream != null) {
                try (InputStream in = stream) {
                    text = readText(in, 1024 * 1024);
                }
            }
            if (code == 200 || code == 201) {
                return new app.chat2.Message(text);
            }
            JSONObject detail = null;
            String errorCode = null;
            try {
                JSONObject json = new JSONObject(text);
                detail = json.optJSONObject("detail");
                errorCode = detail != null ? detail.optString("code", null) : json.optString("code", null);
            } catch (org.json.JSONException ignored) {
                // A body that is not JSON names no error code.
            }
            if (code == 410 && detail != null && "operation_result_expired".equals(errorCode)
                    && item.idempotencyKey.equals(detail.optString("operation_id"))) {
                return new app.chat2.ExpiredSignal(item.idempotencyKey, messageId, detail.optString("updated_at"));
            }
            throw new app.chat2.ApiException(code, errorCode,
                    detail != null ? detail.optString("operation_id", null) : null,
                    detail != null ? detail.optString("operation_kind", null) : null);
        } finally {
            connection.disconnect();
        }
    }

    /** A status outside 2xx fails with message, and the server's error code when the body names one. */
    public static void checkResponse(int code, String body, String message) throws IOException {
        if (code >= 200 && code <= 299) {
            return;
        }
        String error = null;
        try {
            error = new JSONObject(body).optString("error", null);
        } catch (org.json.JSONException ignored) {
            // A body that is not JSON names no error code.
        }
        throw new IOException(error != null ? message + " (" + error + ")" : message + " (HTTP " + code + ")");
    }

    /** DELETE of a device path; nothing is read back. */
    public static void deleteDevice(ApiClient client, AccountSession session, String path, String operationId) throws IOException {
        HttpURLConnection connection = client.openConnection(session, path, "DELETE");
        try {
            connection.setRequestProperty("X-Klavsuts-Operation-Id", operationId);
            m9.j_2 response = readResponse(connection);
            checkResponse(((Number) response.d).intValue(), (String) response.e, "Не удалось удалить устройство");
        } finally {
            connection.disconnect();
        }
    }

    /** Opens a live-tracking share with peer for the given minutes (POST /v1/tracking/sessions). */
    public TrackingSession startTracking(String peer, String label, int minutes, String requestId) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("peer_owner_id", peer).put("minutes", minutes).put("request_id", requestId);
            if (label != null) {
                body.put("label", label);
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        JSONObject json = send("POST", "/v1/tracking/sessions", body);
        return new TrackingSession(json.optString("id"), json.optString("token"), json.optString("watcher_id", peer),
                json.optString("label", label != null ? label : ""), json.optLong("expires_at_ms"), json.optLong("last_update_at_ms", 0L));
    }

    /** Uploads one fix of a running share; the answer may move the share's end. */
    public TrackingUpdate updateLocation(String sessionId, android.location.Location location, long sequence) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("latitude", location.getLatitude()).put("longitude", location.getLongitude())
                    .put("captured_at_ms", location.getTime()).put("sequence", sequence);
            if (location.hasAccuracy()) {
                body.put("accuracy_m", (double) location.getAccuracy());
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        JSONObject json = send("POST", "/v1/tracking/sessions/" + sessionId + "/locations", body);
        return new TrackingUpdate(json.optLong("accepted_at_ms"), json.optLong("expires_at_ms", 0L));
    }

    /** Ends a share on the server (DELETE /v1/tracking/sessions/{id}). */
    public void stopTracking(String sessionId) throws IOException {
        send("DELETE", "/v1/tracking/sessions/" + sessionId, null);
    }

    /** One request of the tracking paths for this client's session; a status outside 2xx fails. */
    private JSONObject send(String method, String path, JSONObject body) throws IOException {
        AccountSession current = session;
        if (current == null) {
            throw new IllegalStateException("Account is not connected");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(trimEnd(baseUrl) + path).openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + current.deviceToken);
            ProtocolSupport.applyProtocolHeaders(current, connection);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                onHttpStatus.invoke(code);
                throw new app.tracking.TrackingApiException(code, "HTTP " + code);
            }
            String text = "";
            InputStream stream = connection.getInputStream();
            if (stream != null) {
                try (InputStream in = stream) {
                    text = readText(in, 1024 * 1024);
                }
            }
            try {
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Status code and body text of one request. */
    public static final class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public int getCode() {
            return code;
        }

        public String getBody() {
            return body;
        }
    }

    public Response sendRequest(AccountSession session, String path) throws IOException {
        return sendRequest(session, path, null, null, null);
    }

    public Response sendRequest(AccountSession session, String path, JSONObject body, String operationId) throws IOException {
        return sendRequest(session, path, body, operationId, null);
    }

    /**
     * GET without a body, POST with one. The operation id goes out as X-Klavsuts-Operation-Id;
     * progress, when given, receives the share of the body written, from 0 to 1.
     */
    public Response sendRequest(AccountSession session, String path, JSONObject body, String operationId,
                                Function1<? super Float, Unit> progress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(trimEnd(baseUrl) + path).openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestMethod(body == null ? "GET" : "POST");
            connection.setRequestProperty("Authorization", "Bearer " + session.deviceToken);
            ProtocolSupport.applyProtocolHeaders(session, connection);
            connection.setRequestProperty("Accept", "application/json");
            if (operationId != null) {
                connection.setRequestProperty("X-Klavsuts-Operation-Id", operationId);
            }
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    int offset = 0;
                    while (offset < bytes.length) {
                        int count = Math.min(32 * 1024, bytes.length - offset);
                        out.write(bytes, offset, count);
                        offset += count;
                        if (progress != null) {
                            progress.invoke((float) offset / bytes.length);
                        }
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                onHttpStatus.invoke(code);
            }
            InputStream stream = code >= 200 && code <= 299 ? connection.getInputStream() : connection.getErrorStream();
            String text = "";
            if (stream != null) {
                try (InputStream in = stream) {
                    text = readText(in, 1024 * 1024);
                }
            }
            return new Response(code, text);
        } finally {
            connection.disconnect();
        }
    }

    /** The body as UTF-8 text; a body over maxBytes fails rather than being buffered whole. */
    private static String readText(InputStream in, int maxBytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            if (out.size() + read > maxBytes) {
                throw new IOException("Response body exceeds " + maxBytes + " bytes");
            }
            out.write(buffer, 0, read);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static String trimEnd(String url) {
        int end = url.length();
        while (end > 0 && url.charAt(end - 1) == '/') end--;
        return url.substring(0, end);
    }
}
