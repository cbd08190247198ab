// Replacement for the app's backend server (the /v1 HTTP API): in memory, on localhost.
package backend;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's replacement. Every /v1 path that the app calls is served here from memory: what one
 * device posts, another reads back. Devices authenticate with the token that register or restore
 * issues ("Authorization: Bearer ..."); a protocol-3 request must carry the device's current
 * capability revision and digest. Errors come back as {"detail":{"code":...}} with the status the
 * callers check. Start it with {@code new BackendServer().start()} (returns the base URL) and set
 * the system property backend.url to that URL (see app.api.BackendUrl). The same port carries the
 * realtime channel, GET /v1/realtime upgraded to a WebSocket (see "Realtime channel" below).
 */
public final class BackendServer {
    static final List<String> SERVER_PROFILES = List.of("e2ee.p256_aesgcm_v1", "media.encrypted_json_v1",
            "outbox.idempotency.v1", "realtime.wakeup.v1", "sync.revision_delta_reset.v1", "audio_call.webrtc.v1",
            "video_call.webrtc.v1", "ptt.opus_packet.v1", "voice.opus_ogg.v1");
    static final Pattern USERNAME = Pattern.compile("[a-z0-9_]{3,32}");
    static final Pattern ID = Pattern.compile("[A-Za-z0-9_-]{1,128}");
    static final List<String> IMAGE_TYPES = List.of("image/webp", "image/jpeg", "image/png");
    static final int MAX_IMAGE = 524288, MAX_MEDIA = 16 * 1024 * 1024, MAX_PTT = 716800;
    static final long PTT_LIFETIME_SECONDS = 7 * 24 * 3600L, ONLINE_SECONDS = 120L;

    private final int port;
    private ServerSocket listener;
    private ExecutorService executor;
    private String baseUrl;
    private final SecureRandom random = new SecureRandom();

    // State, guarded by this.
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Device> devicesByToken = new HashMap<>();
    final Map<String, Link> links = new HashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, Signal> signals = new LinkedHashMap<>();
    final Map<String, JSONObject> locationsByDevice = new LinkedHashMap<>();
    final Map<String, Ptt> ptt = new LinkedHashMap<>();
    final Map<String, Image> images = new HashMap<>();
    final Map<String, Snapshot> snapshots = new HashMap<>();
    final Map<String, String> idempotency = new HashMap<>();
    final List<JSONObject> telemetry = new ArrayList<>();
    final List<JSONObject> trackingSessions = new ArrayList<>();
    final List<String> refreshRequests = new ArrayList<>();
    JSONArray iceServers = new JSONArray();
    JSONObject release = null;
    final Map<String, byte[]> releaseFiles = new HashMap<>();

    public BackendServer() {
        this(0);
    }

    public BackendServer(int port) {
        this.port = port;
    }

    /**
     * Starts listening on localhost and returns the base URL (http://127.0.0.1:PORT). The same port
     * serves HTTP/1.1 and the realtime WebSocket (ws://127.0.0.1:PORT/v1/realtime).
     */
    public synchronized String start() {
        if (baseUrl != null) return baseUrl;
        try {
            listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("Backend replacement could not listen", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-replacement");
            t.setDaemon(true);
            return t;
        });
        ServerSocket socket = listener;
        executor.execute(() -> acceptLoop(socket));
        baseUrl = "http://127.0.0.1:" + listener.getLocalPort();
        return baseUrl;
    }

    public synchronized void stop() {
        try {
            if (listener != null) listener.close();
        } catch (IOException ignored) {
            // Closing a listener that failed is the same as closing it.
        }
        for (Realtime socket : new ArrayList<>(realtime)) socket.close();
        if (executor != null) executor.shutdownNow();
        listener = null;
        baseUrl = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        BackendServer server = new BackendServer(port);
        System.out.println(server.start());
        Thread.currentThread().join();
    }

    // ---- Inputs that the app gets from outside HTTP (a run or a test hands them on) ----

    /** The release that GET /v1/app/update reports; null reports no update. */
    public synchronized void publishRelease(int versionCode, String versionName, String apkUrl, String sha256,
            boolean mandatory, String notes) throws JSONException {
        release = new JSONObject().put("latest_version_code", versionCode).put("latest_version_name", versionName)
                .put("apk_url", apkUrl).put("sha256", sha256).put("mandatory", mandatory).put("release_notes", notes);
    }

    /** An APK that GET /releases/{name} serves (ETag, ranged resume); returns its URL for publishRelease. */
    public synchronized String publishArtifact(String name, byte[] bytes) {
        releaseFiles.put(name, bytes.clone());
        return baseUrl + "/releases/" + name;
    }

    /** The ICE servers that GET /v1/calls/ice-config hands out. */
    public synchronized void setIceServers(JSONArray servers) {
        iceServers = servers;
    }

    /** A call that did not go through the realtime channel (made elsewhere): shown by /v1/calls/history. */
    public synchronized void recordCall(JSONObject call) throws JSONException {
        JSONObject copy = new JSONObject(call.toString());
        if (!copy.has("id")) copy.put("id", UUID.randomUUID().toString());
        storeCall(copy);
    }

    /** A live-tracking session made elsewhere: shown by /v1/tracking/sessions. */
    public synchronized void addTrackingSession(JSONObject session) throws JSONException {
        trackingSessions.add(new JSONObject(session.toString()));
    }

    public synchronized List<JSONObject> telemetry() {
        return new ArrayList<>(telemetry);
    }

    // ---- Model ----

    static final class Account {
        String id, nickname, recoveryToken, bundle, identityKey, createdAt;
        String username, displayName, about = "";
        long profileRevision;
        String avatarColor;
        Image photo, card;
        long appearanceRevision;
        final Map<String, Boolean> locationAllowed = new HashMap<>();
        long syncRevision;
        final List<Object[]> events = new ArrayList<>(); // {revision, section, entityId}
        final List<String> deletions = new ArrayList<>();
        final List<JSONObject> calls = new ArrayList<>();
        long callRevision;
        boolean deleted;
    }

    static final class Device {
        String id, accountId, token, label, model, kind, platform, createdAt, lastSeenAt, pushInstallationId;
        boolean active = true;
        JSONObject capabilities;
        int capabilityRevision, selectedProtocol;
        String capabilityDigest;
        long foregroundUntil;
    }

    static final class Image {
        long revision;
        String sha256, mime;
        byte[] bytes;
    }

    static final class Link {
        String state = "none", requestId, requestedBy;
        long revision;
    }

    static final class Message {
        String id, senderOwnerId, senderDeviceId, recipientOwnerId, ciphertext, mediaId, mediaMime, replyContext;
        Integer mediaDuration;
        String createdAt, updatedAt, deliveredAt, readAt, listenedAt, deletedAt, idempotencyKey, deleteOperationId;
        final Map<String, String> reactions = new LinkedHashMap<>();
        long reactionsRevision;
    }

    static final class Media {
        String id, ownerId, recipientOwnerId, mime, createdAt, idempotencyKey;
        Integer duration;
        byte[] payload;
        JSONObject binding;
    }

    static final class Signal {
        String id, type, senderOwnerId, senderDeviceId, recipientOwnerId, createdAt, idempotencyKey;
        String acknowledgedAt, acknowledgedBy, canceledAt, canceledBy;
    }

    static final class Ptt {
        String id, senderOwnerId, senderDeviceId, recipientOwnerId, capturedAt, sha256, createdAt, expiresAt,
                receivedAt, listenedAt;
        byte[] bytes;
    }

    static final class Snapshot {
        String ownerId, serverTime, currentDevice;
        long revision;
        boolean sharing;
        int unread;
        final List<Object[]> items = new ArrayList<>(); // {listKey, JSONObject}
    }

    static final class HttpError extends Exception {
        final int status;
        final String code;
        final JSONObject extra;
        String text;

        HttpError(int status, String code) {
            this(status, code, null);
        }

        HttpError(int status, String code, JSONObject extra) {
            super(code);
            this.status = status;
            this.code = code;
            this.extra = extra;
        }
    }

    /** One request: the parsed parts that the handlers need. */
    static final class Call {
        String method, path;
        String[] seg;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Device device;
        Account account;

        String header(String name) {
            return headers.get(name);
        }

        JSONObject json() throws HttpError {
            try {
                return new JSONObject(new String(body, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new HttpError(400, "invalid_json");
            }
        }
    }

    /** A reply: JSON text, or raw bytes with headers. */
    static final class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Reply json(int status, Object value) {
            Reply r = new Reply();
            r.status = status;
            r.body = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
            return r;
        }
    }

    // ---- HTTP plumbing: HTTP/1.1 with keep-alive, and the WebSocket upgrade of /v1/realtime ----

    private void acceptLoop(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                executor.execute(() -> serve(connection));
            } catch (IOException | RejectedExecutionException e) {
                return;
            }
        }
    }

    /** One connection: requests in turn, until the client closes it or upgrades it to the realtime socket. */
    private void serve(Socket socket) {
        try (socket) {
            // An idle keep-alive connection is dropped after five minutes.
            socket.setSoTimeout(300_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true) {
                Call call = new Call();
                Reply reply;
                boolean close;
                try {
                    if (!readRequest(in, out, call)) return;
                    if ("websocket".equalsIgnoreCase(call.header("Upgrade"))) {
                        upgrade(socket, in, out, call);
                        return;
                    }
                    reply = handle(call);
                    // The reply keeps the connection open unless the Connection header is exactly
                    // "close". The version in the request line is never read, so an HTTP/1.0
                    // client that sends no Connection header is also kept open; HTTP/1.0 closes
                    // after each response unless keep-alive is asked for. The header is also
                    // compared whole, so a token list such as "keep-alive, close" is not taken as
                    // close, unlike HTTP/1.1, where Connection is a comma-separated list of
                    // options.
                    close = "close".equalsIgnoreCase(call.header("Connection"));
                } catch (HttpError e) {
                    reply = error(e);
                    close = true;
                }
                writeReply(out, call, reply, close);
                if (close) return;
            }
        } catch (IOException e) {
            // The client went away.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) != '\n') {
            if (b < 0) {
                if (line.length() == 0) return null;
                throw new EOFException();
            }
            // A header or request line longer than 16384 characters raises an IOException, which
            // serve treats as the client going away: the socket is closed with no status at all.
            // An HTTP/1.1 server answers fields or a request target larger than it will process
            // with a 4xx status.
            if (line.length() > 16384) throw new IOException("Header line too long");
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }

    /** Reads one request (line, headers, body) into the call; false when the connection ended first. */
    private static boolean readRequest(InputStream in, OutputStream out, Call call) throws IOException, HttpError {
        String line = readLine(in);
        while (line != null && line.isEmpty()) line = readLine(in);
        if (line == null) return false;
        String[] parts = line.split(" ");
        if (parts.length != 3) throw new HttpError(400, "invalid_request_line");
        // The method is upper-cased, so "get" is served as GET, whereas HTTP/1.1 method names are
        // case-sensitive and "get" there is a different, unknown method.
        call.method = parts[0].toUpperCase();
        int q = parts[1].indexOf('?');
        call.path = q < 0 ? parts[1] : parts[1].substring(0, q);
        String rawQuery = q < 0 ? null : parts[1].substring(q + 1);
        // A Host header is never required, whereas an HTTP/1.1 server answers a request without
        // one with 400.
        for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
            int colon = header.indexOf(':');
            // putIfAbsent keeps only the first of repeated header fields, so a second
            // Authorization or Range line is dropped without an error. HTTP/1.1 lets a recipient
            // combine repeated fields into one comma-separated value.
            if (colon > 0) call.headers.putIfAbsent(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
        }
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                call.query.put(key, value);
            }
        }
        if ("100-continue".equalsIgnoreCase(call.header("Expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Only a Transfer-Encoding of exactly "chunked" is decoded. A list such as "gzip, chunked"
        // falls through to Content-Length, or to an empty body. HTTP/1.1 uses chunked framing
        // whenever chunked is the final coding, and answers 400 to a request whose final coding is
        // something else.
        if ("chunked".equalsIgnoreCase(call.header("Transfer-Encoding"))) {
            while (true) {
                String size = readLine(in);
                if (size == null) throw new EOFException();
                // A chunk-size line that is not valid hex throws NumberFormatException. Neither
                // serve nor this method catches it, so it escapes serve and the socket is closed
                // with no reply. HTTP/1.1 treats bad framing as an error answered with 400.
                int length = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (length == 0) {
                    while (!"".equals(readLine(in))) {
                        // Trailers are not used.
                    }
                    break;
                }
                if (body.size() + length > MAX_MEDIA * 2) throw new HttpError(413, "request_too_large");
                body.write(in.readNBytes(length));
                readLine(in);
            }
        } else if (call.header("Content-Length") != null) {
            // A Content-Length that is not a number throws NumberFormatException, and a negative
            // one makes readNBytes throw IllegalArgumentException. Both escape serve, so the
            // connection ends with no reply at all. HTTP/1.1 answers an invalid Content-Length
            // with 400 and then closes.
            long length = Long.parseLong(call.header("Content-Length"));
            if (length > MAX_MEDIA * 2L) throw new HttpError(413, "request_too_large");
            byte[] bytes = in.readNBytes((int) length);
            if (bytes.length < length) throw new EOFException();
            body.write(bytes);
        }
        call.body = body.toByteArray();
        return true;
    }

    private static String reason(int status) {
        switch (status) {
            case 101: return "Switching Protocols";
            case 200: return "OK";
            case 201: return "Created";
            case 202: return "Accepted";
            case 204: return "No Content";
            case 206: return "Partial Content";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            case 410: return "Gone";
            case 413: return "Payload Too Large";
            case 422: return "Unprocessable Entity";
            // Any status without a case gets the phrase "Status", including 500, which handle
            // sends. Clients ignore the reason phrase, so only the text shown changes.
            default: return "Status";
        }
    }

    private static void writeReply(OutputStream out, Call call, Reply reply, boolean close) throws IOException {
        boolean noBody = reply.status == 204 || "HEAD".equals(call.method);
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status).append(' ').append(reason(reply.status)).append("\r\n");
        for (Map.Entry<String, String> h : reply.headers.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        head.append("Content-Type: ").append(reply.contentType).append("\r\n");
        if (reply.status != 204) head.append("Content-Length: ").append(reply.body.length).append("\r\n");
        if (close) head.append("Connection: close\r\n");
        // The head carries no Date header. An HTTP/1.1 origin server that has a clock sends one in
        // its 2xx, 3xx and 4xx responses.
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!noBody) out.write(reply.body);
        out.flush();
    }

    private Reply handle(Call call) {
        Reply reply;
        try {
            String[] raw = call.path.split("/");
            List<String> parts = new ArrayList<>();
            // URLDecoder does form decoding, so a "+" in a path segment becomes a space. A release
            // name or id containing "+" is therefore looked up with a space instead. In an HTTP
            // path, "+" is a literal character.
            for (String s : raw) if (!s.isEmpty()) parts.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            call.seg = parts.toArray(new String[0]);
            synchronized (this) {
                reply = route(call);
            }
        } catch (HttpError e) {
            reply = error(e);
        } catch (JSONException | IllegalArgumentException | java.time.DateTimeException e) {
            reply = error(new HttpError(422, "invalid_request"));
        } catch (Exception | Error e) {
            e.printStackTrace();
            reply = error(new HttpError(500, "internal_error"));
        }
        return reply;
    }

    private static Reply error(HttpError e) {
        JSONObject detail = new JSONObject();
        try {
            if (e.extra != null) {
                for (java.util.Iterator<String> it = e.extra.keys(); it.hasNext(); ) {
                    String k = it.next();
                    detail.put(k, e.extra.get(k));
                }
            }
            detail.put("code", e.code);
            if (e.text != null) {
                return Reply.json(e.status, new JSONObject().put("detail", e.text).put("code", e.code).put("error", e.code));
            }
            return Reply.json(e.status, new JSONObject().put("detail", detail).put("code", e.code).put("error", e.code));
        } catch (JSONException impossible) {
            return Reply.json(e.status, "{}");
        }
    }

    private Reply route(Call c) throws Exception {
        String[] s = c.seg;
        if (s.length == 2 && s[0].equals("releases") && c.method.equals("GET")) return releaseFile(c, s[1]);
        if (s.length < 2 || !s[0].equals("v1")) throw new HttpError(404, "not_found");
        String m = c.method;
        String p = String.join("/", java.util.Arrays.copyOfRange(s, 1, s.length));
        // Paths open without a device token.
        if (p.equals("accounts/register") && m.equals("POST")) return register(c);
        if (p.equals("accounts/restore") && m.equals("POST")) return restore(c);
        if (p.equals("app/update") && m.equals("GET")) return appUpdate(c);
        if (s.length == 4 && s[1].equals("images") && m.equals("GET")) return image(s[2], s[3]);
        authenticate(c);
        boolean capabilityPath = p.equals("devices/current/capabilities");
        if (!capabilityPath) checkProtocol(c);
        switch (s[1]) {
            case "accounts":
                if (p.equals("accounts/profile") && m.equals("GET")) return ok(profileJson(c.account));
                if (p.equals("accounts/profile") && m.equals("PUT")) return putProfile(c);
                if (p.equals("accounts/appearance") && m.equals("GET")) return ok(appearance(c.account));
                if (p.equals("accounts/appearance") && m.equals("PUT")) return putAppearance(c);
                if (p.equals("accounts/profile-photo") || p.equals("accounts/card-background")) {
                    boolean photo = p.endsWith("profile-photo");
                    if (m.equals("PUT")) return putImage(c, photo);
                    if (m.equals("DELETE")) return deleteImage(c, photo);
                }
                if (p.equals("accounts/current") && m.equals("DELETE")) return deleteAccount(c);
                break;
            case "profiles":
                if (s.length == 4 && s[2].equals("by-username") && m.equals("GET")) return profileByUsername(s[3]);
                break;
            case "contacts":
                if (s.length == 3 && s[2].equals("capability") && m.equals("GET")) return ok(new JSONObject()
                        .put("owner_id", c.account.id).put("device_id", c.device.id).put("version", 1));
                if (s.length == 2 && m.equals("GET")) return contactsPage(c);
                if (s.length == 3 && m.equals("GET")) return ok(linkJson(c.account.id, peer(s[2]).id));
                if (s.length == 4 && m.equals("POST")) return contactAction(c, s[2], s[3]);
                break;
            case "devices":
                if (s.length == 2 && m.equals("GET")) return listDevices(c);
                if (capabilityPath && m.equals("GET")) return ok(capabilityJson(c.device));
                if (capabilityPath && m.equals("PUT")) return putCapabilities(c);
                if (s.length == 3 && m.equals("DELETE")) return deleteDevice(c, s[2]);
                break;
            case "chat":
                return chat(c, s, m);
            case "sync":
                if (s.length == 2 && m.equals("GET")) return ok(legacySnapshot(c));
                if (p.equals("sync/delta") && m.equals("GET")) return ok(legacyDelta(c));
                if (p.equals("sync/v3/delta") && m.equals("GET")) return ok(deltaPage(c));
                if (p.equals("sync/v3/snapshot/page") && m.equals("GET")) return ok(snapshotPage(c));
                break;
            case "signals":
                if (s.length == 2 && m.equals("POST")) return createSignal(c);
                if (s.length == 4 && m.equals("POST") && (s[3].equals("ack") || s[3].equals("cancel")))
                    return closeSignal(c, s[2], s[3].equals("ack"));
                break;
            case "push":
                if (p.equals("push/installation") && m.equals("PUT")) {
                    String fid = c.json().optString("firebase_installation_id");
                    if (fid.isBlank()) throw new HttpError(422, "invalid_installation_id");
                    c.device.pushInstallationId = fid;
                    return ok(new JSONObject().put("device_id", c.device.id).put("registered", true));
                }
                break;
            case "presence":
                if (p.equals("presence/foreground") && m.equals("PUT")) return foreground(c);
                break;
            case "locations":
                if (s.length == 2 && m.equals("POST")) return postLocation(c);
                if (s.length == 4 && s[2].equals("refresh") && m.equals("POST")) return refreshLocation(c, s[3]);
                break;
            case "privacy":
                if (p.equals("privacy/location") && m.equals("GET")) return ok(privacy(c.account));
                if (s.length == 4 && s[2].equals("location") && m.equals("PUT")) return putPrivacy(c, s[3]);
                break;
            case "ptt":
                if (s.length == 3 && s[2].equals("messages") && m.equals("GET")) return pttInbox(c);
                if (s.length == 4 && m.equals("PUT")) return pttUpload(c, s[3]);
                if (s.length == 4 && m.equals("GET")) return pttDownload(c, s[3]);
                if (s.length == 5 && m.equals("POST") && (s[4].equals("received") || s[4].equals("listened")))
                    return pttMark(c, s[3], s[4].equals("listened"));
                break;
            case "calls":
                if (p.equals("calls/history") && m.equals("GET")) return callHistory(c);
                if (p.equals("calls/ice-config") && m.equals("GET")) return iceConfig();
                if (p.equals("calls/telemetry") && m.equals("POST")) {
                    if (c.body.length > 8192) throw new HttpError(413, "telemetry_too_large");
                    telemetry.add(c.json().put("device_id", c.device.id).put("received_at", now()));
                    return Reply.json(202, new JSONObject().put("accepted", true));
                }
                break;
            case "tracking":
                if (p.equals("tracking/sessions") && m.equals("GET")) return trackingSessions(c);
                if (p.equals("tracking/sessions") && m.equals("POST")) return startTracking(c);
                if (s.length == 4 && s[2].equals("sessions") && m.equals("DELETE")) return endTracking(c, s[3]);
                if (s.length == 5 && s[2].equals("sessions") && s[4].equals("locations") && m.equals("POST"))
                    return trackingLocation(c, s[3]);
                break;
            case "interoperability":
                if (p.equals("interoperability/voice") && m.equals("GET")) return voiceEligibility(c);
                break;
            default:
                break;
        }
        throw new HttpError(s.length > 1 && knownRoot(s[1]) ? 405 : 404, "not_found");
    }

    private static boolean knownRoot(String root) {
        return List.of("accounts", "profiles", "contacts", "devices", "chat", "sync", "signals", "push", "presence",
                "locations", "privacy", "ptt", "calls", "tracking", "interoperability").contains(root);
    }

    private static Reply ok(Object json) {
        return Reply.json(200, json);
    }

    private static String now() {
        return Instant.now().toString();
    }

    private String token() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static String sha256Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Auth and protocol ----

    private void authenticate(Call c) throws HttpError {
        String auth = c.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new HttpError(401, "missing_token");
        Device device = devicesByToken.get(auth.substring(7).trim());
        if (device == null || !device.active) throw new HttpError(401, "invalid_token");
        Account account = accounts.get(device.accountId);
        if (account == null || account.deleted) throw new HttpError(401, "account_deleted");
        device.lastSeenAt = now();
        c.device = device;
        c.account = account;
    }

    /** Protocol 3 requests must name the device's current capability revision and digest. */
    private void checkProtocol(Call c) throws HttpError {
        String protocol = c.header("X-Lumora-Protocol");
        if (protocol == null) return;
        if (!protocol.equals("2") && !protocol.equals("3")) throw new HttpError(400, "unsupported_protocol");
        if (protocol.equals("3")) {
            if (c.device.selectedProtocol < 3) throw new HttpError(409, "protocol_not_negotiated");
            String revision = c.header("X-Lumora-Capability-Revision");
            String digest = c.header("X-Lumora-Capability-Digest");
            if (!String.valueOf(c.device.capabilityRevision).equals(revision)
                    || !c.device.capabilityDigest.equals(digest)) {
                throw new HttpError(409, "device_capability_stale");
            }
        }
    }

    private void applyCapabilities(Device device, JSONObject document) throws JSONException, HttpError {
        int min = document.optInt("protocol_min", 2), max = document.optInt("protocol_max", 2);
        if (min > max || max < 2 || min > 3) throw new HttpError(422, "unsupported_protocol_range");
        JSONArray profiles = document.optJSONArray("interoperability_profiles");
        JSONObject stored = new JSONObject().put("protocol_min", min).put("protocol_max", max)
                .put("interoperability_profiles", profiles == null ? new JSONArray() : profiles)
                .put("capability_document_schema", document.optInt("capability_document_schema", 1));
        String digest = sha256Hex(stored.toString().getBytes(StandardCharsets.UTF_8));
        if (device.capabilities == null || !digest.equals(device.capabilityDigest)) {
            device.capabilityRevision++;
        }
        device.capabilities = stored;
        device.capabilityDigest = digest;
        device.selectedProtocol = Math.min(3, max);
    }

    private JSONObject capabilityJson(Device device) throws JSONException {
        JSONArray accepted = new JSONArray();
        JSONArray profiles = device.capabilities.getJSONArray("interoperability_profiles");
        for (int i = 0; i < profiles.length(); i++) {
            if (SERVER_PROFILES.contains(profiles.optString(i))) accepted.put(profiles.optString(i));
        }
        return new JSONObject().put("device_id", device.id).put("owner_id", device.accountId)
                .put("protocol_min", device.capabilities.getInt("protocol_min"))
                .put("protocol_max", device.capabilities.getInt("protocol_max"))
                .put("interoperability_profiles", profiles)
                .put("server_accepted_profiles", accepted)
                .put("selected_protocol", device.selectedProtocol)
                .put("device_capability_revision", device.capabilityRevision)
                .put("device_capability_digest", device.capabilityDigest);
    }

    private Reply putCapabilities(Call c) throws Exception {
        applyCapabilities(c.device, c.json());
        return ok(capabilityJson(c.device));
    }

    // ---- Accounts and devices ----

    private Device newDevice(Account account, JSONObject body) throws Exception {
        Device device = new Device();
        device.id = UUID.randomUUID().toString();
        device.accountId = account.id;
        device.token = token();
        device.label = body.optString("device_label", "Device");
        device.model = body.optString("device_model", "unknown");
        String kind = body.optString("device_kind", "phone");
        device.kind = List.of("phone", "tablet", "computer").contains(kind) ? kind : "phone";
        device.platform = body.optString("platform", "android");
        device.createdAt = now();
        device.lastSeenAt = device.createdAt;
        JSONObject document = body.optJSONObject("capabilities");
        if (document == null && body.has("protocol_max")) document = body;
        if (document == null) {
            document = new JSONObject().put("protocol_min", 2).put("protocol_max", 3)
                    .put("interoperability_profiles", new JSONArray(SERVER_PROFILES)).put("capability_document_schema", 1);
        }
        applyCapabilities(device, document);
        devices.put(device.id, device);
        devicesByToken.put(device.token, device);
        return device;
    }

    private JSONObject sessionJson(Account account, Device device) throws JSONException {
        return new JSONObject().put("account_id", account.id).put("nickname", account.nickname)
                .put("device_token", device.token)
                .put("device", new JSONObject().put("id", device.id).put("label", device.label)
                        .put("model", device.model).put("kind", device.kind).put("platform", device.platform)
                        .put("created_at", device.createdAt))
                .put("selected_protocol", device.selectedProtocol)
                .put("device_capability_revision", device.capabilityRevision)
                .put("device_capability_digest", device.capabilityDigest)
                .put("encrypted_identity_bundle", account.bundle)
                .put("identity_public_key", account.identityKey);
    }

    private Account byNickname(String nickname) {
        for (Account a : accounts.values()) if (!a.deleted && a.nickname.equalsIgnoreCase(nickname)) return a;
        return null;
    }

    private Reply register(Call c) throws Exception {
        JSONObject body = c.json();
        String nickname = body.optString("nickname").trim();
        String recovery = body.optString("recovery_auth_token");
        String bundle = body.optString("encrypted_identity_bundle");
        String key = body.optString("identity_public_key");
        if (nickname.isEmpty() || nickname.length() > 64) {
            throw new HttpError(422, "invalid_nickname", new JSONObject().put("message", "Проверьте ник: от 1 до 64 символов."));
        }
        if (recovery.isBlank() || bundle.isBlank() || key.isBlank()) throw new HttpError(422, "invalid_request");
        if (byNickname(nickname) != null) {
            throw new HttpError(409, "nickname_taken", new JSONObject().put("message", "Этот ник уже занят. Выберите другой."));
        }
        Account account = new Account();
        account.id = UUID.randomUUID().toString();
        account.nickname = nickname;
        account.recoveryToken = recovery;
        account.bundle = bundle;
        account.identityKey = key;
        account.createdAt = now();
        accounts.put(account.id, account);
        Device device = newDevice(account, body);
        return Reply.json(201, sessionJson(account, device));
    }

    private Reply restore(Call c) throws Exception {
        JSONObject body = c.json();
        Account account = byNickname(body.optString("nickname").trim());
        // Unknown nickname and wrong recovery token get the same answer.
        if (account == null || !MessageDigest.isEqual(account.recoveryToken.getBytes(StandardCharsets.UTF_8),
                body.optString("recovery_auth_token").getBytes(StandardCharsets.UTF_8))) {
            throw new HttpError(403, "invalid_recovery_credentials",
                    new JSONObject().put("message", "Неверный ник или ключ восстановления."));
        }
        Device device = newDevice(account, body);
        return ok(sessionJson(account, device));
    }

    private Reply deleteAccount(Call c) throws Exception {
        JSONObject body = c.json();
        Account account = c.account;
        if (!"DELETE_ACCOUNT".equals(body.optString("confirmation"))) throw deletionError(422, "Подтверждение удаления не совпадает");
        if (!account.nickname.equals(body.optString("nickname").trim())
                || !account.recoveryToken.equals(body.optString("recovery_auth_token"))) {
            throw deletionError(403, "Неверный ключ восстановления");
        }
        int deviceCount = 0, messageCount = 0, signalCount = 0, locationCount = 0, pttCount = 0;
        for (Device d : devices.values()) {
            if (d.accountId.equals(account.id) && d.active) {
                d.active = false;
                dropRealtime(d);
                devicesByToken.remove(d.token);
                deviceCount++;
                if (locationsByDevice.remove(d.id) != null) locationCount++;
            }
        }
        for (Message msg : messages.values()) {
            if (msg.deletedAt == null && (msg.senderOwnerId.equals(account.id) || account.id.equals(msg.recipientOwnerId))) {
                msg.deletedAt = now();
                messageCount++;
                String other = msg.senderOwnerId.equals(account.id) ? msg.recipientOwnerId : msg.senderOwnerId;
                Account peer = accounts.get(other);
                if (peer != null) {
                    peer.deletions.add(msg.id);
                    event(peer, "chat_messages", msg.id);
                }
            }
        }
        for (Signal sig : signals.values()) if (sig.senderOwnerId.equals(account.id)) signalCount++;
        pttCount = (int) ptt.values().stream().filter(x -> x.senderOwnerId.equals(account.id)).count();
        ptt.values().removeIf(x -> x.senderOwnerId.equals(account.id) || x.recipientOwnerId.equals(account.id));
        for (Map.Entry<String, Link> e : links.entrySet()) {
            if (e.getKey().contains(account.id) && !e.getValue().state.equals("removed")) {
                Link link = e.getValue();
                link.state = "removed";
                link.revision++;
                String[] pair = e.getKey().split("\\|");
                String other = pair[0].equals(account.id) ? pair[1] : pair[0];
                Account peer = accounts.get(other);
                if (peer != null) event(peer, "contacts", account.id);
            }
        }
        account.deleted = true;
        return ok(new JSONObject().put("account_id", account.id).put("deleted_at", now())
                .put("deleted_counts", new JSONObject().put("devices", deviceCount).put("chat_messages", messageCount)
                        .put("signals", signalCount).put("locations", locationCount).put("ptt_messages", pttCount)));
    }

    /** The deletion caller reads "detail" as text, so its errors carry a plain string. */
    private static HttpError deletionError(int status, String text) {
        HttpError error = new HttpError(status, "account_deletion_rejected");
        error.text = text;
        return error;
    }

    private Reply listDevices(Call c) throws Exception {
        JSONArray list = new JSONArray();
        for (Device d : devices.values()) {
            if (!d.accountId.equals(c.account.id) || !d.active) continue;
            list.put(new JSONObject().put("id", d.id).put("label", d.label).put("model", d.model)
                    .put("platform", d.platform).put("kind", d.kind).put("created_at", d.createdAt)
                    .put("last_seen_at", d.lastSeenAt).put("current", d == c.device).put("active", online(d)));
        }
        return ok(list);
    }

    private Reply deleteDevice(Call c, String id) throws Exception {
        Device target = id.equals("current") ? c.device : devices.get(id);
        if (target == null || !target.accountId.equals(c.account.id) || !target.active) throw new HttpError(404, "device_not_found");
        target.active = false;
        dropRealtime(target);
        devicesByToken.remove(target.token);
        locationsByDevice.remove(target.id);
        for (String peer : acceptedPeers(c.account.id)) event(accounts.get(peer), "contacts", c.account.id);
        return ok(new JSONObject().put("device_id", target.id).put("removed", true));
    }

    // ---- Profiles and appearance ----

    private JSONObject profileJson(Account a) throws JSONException {
        boolean configured = a.profileRevision > 0;
        return new JSONObject().put("account_id", a.id).put("configured", configured).put("revision", a.profileRevision)
                .put("username", configured ? a.username : JSONObject.NULL)
                .put("display_name", configured ? a.displayName : JSONObject.NULL)
                .put("about", configured ? a.about : JSONObject.NULL);
    }

    private Reply putProfile(Call c) throws Exception {
        JSONObject body = c.json();
        String username = body.optString("username").trim();
        String displayName = body.optString("display_name").trim();
        String about = body.optString("about", "");
        if (!USERNAME.matcher(username).matches()) throw new HttpError(422, "invalid_public_username");
        if (displayName.isEmpty()) throw new HttpError(422, "empty_display_name");
        if (displayName.length() > 64 || about.length() > 500) throw new HttpError(422, "invalid_profile_text");
        if (body.has("expected_revision") && body.optLong("expected_revision") != c.account.profileRevision) {
            throw new HttpError(409, "profile_revision_conflict");
        }
        for (Account other : accounts.values()) {
            if (other != c.account && !other.deleted && username.equals(other.username)) throw new HttpError(409, "public_username_taken");
        }
        Account a = c.account;
        a.username = username;
        a.displayName = displayName;
        a.about = about;
        a.profileRevision++;
        for (String peer : acceptedPeers(a.id)) event(accounts.get(peer), "contacts", a.id);
        return ok(profileJson(a));
    }

    private Reply profileByUsername(String username) throws Exception {
        if (!USERNAME.matcher(username).matches()) throw new HttpError(422, "invalid_public_username");
        for (Account a : accounts.values()) {
            if (!a.deleted && username.equals(a.username)) return ok(profileJson(a));
        }
        throw new HttpError(404, "profile_not_found");
    }

    private JSONObject imageJson(Image image) throws JSONException {
        return new JSONObject().put("revision", image.revision).put("sha256", image.sha256)
                .put("mime_type", image.mime).put("url", "/v1/images/" + image.sha256 + "/" + image.revision);
    }

    private JSONObject appearanceEntry(Account a, JSONObject into) throws JSONException {
        into.put("avatar_color_id", a.avatarColor == null ? JSONObject.NULL : a.avatarColor);
        into.put("profile_photo", a.photo == null ? JSONObject.NULL : imageJson(a.photo));
        into.put("card_background", a.card == null ? JSONObject.NULL : imageJson(a.card));
        return into;
    }

    private JSONObject appearance(Account a) throws JSONException {
        JSONObject json = appearanceEntry(a, new JSONObject().put("account_id", a.id).put("revision", a.appearanceRevision));
        JSONArray contacts = new JSONArray();
        for (String peer : acceptedPeers(a.id)) {
            contacts.put(appearanceEntry(accounts.get(peer), new JSONObject().put("owner_id", peer)));
        }
        return json.put("contacts", contacts);
    }

    private void appearanceChanged(Account a) throws JSONException {
        a.appearanceRevision++;
        for (String peer : acceptedPeers(a.id)) event(accounts.get(peer), "contacts", a.id);
    }

    private Reply putAppearance(Call c) throws Exception {
        String color = c.json().optString("avatar_color_id").trim();
        if (color.isEmpty() || color.length() > 32 || !color.matches("[a-z_]+")) throw new HttpError(422, "invalid_avatar_color");
        c.account.avatarColor = color;
        appearanceChanged(c.account);
        return ok(appearance(c.account));
    }

    private Reply putImage(Call c, boolean photo) throws Exception {
        JSONObject body = c.json();
        String mime = body.optString("mime_type");
        if (!IMAGE_TYPES.contains(mime)) throw new HttpError(422, "unsupported_image_type");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(body.optString("image_base64"));
        } catch (IllegalArgumentException e) {
            throw new HttpError(422, "invalid_image_base64");
        }
        if (bytes.length == 0 || bytes.length > MAX_IMAGE) throw new HttpError(413, "image_too_large");
        if (!sha256Hex(bytes).equals(body.optString("sha256"))) throw new HttpError(422, "image_sha256_mismatch");
        Image old = photo ? c.account.photo : c.account.card;
        Image image = new Image();
        image.revision = old == null ? 1 : old.revision + 1;
        image.sha256 = sha256Hex(bytes);
        image.mime = mime;
        image.bytes = bytes;
        images.put(image.sha256 + "/" + image.revision, image);
        if (photo) c.account.photo = image;
        else c.account.card = image;
        appearanceChanged(c.account);
        return ok(appearance(c.account));
    }

    private Reply deleteImage(Call c, boolean photo) throws Exception {
        if ((photo ? c.account.photo : c.account.card) == null) throw new HttpError(404, photo ? "profile_photo_not_found" : "card_background_not_found");
        if (photo) c.account.photo = null;
        else c.account.card = null;
        appearanceChanged(c.account);
        return ok(appearance(c.account));
    }

    private Reply image(String sha, String revision) throws HttpError {
        Image image = images.get(sha + "/" + revision);
        if (image == null) throw new HttpError(404, "image_not_found");
        Reply r = new Reply();
        r.contentType = image.mime;
        r.body = image.bytes;
        r.headers.put("X-Content-SHA256", image.sha256);
        return r;
    }

    // ---- Contacts ----

    private Account peer(String id) throws HttpError {
        if (!ID.matcher(id).matches()) throw new HttpError(422, "invalid_owner_id");
        Account a = accounts.get(id);
        if (a == null || a.deleted) throw new HttpError(404, "account_not_found");
        return a;
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    private Link link(String a, String b) {
        return links.computeIfAbsent(pairKey(a, b), k -> new Link());
    }

    boolean accepted(String a, String b) {
        Link l = links.get(pairKey(a, b));
        return l != null && l.state.equals("accepted");
    }

    private List<String> acceptedPeers(String owner) {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, Link> e : links.entrySet()) {
            if (!e.getValue().state.equals("accepted")) continue;
            String[] pair = e.getKey().split("\\|");
            if (pair[0].equals(owner)) result.add(pair[1]);
            else if (pair[1].equals(owner)) result.add(pair[0]);
        }
        result.removeIf(id -> accounts.get(id) == null || accounts.get(id).deleted);
        java.util.Collections.sort(result);
        return result;
    }

    private JSONObject linkJson(String owner, String peerId) throws JSONException {
        Link l = links.get(pairKey(owner, peerId));
        if (l == null) l = new Link();
        Account peer = accounts.get(peerId);
        return new JSONObject().put("owner_id", owner).put("peer_id", peerId).put("state", l.state)
                .put("revision", l.revision)
                .put("request_id", l.requestId == null ? JSONObject.NULL : l.requestId)
                .put("requested_by", l.requestedBy == null ? JSONObject.NULL : l.requestedBy)
                .put("sync_revision", accounts.get(owner).syncRevision)
                .put("username", peer.username == null ? JSONObject.NULL : peer.username)
                .put("display_name", peer.displayName == null ? JSONObject.NULL : peer.displayName);
    }

    private Reply contactsPage(Call c) throws Exception {
        int limit = Math.max(1, Math.min(100, parseInt(c.query.get("limit"), 100)));
        String after = c.query.getOrDefault("after", "");
        TreeMap<String, Link> mine = new TreeMap<>();
        for (Map.Entry<String, Link> e : links.entrySet()) {
            if (e.getValue().revision == 0) continue;
            String[] pair = e.getKey().split("\\|");
            String other = pair[0].equals(c.account.id) ? pair[1] : pair[1].equals(c.account.id) ? pair[0] : null;
            if (other != null && accounts.containsKey(other) && other.compareTo(after) > 0) mine.put(other, e.getValue());
        }
        JSONArray items = new JSONArray();
        String last = null;
        for (String other : mine.keySet()) {
            if (items.length() == limit) break;
            items.put(linkJson(c.account.id, other));
            last = other;
        }
        boolean more = mine.size() > items.length();
        return ok(new JSONObject().put("owner_id", c.account.id).put("items", items)
                .put("next_after", more ? last : JSONObject.NULL));
    }

    private Reply contactAction(Call c, String peerId, String action) throws Exception {
        Account peer = peer(peerId);
        String me = c.account.id;
        if (peer.id.equals(me)) throw new HttpError(422, "cannot_contact_self");
        JSONObject body = c.json();
        if (!body.has("expected_revision")) throw new HttpError(422, "missing_expected_revision");
        Link l = link(me, peer.id);
        if (body.getLong("expected_revision") != l.revision) throw new HttpError(409, "contact_revision_conflict");
        String requestId = body.isNull("request_id") ? null : body.optString("request_id", null);
        switch (action) {
            case "request":
                if (l.state.equals("pending") || l.state.equals("accepted")) throw new HttpError(409, "contact_state_conflict");
                l.state = "pending";
                l.requestId = UUID.randomUUID().toString();
                l.requestedBy = me;
                break;
            case "accept":
            case "reject":
                if (!l.state.equals("pending")) throw new HttpError(409, "contact_state_conflict");
                if (me.equals(l.requestedBy)) throw new HttpError(403, "contact_recipient_required");
                if (requestId == null || !requestId.equals(l.requestId)) throw new HttpError(409, "contact_request_not_current");
                l.state = action.equals("accept") ? "accepted" : "rejected";
                if (action.equals("accept")) {
                    // Newly accepted contacts see each other's location until one of them turns it off.
                    c.account.locationAllowed.putIfAbsent(peer.id, true);
                    peer.locationAllowed.putIfAbsent(me, true);
                }
                break;
            case "remove":
                if (l.state.equals("none") || l.state.equals("removed")) throw new HttpError(409, "contact_state_conflict");
                l.state = "removed";
                break;
            default:
                throw new HttpError(404, "unknown_contact_action");
        }
        l.revision++;
        event(c.account, "contacts", peer.id);
        event(peer, "contacts", me);
        event(c.account, "locations", peer.id);
        event(peer, "locations", me);
        return ok(linkJson(me, peer.id));
    }

    // ---- Presence, locations, privacy ----

    private boolean online(Device d) {
        try {
            return d.active && d.lastSeenAt != null
                    && Instant.parse(d.lastSeenAt).isAfter(Instant.now().minusSeconds(ONLINE_SECONDS));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private boolean inApp(Device d) {
        return d.active && d.foregroundUntil > System.currentTimeMillis();
    }

    boolean locationVisible(String owner, String viewer) {
        return owner.equals(viewer) || (accepted(owner, viewer)
                && Boolean.TRUE.equals(accounts.get(owner).locationAllowed.get(viewer)));
    }

    private String label(Account a) {
        return a.displayName != null ? a.displayName : a.username != null ? a.username : a.nickname;
    }

    /** A contact as the sync sections carry it: presence, devices and the names. */
    private JSONObject contactItem(Account viewer, Account peer) throws JSONException {
        JSONArray list = new JSONArray();
        boolean anyOnline = false, anyInApp = false, anyTransport = false;
        String lastSeen = null;
        int count = 0;
        for (Device d : devices.values()) {
            if (!d.accountId.equals(peer.id) || !d.active) continue;
            count++;
            boolean on = online(d) || connected(d), app = inApp(d), transport = connected(d);
            anyOnline |= on;
            anyTransport |= transport;
            anyInApp |= app;
            if (lastSeen == null || Instant.parse(d.lastSeenAt).isAfter(Instant.parse(lastSeen))) lastSeen = d.lastSeenAt;
            list.put(new JSONObject().put("id", d.id).put("model", d.model).put("platform", d.platform)
                    .put("online", on).put("in_app", app).put("last_seen_at", d.lastSeenAt)
                    .put("transport_active", transport).put("sync_delayed", false));
        }
        Link l = links.get(pairKey(viewer.id, peer.id));
        return new JSONObject().put("owner_id", peer.id).put("owner_label", label(peer))
                .put("username", peer.username == null ? JSONObject.NULL : peer.username)
                .put("display_name", peer.displayName == null ? JSONObject.NULL : peer.displayName)
                .put("online", anyOnline).put("in_app", anyInApp)
                .put("last_seen_at", lastSeen == null ? JSONObject.NULL : lastSeen)
                .put("device_count", count).put("transport_active", anyTransport).put("sync_delayed", false)
                .put("identity_public_key", peer.identityKey).put("visible", true)
                .put("location_visible_to_current_account", locationVisible(peer.id, viewer.id))
                .put("shares_location", locationVisible(peer.id, viewer.id))
                .put("state", l == null ? "none" : l.state)
                .put("avatar_color_id", peer.avatarColor == null ? JSONObject.NULL : peer.avatarColor)
                .put("devices", list);
    }

    private Reply foreground(Call c) throws Exception {
        JSONObject body = c.json();
        boolean fg = body.optBoolean("foreground", body.optBoolean("in_app", true));
        long ttl = Math.max(0, Math.min(3600, body.optLong("ttl_seconds", 90)));
        c.device.foregroundUntil = fg ? System.currentTimeMillis() + ttl * 1000 : 0;
        for (String peer : acceptedPeers(c.account.id)) event(accounts.get(peer), "contacts", c.account.id);
        return ok(new JSONObject().put("device_id", c.device.id).put("in_app", fg)
                .put("expires_at", fg ? Instant.ofEpochMilli(c.device.foregroundUntil).toString() : JSONObject.NULL));
    }

    private boolean sharingEnabled(Account a) {
        for (String peer : acceptedPeers(a.id)) if (Boolean.TRUE.equals(a.locationAllowed.get(peer))) return true;
        return false;
    }

    private Reply postLocation(Call c) throws Exception {
        JSONObject body = c.json();
        if (!c.device.id.equals(body.optString("internal_device_id"))) throw new HttpError(422, "device_mismatch");
        double lat = body.getDouble("latitude"), lon = body.getDouble("longitude"), acc = body.getDouble("accuracy_m");
        if (lat < -90 || lat > 90 || lon < -180 || lon > 180 || !(acc > 0)) throw new HttpError(422, "invalid_location");
        Instant captured = Instant.parse(body.getString("captured_at"));
        if (captured.isAfter(Instant.now().plusSeconds(300))) throw new HttpError(422, "captured_in_future");
        String key = "location|" + c.device.id + "|" + body.optString("idempotency_key");
        if (idempotency.containsKey(key)) return ok(new JSONObject(idempotency.get(key)));
        if (!sharingEnabled(c.account)) throw new HttpError(403, "location_sharing_disabled");
        JSONObject previous = locationsByDevice.get(c.device.id);
        JSONObject location = new JSONObject().put("device_id", c.device.id).put("owner_id", c.account.id)
                .put("owner_label", label(c.account)).put("model", c.device.model)
                .put("device_display_name", body.optString("device_display_name", c.device.label))
                .put("latitude", lat).put("longitude", lon).put("accuracy_m", acc)
                .put("battery_percent", body.isNull("battery_percent") || !body.has("battery_percent") ? JSONObject.NULL : body.getInt("battery_percent"))
                .put("captured_at", captured.toString()).put("received_at", now())
                .put("timezone_id", body.optString("device_timezone_id", "Etc/UTC"));
        // An older fix than the stored one is accepted but does not replace it.
        if (previous == null || Instant.parse(previous.getString("captured_at")).compareTo(captured) <= 0) {
            locationsByDevice.put(c.device.id, location);
            for (Account viewer : accounts.values()) {
                if (!viewer.deleted && locationVisible(c.account.id, viewer.id)) event(viewer, "locations", c.account.id);
            }
        }
        idempotency.put(key, location.toString());
        return Reply.json(201, location);
    }

    /** The newest location of each device of the owner, when the viewer may see it. */
    private List<JSONObject> locationsOf(String owner, String viewer) {
        List<JSONObject> result = new ArrayList<>();
        if (!locationVisible(owner, viewer)) return result;
        for (JSONObject loc : locationsByDevice.values()) if (loc.optString("owner_id").equals(owner)) result.add(loc);
        return result;
    }

    private JSONObject newestLocation(String owner, String viewer) {
        JSONObject best = null;
        for (JSONObject loc : locationsOf(owner, viewer)) {
            if (best == null || Instant.parse(loc.optString("captured_at")).isAfter(Instant.parse(best.optString("captured_at")))) best = loc;
        }
        return best;
    }

    private Reply refreshLocation(Call c, String ownerId) throws Exception {
        Account target = peer(ownerId);
        if (!target.id.equals(c.account.id) && !locationVisible(target.id, c.account.id)) throw new HttpError(403, "location_not_shared");
        refreshRequests.add(target.id);
        int woken = 0;
        for (Device d : devices.values()) if (d.accountId.equals(target.id) && d.active && d.pushInstallationId != null) woken++;
        return Reply.json(202, new JSONObject().put("owner_id", target.id).put("requested", true).put("devices_woken", woken));
    }

    private JSONObject privacy(Account a) throws JSONException {
        JSONArray contacts = new JSONArray();
        for (String peer : acceptedPeers(a.id)) {
            contacts.put(new JSONObject().put("owner_id", peer).put("owner_label", label(accounts.get(peer)))
                    .put("allowed", Boolean.TRUE.equals(a.locationAllowed.get(peer))));
        }
        return new JSONObject().put("owner_id", a.id).put("location_sharing_enabled", sharingEnabled(a)).put("contacts", contacts);
    }

    private Reply putPrivacy(Call c, String peerId) throws Exception {
        Account peer = peer(peerId);
        if (!accepted(c.account.id, peer.id)) throw new HttpError(404, "contact_not_found");
        JSONObject body = c.json();
        if (!body.has("allowed")) throw new HttpError(422, "missing_allowed");
        c.account.locationAllowed.put(peer.id, body.getBoolean("allowed"));
        event(peer, "locations", c.account.id);
        event(peer, "contacts", c.account.id);
        event(c.account, "contacts", peer.id);
        return ok(new JSONObject().put("owner_id", peer.id).put("owner_label", label(peer))
                .put("allowed", body.getBoolean("allowed")));
    }

    private boolean trackingLive(JSONObject session) {
        return session.optBoolean("active", true)
                && (session.isNull("expires_at") || session.optLong("expires_at") * 1000 > System.currentTimeMillis());
    }

    /** The sessions of the account that still run: the ones it shares and the ones it watches. */
    private Reply trackingSessions(Call c) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject session : trackingSessions) {
            if ((c.account.id.equals(session.optString("sharer_id")) || c.account.id.equals(session.optString("watcher_id")))
                    && trackingLive(session)) {
                list.put(session);
            }
        }
        return ok(new JSONObject().put("now_ms", System.currentTimeMillis()).put("sessions", list));
    }

    /** Starts sharing this account's live location with a contact: {peer_owner_id, minutes, request_id, label}. */
    private Reply startTracking(Call c) throws Exception {
        JSONObject body = c.json();
        int minutes = body.optInt("minutes");
        String requestId = body.optString("request_id");
        if (minutes < 1 || minutes > 24 * 60) throw new HttpError(422, "invalid_tracking_minutes");
        if (requestId.isBlank() || requestId.length() > 128) throw new HttpError(422, "invalid_request_id");
        Account peer = peer(body.optString("peer_owner_id"));
        if (!accepted(c.account.id, peer.id)) throw new HttpError(403, "contact_acceptance_required");
        for (JSONObject session : trackingSessions) {
            if (session.optString("sharer_id").equals(c.account.id) && requestId.equals(session.optString("request_id"))) {
                return ok(session);
            }
        }
        long now = System.currentTimeMillis();
        JSONObject session = new JSONObject().put("id", UUID.randomUUID().toString()).put("token", token())
                .put("request_id", requestId).put("sharer_id", c.account.id).put("sharer_device_id", c.device.id)
                .put("watcher_id", peer.id).put("label", body.optString("label", label(c.account))).put("active", true)
                .put("created_at_ms", now).put("expires_at", now / 1000 + minutes * 60L)
                .put("expires_at_ms", (now / 1000 + minutes * 60L) * 1000).put("location", JSONObject.NULL);
        trackingSessions.add(session);
        return Reply.json(201, session);
    }

    private JSONObject trackingSession(Call c, String id, boolean sharerOnly) throws HttpError {
        for (JSONObject session : trackingSessions) {
            if (!session.optString("id").equals(id)) continue;
            if (c.account.id.equals(session.optString("sharer_id"))
                    || (!sharerOnly && c.account.id.equals(session.optString("watcher_id")))) {
                return session;
            }
        }
        throw new HttpError(404, "tracking_session_not_found");
    }

    /** One fix of a running share: {latitude, longitude, accuracy_m, captured_at_ms}. */
    private Reply trackingLocation(Call c, String id) throws Exception {
        JSONObject session = trackingSession(c, id, true);
        if (!trackingLive(session)) throw new HttpError(410, "tracking_session_ended");
        JSONObject body = c.json();
        double lat = body.getDouble("latitude"), lon = body.getDouble("longitude");
        long captured = body.getLong("captured_at_ms"), now = System.currentTimeMillis();
        if (lat < -90 || lat > 90 || lon < -180 || lon > 180) throw new HttpError(422, "invalid_location");
        if (captured > now + 300_000L) throw new HttpError(422, "captured_in_future");
        JSONObject point = new JSONObject().put("latitude", lat).put("longitude", lon).put("captured_at_ms", captured);
        if (body.has("accuracy_m") && !body.isNull("accuracy_m")) point.put("accuracy_m", body.getDouble("accuracy_m"));
        JSONObject previous = session.optJSONObject("location");
        if (previous == null || previous.getLong("captured_at_ms") <= captured) session.put("location", point);
        session.put("last_update_at_ms", now);
        return ok(new JSONObject().put("session_id", id).put("accepted_at_ms", now)
                .put("expires_at_ms", session.getLong("expires_at") * 1000));
    }

    /** Ends a share; the sharer or the watcher may. */
    private Reply endTracking(Call c, String id) throws Exception {
        JSONObject session = trackingSession(c, id, false);
        if (session.optBoolean("active", true)) session.put("active", false).put("ended_at_ms", System.currentTimeMillis());
        return ok(session);
    }

    // ---- Chat ----

    private Reply chat(Call c, String[] s, String m) throws Exception {
        String p = String.join("/", java.util.Arrays.copyOfRange(s, 1, s.length));
        if (p.equals("chat/actions/capability") && m.equals("GET")) return ok(new JSONObject().put("version", 1));
        if (p.equals("chat/messages") && m.equals("POST")) return postMessage(c);
        if (s.length == 4 && s[2].equals("messages")) {
            if (m.equals("DELETE")) return deleteMessage(c, s[3]);
            if (m.equals("PATCH") || m.equals("PUT")) return editMessage(c, s[3]);
            if (m.equals("GET")) return ok(messageJson(visibleMessage(c, s[3])));
        }
        if (s.length == 5 && s[2].equals("messages") && s[4].equals("reaction") && m.equals("PUT")) return react(c, s[3]);
        if (p.equals("chat/history/deletions") && m.equals("GET")) return deletions(c);
        if (p.equals("chat/receipts") && m.equals("POST")) return receipts(c);
        if (p.equals("chat/media/recovery-capability") && m.equals("GET"))
            return ok(new JSONObject().put("owner_id", c.account.id).put("device_id", c.device.id).put("version", 1));
        if (p.equals("chat/media") && m.equals("POST")) return uploadMedia(c, c.json(), null);
        if (p.equals("chat/media/recover") && m.equals("POST")) return recoverMedia(c);
        if (s.length == 4 && s[2].equals("media") && m.equals("GET")) return downloadMedia(c, s[3]);
        throw new HttpError(404, "not_found");
    }

    JSONObject messageJson(Message msg) throws JSONException {
        JSONArray reactions = new JSONArray();
        for (Map.Entry<String, String> r : msg.reactions.entrySet()) {
            reactions.put(new JSONObject().put("owner_id", r.getKey()).put("ciphertext", r.getValue()));
        }
        return new JSONObject().put("id", msg.id).put("sender_owner_id", msg.senderOwnerId)
                .put("sender_device_id", msg.senderDeviceId).put("recipient_owner_id", msg.recipientOwnerId)
                .put("ciphertext", msg.ciphertext)
                .put("media_id", nullable(msg.mediaId)).put("media_mime_type", nullable(msg.mediaMime)).put("media_size_bytes", msg.mediaId == null || !media.containsKey(msg.mediaId) ? JSONObject.NULL : media.get(msg.mediaId).payload.length)
                .put("media_duration_seconds", msg.mediaDuration == null ? JSONObject.NULL : msg.mediaDuration)
                .put("reply_context_ciphertext", nullable(msg.replyContext))
                .put("created_at", msg.createdAt).put("updated_at", nullable(msg.updatedAt))
                .put("delivered_at", nullable(msg.deliveredAt)).put("read_at", nullable(msg.readAt))
                .put("listened_at", nullable(msg.listenedAt)).put("deleted_at", nullable(msg.deletedAt))
                .put("idempotency_key", msg.idempotencyKey).put("reactions", reactions)
                .put("reactions_revision", msg.reactionsRevision);
    }

    private static Object nullable(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    private Message visibleMessage(Call c, String id) throws HttpError {
        Message msg = messages.get(id);
        if (msg == null || msg.deletedAt != null
                || !(msg.senderOwnerId.equals(c.account.id) || c.account.id.equals(msg.recipientOwnerId))) {
            throw new HttpError(404, "chat_message_not_found");
        }
        return msg;
    }

    private void messageChanged(Message msg) throws JSONException {
        event(accounts.get(msg.senderOwnerId), "chat_messages", msg.id);
        Account recipient = accounts.get(msg.recipientOwnerId);
        if (recipient != null && recipient != accounts.get(msg.senderOwnerId)) event(recipient, "chat_messages", msg.id);
    }

    private Reply postMessage(Call c) throws Exception {
        JSONObject body = c.json();
        String recipient = body.optString("recipient_owner_id");
        String ciphertext = body.optString("ciphertext");
        String key = body.optString("idempotency_key");
        String mediaId = body.isNull("media_id") ? null : body.optString("media_id", null);
        String reply = body.isNull("reply_context_ciphertext") ? null : body.optString("reply_context_ciphertext", null);
        if (key.isBlank() || key.length() > 128) throw new HttpError(422, "invalid_idempotency_key");
        if (ciphertext.isBlank() || ciphertext.length() > 256 * 1024) throw new HttpError(422, "invalid_ciphertext");
        String idemKey = "chat|" + c.account.id + "|" + key;
        String existingId = idempotency.get(idemKey);
        if (existingId != null) {
            Message existing = messages.get(existingId);
            if (!existing.ciphertext.equals(ciphertext) || !existing.recipientOwnerId.equals(recipient)) {
                throw new HttpError(409, "idempotency_key_reused", new JSONObject().put("operation_id", key));
            }
            return ok(messageJson(existing));
        }
        Account peer = peer(recipient);
        if (!accepted(c.account.id, peer.id)) throw new HttpError(403, "contact_acceptance_required");
        Media attached = null;
        if (mediaId != null) {
            attached = media.get(mediaId);
            if (attached == null) {
                throw new HttpError(409, "chat_media_restore_required",
                        new JSONObject().put("operation_id", key).put("media_id", mediaId));
            }
            if (!attached.ownerId.equals(c.account.id) || !attached.recipientOwnerId.equals(peer.id)) {
                throw new HttpError(403, "chat_media_not_owned");
            }
            JSONObject binding = attached.binding;
            if (binding != null && (!key.equals(binding.optString("message_operation_id"))
                    || !sha256Hex(ciphertext.getBytes(StandardCharsets.UTF_8)).equals(binding.optString("message_ciphertext_sha256")))) {
                throw new HttpError(409, "chat_media_binding_mismatch", new JSONObject().put("operation_id", key).put("media_id", mediaId));
            }
        }
        Message msg = new Message();
        msg.id = UUID.randomUUID().toString();
        msg.senderOwnerId = c.account.id;
        msg.senderDeviceId = c.device.id;
        msg.recipientOwnerId = peer.id;
        msg.ciphertext = ciphertext;
        msg.idempotencyKey = key;
        msg.replyContext = reply;
        msg.createdAt = now();
        if (attached != null) {
            msg.mediaId = attached.id;
            msg.mediaMime = attached.mime;
            msg.mediaDuration = attached.duration;
        }
        messages.put(msg.id, msg);
        idempotency.put(idemKey, msg.id);
        messageChanged(msg);
        return Reply.json(201, messageJson(msg));
    }

    private void checkPrecondition(Call c, Message msg) throws Exception {
        String expected = c.header("X-Klavsuts-Expected-Updated-At");
        if (expected == null) return;
        String current = msg.updatedAt != null ? msg.updatedAt : msg.createdAt;
        boolean same;
        try {
            // "none": made on the message as sent, never edited (the app's edit and delete send it so).
            same = expected.equals("none") ? msg.updatedAt == null : Instant.parse(expected).equals(Instant.parse(current));
        } catch (RuntimeException e) {
            throw new HttpError(400, "invalid_precondition");
        }
        if (!same) throw new HttpError(409, "chat_message_changed", new JSONObject().put("updated_at", current));
    }

    private Reply deleteMessage(Call c, String id) throws Exception {
        String operation = c.header("X-Klavsuts-Operation-Id");
        Message msg = messages.get(id);
        if (msg != null && msg.deletedAt != null && operation != null && operation.equals(msg.deleteOperationId)) {
            return ok(messageJson(msg));
        }
        msg = visibleMessage(c, id);
        if (!msg.senderOwnerId.equals(c.account.id)) throw new HttpError(403, "not_message_sender");
        checkPrecondition(c, msg);
        msg.deletedAt = now();
        msg.deleteOperationId = operation;
        accounts.get(msg.senderOwnerId).deletions.add(msg.id);
        Account recipient = accounts.get(msg.recipientOwnerId);
        if (recipient != null) recipient.deletions.add(msg.id);
        messageChanged(msg);
        return ok(messageJson(msg));
    }

    private Reply editMessage(Call c, String id) throws Exception {
        Message msg = visibleMessage(c, id);
        if (!msg.senderOwnerId.equals(c.account.id)) throw new HttpError(403, "not_message_sender");
        checkPrecondition(c, msg);
        String ciphertext = c.json().optString("ciphertext");
        if (ciphertext.isBlank() || ciphertext.length() > 256 * 1024) throw new HttpError(422, "invalid_ciphertext");
        if (!ciphertext.equals(msg.ciphertext)) {
            msg.ciphertext = ciphertext;
            msg.updatedAt = now();
            messageChanged(msg);
        }
        return ok(messageJson(msg));
    }

    private Reply react(Call c, String id) throws Exception {
        Message msg = visibleMessage(c, id);
        String ciphertext = c.json().optString("ciphertext");
        if (ciphertext.length() > 16 * 1024) throw new HttpError(422, "invalid_ciphertext");
        if (ciphertext.isBlank()) msg.reactions.remove(c.account.id);
        else msg.reactions.put(c.account.id, ciphertext);
        msg.reactionsRevision++;
        messageChanged(msg);
        return ok(messageJson(msg));
    }

    static final List<String> RECEIPT_STATES = List.of("delivered", "read", "listened");

    /**
     * Receipts of received messages: {operation_id, level (1 delivered, 2 read, 3 listened) or state,
     * message_ids}. A level marks the lower ones too; the sender sees them with its next sync.
     */
    private Reply receipts(Call c) throws Exception {
        JSONObject body = c.json();
        String operation = body.optString("operation_id");
        int level = body.has("level") ? body.getInt("level") : RECEIPT_STATES.indexOf(body.optString("state")) + 1;
        JSONArray ids = body.optJSONArray("message_ids");
        if (operation.isBlank() || operation.length() > 128) throw new HttpError(422, "invalid_operation_identity");
        if (level < 1 || level > 3 || ids == null || ids.length() == 0 || ids.length() > 200) throw new HttpError(422, "invalid_receipt_batch");
        String key = "receipt|" + c.account.id + "|" + operation;
        String payload = level + ":" + ids;
        if (idempotency.containsKey(key) && !idempotency.get(key).equals(payload)) throw new HttpError(409, "idempotency_payload_conflict");
        List<Message> marked = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            Message msg = visibleMessage(c, ids.getString(i));
            if (!c.account.id.equals(msg.recipientOwnerId)) throw new HttpError(403, "not_message_recipient");
            marked.add(msg);
        }
        JSONArray result = new JSONArray();
        for (Message msg : marked) {
            boolean changed = false;
            if (msg.deliveredAt == null) {
                msg.deliveredAt = now();
                changed = true;
            }
            if (level >= 2 && msg.readAt == null) {
                msg.readAt = now();
                changed = true;
            }
            if (level >= 3 && msg.listenedAt == null) {
                msg.listenedAt = now();
                changed = true;
            }
            if (changed) messageChanged(msg);
            result.put(messageJson(msg));
        }
        idempotency.put(key, payload);
        return ok(new JSONObject().put("operation_id", operation).put("level", level)
                .put("state", RECEIPT_STATES.get(level - 1)).put("messages", result));
    }

    private Reply deletions(Call c) throws Exception {
        List<String> log = c.account.deletions;
        int limit = Math.max(1, Math.min(200, parseInt(c.query.get("page_limit"), 200)));
        int from = 0;
        String since = c.query.get("since"), continuation = c.query.get("continuation");
        if (since != null) {
            from = watermark(since, "w.", log.size());
            if (from < 0) throw new HttpError(400, "invalid_history_watermark");
        }
        if (continuation != null) {
            from = watermark(continuation, "c.", log.size());
            if (from < 0) throw new HttpError(400, "invalid_history_cursor");
        }
        int to = Math.min(log.size(), from + limit);
        JSONArray ids = new JSONArray();
        for (int i = from; i < to; i++) ids.put(log.get(i));
        return ok(new JSONObject().put("schema_version", 1).put("owner_id", c.account.id)
                .put("deleted_chat_message_ids", ids)
                .put("continuation", to < log.size() ? "c." + to : JSONObject.NULL)
                .put("watermark", "w." + to));
    }

    private static int watermark(String value, String prefix, int size) {
        if (!value.startsWith(prefix)) return -1;
        try {
            int n = Integer.parseInt(value.substring(prefix.length()));
            return n >= 0 && n <= size ? n : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JSONObject mediaJson(Media md) throws JSONException {
        return new JSONObject().put("id", md.id).put("sender_owner_id", md.ownerId)
                .put("recipient_owner_id", md.recipientOwnerId).put("mime_type", md.mime)
                .put("duration_seconds", md.duration == null ? JSONObject.NULL : md.duration)
                .put("size_bytes", md.payload.length).put("created_at", md.createdAt)
                .put("recovery_binding", nullable(md.binding));
    }

    private Reply uploadMedia(Call c, JSONObject body, String restoreId) throws Exception {
        String recipient = body.optString("recipient_owner_id");
        String mime = body.optString("mime_type");
        String key = body.optString("idempotency_key");
        if (mime.isBlank() || mime.length() > 128 || !mime.contains("/")) throw new HttpError(422, "invalid_mime_type");
        if (key.isBlank() || key.length() > 128) throw new HttpError(422, "invalid_idempotency_key");
        Integer duration = body.isNull("duration_seconds") || !body.has("duration_seconds") ? null : body.getInt("duration_seconds");
        if (duration != null && (duration < 0 || duration > 24 * 3600)) throw new HttpError(422, "invalid_duration");
        byte[] payload;
        try {
            payload = Base64.getDecoder().decode(body.optString("encrypted_payload"));
        } catch (IllegalArgumentException e) {
            throw new HttpError(422, "invalid_encrypted_payload");
        }
        if (payload.length == 0) throw new HttpError(422, "invalid_encrypted_payload");
        if (payload.length > MAX_MEDIA) throw new HttpError(413, "media_too_large");
        JSONObject binding = body.optJSONObject("recovery_binding");
        if (binding != null && (binding.optInt("version") != 1 || binding.optString("message_operation_id").isBlank()
                || !binding.optString("message_ciphertext_sha256").matches("[0-9a-f]{64}"))) {
            throw new HttpError(422, "invalid_recovery_binding");
        }
        Account peer = peer(recipient);
        if (!accepted(c.account.id, peer.id)) throw new HttpError(403, "contact_acceptance_required");
        String idemKey = "media|" + c.account.id + "|" + key;
        String existing = idempotency.get(idemKey);
        if (existing != null && media.containsKey(existing) && restoreId == null) {
            Media md = media.get(existing);
            if (!java.util.Arrays.equals(md.payload, payload) || !md.recipientOwnerId.equals(peer.id)) {
                throw new HttpError(409, "idempotency_key_reused");
            }
            return ok(mediaJson(md));
        }
        Media md = new Media();
        md.id = restoreId != null ? restoreId : UUID.randomUUID().toString();
        md.ownerId = c.account.id;
        md.recipientOwnerId = peer.id;
        md.mime = mime;
        md.duration = duration;
        md.payload = payload;
        md.binding = binding;
        md.idempotencyKey = key;
        md.createdAt = now();
        media.put(md.id, md);
        idempotency.put(idemKey, md.id);
        return Reply.json(201, mediaJson(md));
    }

    private Reply recoverMedia(Call c) throws Exception {
        JSONObject body = c.json();
        JSONObject mediaBody = body.getJSONObject("media"), message = body.getJSONObject("message");
        String key = message.optString("idempotency_key");
        if (idempotency.containsKey("chat|" + c.account.id + "|" + key)) {
            throw new HttpError(409, "chat_message_already_committed", new JSONObject().put("operation_id", key));
        }
        String mediaId = message.optString("media_id");
        if (!ID.matcher(mediaId).matches()) throw new HttpError(422, "invalid_media_id");
        JSONObject binding = mediaBody.optJSONObject("recovery_binding");
        if (binding == null || !key.equals(binding.optString("message_operation_id"))
                || !sha256Hex(message.optString("ciphertext").getBytes(StandardCharsets.UTF_8)).equals(binding.optString("message_ciphertext_sha256"))) {
            throw new HttpError(409, "chat_media_binding_mismatch");
        }
        Media current = media.get(mediaId);
        if (current != null && !current.ownerId.equals(c.account.id)) throw new HttpError(403, "chat_media_not_owned");
        if (current != null) return ok(mediaJson(current));
        Reply reply = uploadMedia(c, mediaBody, mediaId);
        reply.status = 200;
        return reply;
    }

    private Reply downloadMedia(Call c, String id) throws Exception {
        Media md = media.get(id);
        if (md == null || !(md.ownerId.equals(c.account.id) || md.recipientOwnerId.equals(c.account.id))) {
            throw new HttpError(404, "chat_media_not_found");
        }
        Reply r = new Reply();
        r.contentType = "application/octet-stream";
        r.body = md.payload;
        r.headers.put("X-Media-Mime-Type", md.mime);
        return r;
    }

    private Reply voiceEligibility(Call c) throws Exception {
        Account peer = peer(c.query.getOrDefault("recipient_owner_id", ""));
        boolean eligible = accepted(c.account.id, peer.id);
        if (eligible) {
            eligible = false;
            for (Device d : devices.values()) {
                if (d.accountId.equals(peer.id) && d.active && d.capabilities != null
                        && d.capabilities.getJSONArray("interoperability_profiles").toString().contains("\"voice.opus_ogg.v1\"")) {
                    eligible = true;
                }
            }
        }
        return ok(new JSONObject().put("recipient_owner_id", peer.id).put("profile", "voice.opus_ogg.v1").put("eligible", eligible));
    }

    // ---- Signals ----

    JSONObject signalJson(Signal sig) throws JSONException {
        return new JSONObject().put("id", sig.id).put("type", sig.type).put("sender_device_id", sig.senderDeviceId)
                .put("sender_owner_id", sig.senderOwnerId).put("recipient_owner_id", nullable(sig.recipientOwnerId))
                .put("created_at", sig.createdAt).put("acknowledged_at", nullable(sig.acknowledgedAt))
                .put("acknowledged_by_device_id", nullable(sig.acknowledgedBy))
                .put("canceled_at", nullable(sig.canceledAt)).put("canceled_by_device_id", nullable(sig.canceledBy))
                .put("idempotency_key", sig.idempotencyKey);
    }

    private void signalChanged(Signal sig) throws JSONException {
        event(accounts.get(sig.senderOwnerId), "signals", sig.id);
        if (sig.recipientOwnerId != null && !sig.recipientOwnerId.equals(sig.senderOwnerId)) {
            event(accounts.get(sig.recipientOwnerId), "signals", sig.id);
        }
    }

    private Reply createSignal(Call c) throws Exception {
        JSONObject body = c.json();
        String type = body.optString("type").trim();
        String key = body.optString("idempotency_key");
        if (type.isEmpty() || type.length() > 64) throw new HttpError(422, "invalid_signal_type");
        if (key.isBlank()) throw new HttpError(422, "invalid_idempotency_key");
        String idemKey = "signal|" + c.account.id + "|" + key;
        if (idempotency.containsKey(idemKey)) return ok(signalJson(signals.get(idempotency.get(idemKey))));
        String recipient = body.isNull("recipient_owner_id") ? null : body.optString("recipient_owner_id", null);
        if (recipient != null) {
            Account peer = peer(recipient);
            if (!accepted(c.account.id, peer.id)) throw new HttpError(403, "contact_acceptance_required");
        }
        Signal sig = new Signal();
        sig.id = UUID.randomUUID().toString();
        sig.type = type;
        sig.senderOwnerId = c.account.id;
        sig.senderDeviceId = c.device.id;
        sig.recipientOwnerId = recipient;
        sig.createdAt = now();
        sig.idempotencyKey = key;
        signals.put(sig.id, sig);
        idempotency.put(idemKey, sig.id);
        if (recipient == null) {
            // A signal without a recipient goes to every accepted contact.
            for (String peer : acceptedPeers(c.account.id)) event(accounts.get(peer), "signals", sig.id);
        }
        signalChanged(sig);
        return Reply.json(201, signalJson(sig));
    }

    private boolean signalVisible(Signal sig, String owner) {
        return sig.senderOwnerId.equals(owner) || owner.equals(sig.recipientOwnerId)
                || (sig.recipientOwnerId == null && accepted(sig.senderOwnerId, owner));
    }

    private Reply closeSignal(Call c, String id, boolean ack) throws Exception {
        Signal sig = signals.get(id);
        if (sig == null || !signalVisible(sig, c.account.id)) throw new HttpError(404, "signal_not_found");
        if (ack) {
            if (sig.senderOwnerId.equals(c.account.id)) throw new HttpError(403, "cannot_acknowledge_own_signal");
            if (sig.acknowledgedAt != null && c.device.id.equals(sig.acknowledgedBy)) return ok(signalJson(sig));
            if (sig.acknowledgedAt != null || sig.canceledAt != null) throw new HttpError(409, "signal_already_closed");
            sig.acknowledgedAt = now();
            sig.acknowledgedBy = c.device.id;
        } else {
            if (!sig.senderOwnerId.equals(c.account.id)) throw new HttpError(403, "not_signal_sender");
            if (sig.canceledAt != null) return ok(signalJson(sig));
            if (sig.acknowledgedAt != null) throw new HttpError(409, "signal_already_closed");
            sig.canceledAt = now();
            sig.canceledBy = c.device.id;
        }
        signalChanged(sig);
        return ok(signalJson(sig));
    }

    // ---- Sync ----

    private void event(Account account, String section, String entityId) {
        if (account == null || account.deleted) return;
        account.syncRevision++;
        account.events.add(new Object[]{account.syncRevision, section, entityId});
        send(account.id, null, "{\"type\":\"sync\",\"revision\":" + account.syncRevision + ",\"section\":" + JSONObject.quote(section) + "}");
    }

    private int unread(Account a) {
        int n = 0;
        for (Message msg : messages.values()) {
            if (a.id.equals(msg.recipientOwnerId) && !msg.senderOwnerId.equals(a.id) && msg.deletedAt == null && msg.readAt == null) n++;
        }
        return n;
    }

    private JSONObject currentDevice(Call c) throws JSONException {
        return new JSONObject().put("id", c.device.id).put("owner_id", c.account.id).put("label", c.device.label)
                .put("model", c.device.model).put("platform", c.device.platform).put("kind", c.device.kind)
                .put("nickname", c.account.nickname);
    }

    /** Every list of a full snapshot, in the order the pages carry them. */
    private Snapshot buildSnapshot(Call c) throws JSONException {
        Account a = c.account;
        Snapshot snap = new Snapshot();
        snap.ownerId = a.id;
        snap.revision = a.syncRevision;
        snap.serverTime = now();
        snap.currentDevice = currentDevice(c).toString();
        snap.sharing = sharingEnabled(a);
        snap.unread = unread(a);
        List<Signal> mine = new ArrayList<>();
        for (Signal sig : signals.values()) if (signalVisible(sig, a.id)) mine.add(sig);
        for (Signal sig : mine) {
            if (!sig.senderOwnerId.equals(a.id) && sig.acknowledgedAt == null && sig.canceledAt == null) {
                snap.items.add(new Object[]{"incoming_pending", signalJson(sig)});
            }
        }
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (mine.get(i).senderOwnerId.equals(a.id)) snap.items.add(new Object[]{"outgoing_recent", signalJson(mine.get(i))});
        }
        for (Signal sig : mine) snap.items.add(new Object[]{"signal_history", signalJson(sig)});
        List<String> owners = new ArrayList<>(acceptedPeers(a.id));
        owners.add(0, a.id);
        for (String owner : owners) for (JSONObject loc : locationsOf(owner, a.id)) snap.items.add(new Object[]{"locations", loc});
        for (Message msg : messages.values()) {
            if (msg.deletedAt == null && (msg.senderOwnerId.equals(a.id) || a.id.equals(msg.recipientOwnerId))) {
                snap.items.add(new Object[]{"chat_messages", messageJson(msg)});
            }
        }
        for (String peer : acceptedPeers(a.id)) snap.items.add(new Object[]{"contacts", contactItem(a, accounts.get(peer))});
        while (snap.items.size() > 100000) snap.items.remove(snap.items.size() - 1);
        return snap;
    }

    private static final List<String> SNAPSHOT_KEYS = List.of("incoming_pending", "outgoing_recent", "signal_history",
            "locations", "chat_messages", "contacts");

    private JSONObject snapshotPage(Call c) throws Exception {
        int limit = Math.max(1, Math.min(100, parseInt(c.query.get("page_limit"), 100)));
        String continuation = c.query.get("continuation");
        String id;
        int start;
        Snapshot snap;
        if (continuation == null) {
            snap = buildSnapshot(c);
            id = UUID.randomUUID().toString();
            snapshots.put(id, snap);
            start = 0;
        } else {
            String[] parts = continuation.split("\\.");
            snap = parts.length == 3 && parts[0].equals("s") ? snapshots.get(parts[1]) : null;
            start = parts.length == 3 ? parseInt(parts[2], -1) : -1;
            if (snap == null || !snap.ownerId.equals(c.account.id) || start < 0 || start > snap.items.size()) {
                throw new HttpError(409, "snapshot_continuation_expired");
            }
            id = parts[1];
        }
        int end = Math.min(snap.items.size(), start + limit);
        JSONObject page = new JSONObject().put("schema_version", 1).put("owner_id", snap.ownerId)
                .put("snapshot_revision", snap.revision).put("total_items", snap.items.size())
                .put("server_time", snap.serverTime).put("current_device", new JSONObject(snap.currentDevice))
                .put("location_sharing_enabled", snap.sharing).put("unread_chat_count", snap.unread)
                .put("page_start_ordinal", start).put("page_end_ordinal", end);
        for (String key : SNAPSHOT_KEYS) page.put(key, new JSONArray());
        for (int i = start; i < end; i++) page.getJSONArray((String) snap.items.get(i)[0]).put(snap.items.get(i)[1]);
        boolean complete = end == snap.items.size();
        page.put("complete", complete).put("continuation", complete ? JSONObject.NULL : "s." + id + "." + end);
        if (complete) snapshots.remove(id);
        return page;
    }

    private JSONObject legacySnapshot(Call c) throws Exception {
        Snapshot snap = buildSnapshot(c);
        JSONObject json = new JSONObject().put("revision", snap.revision).put("server_time", snap.serverTime)
                .put("current_device", new JSONObject(snap.currentDevice)).put("location_sharing_enabled", snap.sharing)
                .put("unread_chat_count", snap.unread);
        for (String key : SNAPSHOT_KEYS) json.put(key, new JSONArray());
        for (Object[] item : snap.items) json.getJSONArray((String) item[0]).put(item[1]);
        return json;
    }

    /** Fills the item lists of the entities named by events; gone entities go to the deleted lists. */
    private void fillItems(Account a, List<Object[]> events, JSONObject into, JSONArray deletedMessages,
            List<String> unavailable, List<String> deletedContacts) throws JSONException {
        Map<String, JSONObject> sig = new LinkedHashMap<>(), loc = new LinkedHashMap<>(), msgs = new LinkedHashMap<>(),
                contacts = new LinkedHashMap<>();
        java.util.Set<String> deleted = new java.util.LinkedHashSet<>();
        for (Object[] e : events) {
            String section = (String) e[1], entity = (String) e[2];
            switch (section) {
                case "signals": {
                    Signal s = signals.get(entity);
                    if (s != null) sig.put(entity, signalJson(s));
                    break;
                }
                case "locations": {
                    JSONObject l = newestLocation(entity, a.id);
                    if (l != null) loc.put(entity, l);
                    else if (unavailable != null && !unavailable.contains(entity)) unavailable.add(entity);
                    break;
                }
                case "chat_messages": {
                    Message m = messages.get(entity);
                    if (m != null && m.deletedAt == null) msgs.put(entity, messageJson(m));
                    else {
                        msgs.remove(entity);
                        deleted.add(entity);
                    }
                    break;
                }
                case "contacts": {
                    Account peer = accounts.get(entity);
                    if (peer != null && !peer.deleted && accepted(a.id, entity)) contacts.put(entity, contactItem(a, peer));
                    else {
                        contacts.remove(entity);
                        if (deletedContacts != null && !deletedContacts.contains(entity)) deletedContacts.add(entity);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        into.put("signals", new JSONArray(sig.values())).put("locations", new JSONArray(loc.values()))
                .put("chat_messages", new JSONArray(msgs.values())).put("contacts", new JSONArray(contacts.values()));
        for (String id : deleted) deletedMessages.put(id);
    }

    private JSONObject deltaPage(Call c) throws Exception {
        Account a = c.account;
        long since = parseLong(c.query.get("since_revision"), -1);
        if (since < 0) throw new HttpError(400, "invalid_since_revision");
        int limit = Math.max(1, Math.min(100, parseInt(c.query.get("page_limit"), 100)));
        String continuation = c.query.get("continuation");
        long target;
        if (continuation != null) {
            target = continuation.startsWith("d.") ? parseLong(continuation.substring(2), -1) : -1;
            if (target < since || target > a.syncRevision) throw new HttpError(409, "continuation_invalid");
        } else {
            target = a.syncRevision;
        }
        JSONObject page = new JSONObject().put("schema_version", 1).put("owner_id", a.id).put("base_revision", since)
                .put("server_time", now()).put("location_sharing_enabled", sharingEnabled(a))
                .put("unread_chat_count", unread(a));
        if (since > target) {
            // The device knows a revision this server never issued (e.g. after a restart): start over.
            return page.put("page_end_revision", since).put("target_revision", since).put("reset_required", true)
                    .put("reset_reason", "revision_unknown").put("events", new JSONArray()).put("signals", new JSONArray())
                    .put("locations", new JSONArray()).put("chat_messages", new JSONArray()).put("contacts", new JSONArray())
                    .put("deleted_chat_message_ids", new JSONArray()).put("continuation", JSONObject.NULL);
        }
        List<Object[]> events = new ArrayList<>();
        for (Object[] e : a.events) {
            long rev = (Long) e[0];
            if (rev > since && rev <= target && events.size() < limit) events.add(e);
        }
        long end = events.isEmpty() ? since : (Long) events.get(events.size() - 1)[0];
        JSONArray eventJson = new JSONArray();
        for (Object[] e : events) {
            eventJson.put(new JSONObject().put("schema_version", 1).put("revision", e[0]).put("section", e[1]).put("entity_id", e[2]));
        }
        JSONArray deleted = new JSONArray();
        fillItems(a, events, page, deleted, null, null);
        return page.put("page_end_revision", end).put("target_revision", target).put("reset_required", false)
                .put("events", eventJson).put("deleted_chat_message_ids", deleted)
                .put("continuation", end < target ? "d." + target : JSONObject.NULL);
    }

    private JSONObject legacyDelta(Call c) throws Exception {
        Account a = c.account;
        long since = parseLong(c.query.get("since_revision"), -1);
        if (since < 0) throw new HttpError(400, "invalid_since_revision");
        JSONObject json = new JSONObject().put("server_time", now()).put("location_sharing_enabled", sharingEnabled(a))
                .put("unread_chat_count", unread(a));
        if (since > a.syncRevision) {
            return json.put("revision", since).put("reset_required", true).put("reset_reason", "revision_unknown");
        }
        List<Object[]> events = new ArrayList<>();
        java.util.Set<String> sections = new java.util.LinkedHashSet<>();
        for (Object[] e : a.events) {
            if ((Long) e[0] > since) {
                events.add(e);
                sections.add((String) e[1]);
            }
        }
        JSONArray deleted = new JSONArray();
        List<String> unavailable = new ArrayList<>(), deletedContacts = new ArrayList<>();
        fillItems(a, events, json, deleted, unavailable, deletedContacts);
        JSONArray deletedSignals = new JSONArray();
        return json.put("revision", a.syncRevision).put("reset_required", false)
                .put("changed_sections", new JSONArray(sections)).put("deleted_chat_message_ids", deleted)
                .put("location_unavailable_owner_ids", new JSONArray(unavailable))
                .put("deleted_contact_owner_ids", new JSONArray(deletedContacts))
                .put("deleted_signal_ids", deletedSignals);
    }

    // ---- Push-to-talk ----

    private JSONObject pttJson(Ptt x) throws JSONException {
        return new JSONObject().put("message_id", x.id).put("ciphertext_sha256", x.sha256)
                .put("sender_owner_id", x.senderOwnerId).put("sender_device_id", x.senderDeviceId)
                .put("recipient_owner_id", x.recipientOwnerId).put("captured_at_utc", x.capturedAt)
                .put("ciphertext_size", x.bytes.length).put("created_at", x.createdAt).put("expires_at_utc", x.expiresAt)
                .put("received_at_utc", nullable(x.receivedAt)).put("listened_at_utc", nullable(x.listenedAt));
    }

    private void dropExpiredPtt() {
        Instant current = Instant.now();
        ptt.values().removeIf(x -> Instant.parse(x.expiresAt).isBefore(current));
    }

    private Reply pttUpload(Call c, String id) throws Exception {
        if (!ID.matcher(id).matches() || id.length() > 36) throw new HttpError(422, "invalid_message_id");
        String recipient = c.header("X-Blooming-K-PTT-Recipient");
        String captured = c.header("X-Blooming-K-PTT-Captured-At");
        String sha = c.header("X-Blooming-K-PTT-SHA256");
        if (recipient == null || captured == null || sha == null) throw new HttpError(422, "missing_ptt_headers");
        try {
            Instant.parse(captured);
        } catch (RuntimeException e) {
            throw new HttpError(422, "invalid_captured_at");
        }
        if (c.body.length == 0 || c.body.length > MAX_PTT) throw new HttpError(413, "ptt_size_out_of_bounds");
        if (!sha256Hex(c.body).equals(sha)) throw new HttpError(422, "ptt_sha256_mismatch");
        Account peer = peer(recipient);
        if (!accepted(c.account.id, peer.id)) throw new HttpError(403, "contact_acceptance_required");
        Ptt existing = ptt.get(id);
        if (existing != null) {
            if (existing.senderOwnerId.equals(c.account.id) && existing.sha256.equals(sha) && existing.recipientOwnerId.equals(peer.id)) {
                return ok(pttJson(existing));
            }
            throw new HttpError(409, "ptt_message_exists");
        }
        Ptt x = new Ptt();
        x.id = id;
        x.senderOwnerId = c.account.id;
        x.senderDeviceId = c.device.id;
        x.recipientOwnerId = peer.id;
        x.capturedAt = captured;
        x.sha256 = sha;
        x.bytes = c.body.clone();
        x.createdAt = now();
        x.expiresAt = Instant.now().plusSeconds(PTT_LIFETIME_SECONDS).toString();
        ptt.put(id, x);
        send(peer.id, null, new JSONObject().put("type", "ptt_packet").put("peer_owner_id", x.senderOwnerId)
                .put("message_id", x.id).toString());
        return Reply.json(201, pttJson(x));
    }

    private Reply pttInbox(Call c) throws Exception {
        dropExpiredPtt();
        Account peer = peer(c.query.getOrDefault("peer_owner_id", ""));
        int limit = Math.max(1, Math.min(5, parseInt(c.query.get("limit"), 5)));
        List<Ptt> from = new ArrayList<>();
        for (Ptt x : ptt.values()) {
            if (x.senderOwnerId.equals(peer.id) && x.recipientOwnerId.equals(c.account.id)) from.add(x);
        }
        JSONArray list = new JSONArray();
        for (int i = from.size() - 1; i >= 0 && list.length() < limit; i--) list.put(pttJson(from.get(i)));
        return ok(list);
    }

    private Reply pttDownload(Call c, String id) throws Exception {
        dropExpiredPtt();
        Ptt x = ptt.get(id);
        if (x == null || !(x.recipientOwnerId.equals(c.account.id) || x.senderOwnerId.equals(c.account.id))) {
            throw new HttpError(404, "ptt_message_not_found");
        }
        Reply r = new Reply();
        r.contentType = "application/octet-stream";
        r.body = x.bytes;
        r.headers.put("X-Blooming-K-PTT-Message-Id", x.id);
        r.headers.put("X-Blooming-K-PTT-Sender", x.senderOwnerId);
        r.headers.put("X-Blooming-K-PTT-Sender-Device", x.senderDeviceId);
        r.headers.put("X-Blooming-K-PTT-Captured-At", x.capturedAt);
        r.headers.put("X-Blooming-K-PTT-Expires-At", x.expiresAt);
        r.headers.put("X-Blooming-K-PTT-SHA256", x.sha256);
        return r;
    }

    private Reply pttMark(Call c, String id, boolean listened) throws Exception {
        Ptt x = ptt.get(id);
        if (x == null || !x.recipientOwnerId.equals(c.account.id)) throw new HttpError(404, "ptt_message_not_found");
        if (x.receivedAt == null) x.receivedAt = now();
        if (listened && x.listenedAt == null) x.listenedAt = now();
        return ok(pttJson(x));
    }

    // ---- Realtime channel: GET /v1/realtime upgraded to a WebSocket ----
    //
    // A device connects with its token (Authorization: Bearer ...). Text frames, JSON:
    //  - "audio_call.signal.v1" (app.call.SignalMessage): relayed to the recipient's open sockets (only
    //    recipient_device_id's, when named) with sender_owner_id and sender_device_id added; kept until the
    //    recipient confirms it or it expires, and handed to a recipient device that connects meanwhile.
    //  - "audio_call.signal.received.v1" {event_id} (app.call.WorkSpecUpdate): the recipient's receipt,
    //    relayed to the sending device.
    //  - "ptt_activity" {recipient_owner_id, open, recording}: relayed to the recipient's open sockets.
    // The server sends wakes as the push messages carry them: {"type":"sync","revision","section"} when the
    // account's sync revision moves, {"type":"ptt_packet","peer_owner_id","message_id"} for a new PTT message.
    // A frame that can't be taken gets {"type":"error","code",...}. Call signals journal the call for
    // /v1/calls/history.

    static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    static final List<String> CALL_SIGNAL_TYPES = List.of("call_probe", "call_probe_ack", "call_invite", "call_accept",
            "call_decline", "call_cancel", "call_offer", "call_answer", "call_ice_candidate", "call_end", "call_busy");
    static final long CALL_SIGNAL_MAX_LIFETIME_MS = 120_000L;
    static final int MAX_FRAME = 64 * 1024;
    private static final byte[] END = new byte[0];

    final List<Realtime> realtime = new ArrayList<>();
    final List<JSONObject> pendingCallSignals = new ArrayList<>();

    /** One open realtime socket of a device; frames go out through its queue, written by its own task. */
    static final class Realtime {
        Device device;
        Socket socket;
        final BlockingQueue<byte[]> outbox = new LinkedBlockingQueue<>();
        volatile boolean closed;

        void sendText(String text) {
            frame(1, text.getBytes(StandardCharsets.UTF_8));
        }

        void frame(int opcode, byte[] payload) {
            if (closed) return;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >>> 8);
                out.write(payload.length & 0xFF);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >>> shift) & 0xFF);
            }
            out.write(payload, 0, payload.length);
            outbox.offer(out.toByteArray());
        }

        /** Sends a close frame with the code, then ends the writer. */
        void close(int code) {
            frame(8, new byte[]{(byte) (code >>> 8), (byte) code});
            closed = true;
            outbox.offer(END);
        }

        void close() {
            closed = true;
            outbox.offer(END);
            try {
                socket.close();
            } catch (IOException | RuntimeException ignored) {
                // Already closed.
            }
        }
    }

    private void upgrade(Socket socket, InputStream in, OutputStream out, Call call) throws IOException {
        String key = call.header("Sec-WebSocket-Key");
        Realtime rt = new Realtime();
        Reply refusal = null;
        synchronized (this) {
            try {
                if (!call.path.equals("/v1/realtime")) throw new HttpError(404, "not_found");
                // The upgrade checks only the path, GET and a key; Upgrade: websocket was already
                // matched in serve. Sec-WebSocket-Version and the Connection: Upgrade token are
                // never looked at, and no subprotocol or extension is ever agreed. The WebSocket
                // protocol has the server refuse any version other than 13 with an error such as
                // 426, together with a Sec-WebSocket-Version header.
                if (!call.method.equals("GET") || key == null) throw new HttpError(400, "invalid_websocket_upgrade");
                authenticate(call);
                checkProtocol(call);
                rt.device = call.device;
                rt.socket = socket;
                realtime.add(rt);
                transportChanged(call.account);
                dropExpiredCallSignals();
                for (JSONObject signal : pendingCallSignals) if (deliverable(signal, rt.device)) rt.sendText(signal.toString());
            } catch (HttpError e) {
                refusal = error(e);
            }
        }
        if (refusal != null) {
            writeReply(out, call, refusal, true);
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key.trim() + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        java.util.concurrent.Future<?> writer = null;
        try {
            socket.setSoTimeout(0);
            writer = executor.submit(() -> writeFrames(rt, out));
            readFrames(in, rt);
        } catch (RejectedExecutionException e) {
            // The server is stopping.
        } finally {
            if (!rt.closed) rt.close(1000);
            try {
                if (writer != null) writer.get(2, java.util.concurrent.TimeUnit.SECONDS);
            } catch (Exception ignored) {
                // The close frame could not be written; the socket closes anyway.
            }
            synchronized (this) {
                realtime.remove(rt);
                Account account = accounts.get(rt.device.accountId);
                if (account != null) transportChanged(account);
            }
        }
    }

    private static void writeFrames(Realtime rt, OutputStream out) {
        try {
            for (byte[] frame = rt.outbox.take(); frame != END; frame = rt.outbox.take()) {
                out.write(frame);
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            rt.closed = true;
        }
    }

    private void readFrames(InputStream in, Realtime rt) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = 0;
        while (!rt.closed) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return;
            // Only the low four bits of b0 are used as the opcode, and the three RSV bits are
            // ignored. The WebSocket protocol fails the connection when an RSV bit is set without
            // a negotiated extension. None is ever negotiated here, so such frames are read as
            // plain ones.
            int opcode = b0 & 0x0F;
            long length = b1 & 0x7F;
            int extra = length == 126 ? 2 : length == 127 ? 8 : 0;
            if (extra > 0) {
                length = 0;
                for (byte b : in.readNBytes(extra)) length = (length << 8) | (b & 0xFF);
            }
            // The frame limit and the 1009 close code are this server's own. A 64-bit length whose
            // top bit is set comes out negative in this long and is not rejected by the test,
            // whereas the WebSocket protocol requires that bit to be zero.
            if (length > MAX_FRAME || message.size() + length > MAX_FRAME) {
                rt.close(1009);
                return;
            }
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] payload = in.readNBytes((int) length);
            if (payload.length < length) return;
            if (mask == null || mask.length < 4) {
                // Clients must mask what they send.
                rt.close(1002);
                return;
            }
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            // Close, ping and pong frames are accepted even when FIN is clear or the payload
            // exceeds 125 bytes, up to MAX_FRAME. The WebSocket protocol forbids both for control
            // frames. A ping's whole payload, however long, is echoed in the pong.
            if (opcode == 8) {
                rt.close(payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1000);
                return;
            }
            if (opcode == 9) {
                rt.frame(10, payload);
                continue;
            }
            if (opcode == 10) continue;
            // A continuation frame that arrives with no message begun is appended under the opcode
            // of the previous message, because messageOpcode is never reset. A new data frame
            // arriving mid-message is appended to the unfinished one. The WebSocket protocol fails
            // the connection in both cases, and also for the reserved opcodes 3 to 7 and 11 to 15,
            // which here are just treated as data.
            if (opcode != 0) messageOpcode = opcode;
            message.write(payload);
            if ((b0 & 0x80) == 0) continue;
            byte[] whole = message.toByteArray();
            message.reset();
            // Binary messages (opcode 2) are read and then dropped without a reply. Text is
            // decoded by new String, which replaces malformed UTF-8 with U+FFFD. The WebSocket
            // protocol instead closes with 1007 when a text message is not valid UTF-8.
            if (messageOpcode == 1) {
                synchronized (this) {
                    onFrame(rt, new String(whole, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private void onFrame(Realtime rt, String text) {
        Account account = accounts.get(rt.device.accountId);
        if (!rt.device.active || account == null || account.deleted) {
            rt.close(1008);
            return;
        }
        rt.device.lastSeenAt = now();
        Object eventId = null;
        try {
            JSONObject frame = new JSONObject(text);
            eventId = frame.opt("event_id");
            switch (frame.optString("type")) {
                case "audio_call.signal.v1":
                    callSignal(rt, account, frame);
                    break;
                case "audio_call.signal.received.v1":
                    callSignalReceived(rt, frame);
                    break;
                case "ptt_activity":
                    pttActivity(rt, account, frame);
                    break;
                default:
                    throw new HttpError(422, "unknown_frame_type");
            }
        } catch (HttpError e) {
            rt.sendText(errorFrame(e.code, eventId));
        } catch (JSONException | IllegalArgumentException e) {
            rt.sendText(errorFrame("invalid_frame", eventId));
        } catch (Exception e) {
            e.printStackTrace();
            rt.sendText(errorFrame("internal_error", eventId));
        }
    }

    private static String errorFrame(String code, Object eventId) {
        try {
            return new JSONObject().put("type", "error").put("code", code).put("event_id", eventId == null ? JSONObject.NULL : eventId).toString();
        } catch (JSONException impossible) {
            return "{\"type\":\"error\"}";
        }
    }

    private boolean connected(Device d) {
        for (Realtime rt : realtime) if (rt.device == d && !rt.closed) return true;
        return false;
    }

    private void send(String ownerId, String deviceId, String text) {
        for (Realtime rt : realtime) {
            if (rt.device.accountId.equals(ownerId) && (deviceId == null || deviceId.equals(rt.device.id))) rt.sendText(text);
        }
    }

    /** Closes the realtime sockets of a device that was removed. */
    private void dropRealtime(Device d) {
        for (Realtime rt : realtime) if (rt.device == d) rt.close(1008);
    }

    private void transportChanged(Account account) {
        for (String peer : acceptedPeers(account.id)) event(accounts.get(peer), "contacts", account.id);
    }

    private void dropExpiredCallSignals() {
        long now = System.currentTimeMillis();
        pendingCallSignals.removeIf(s -> s.optLong("expires_at_ms") <= now);
    }

    private static boolean deliverable(JSONObject signal, Device device) {
        return device.accountId.equals(signal.optString("recipient_owner_id"))
                && (signal.isNull("recipient_device_id") || device.id.equals(signal.optString("recipient_device_id")));
    }

    private void callSignal(Realtime rt, Account sender, JSONObject f) throws Exception {
        String eventId = f.optString("event_id"), callId = f.optString("call_id"), type = f.optString("signal_type");
        UUID.fromString(eventId);
        if (f.optInt("schema") != 1) throw new HttpError(422, "unsupported_call_signal_schema");
        if (callId.isBlank() || callId.length() > 128) throw new HttpError(422, "invalid_call_id");
        if (!CALL_SIGNAL_TYPES.contains(type)) throw new HttpError(422, "invalid_signal_type");
        long now = System.currentTimeMillis(), created = f.getLong("created_at_ms"), expires = f.getLong("expires_at_ms");
        if (expires <= now || expires < created || expires - created > CALL_SIGNAL_MAX_LIFETIME_MS) throw new HttpError(422, "call_signal_expired");
        int size = Base64.getDecoder().decode(f.optString("ciphertext")).length;
        if (size < 37 || size > 12324) throw new HttpError(422, "invalid_call_signal_ciphertext");
        Account peer = peer(f.optString("recipient_owner_id"));
        if (!accepted(sender.id, peer.id)) throw new HttpError(403, "contact_acceptance_required");
        String recipientDevice = f.isNull("recipient_device_id") ? null : f.optString("recipient_device_id", null);
        if (recipientDevice != null) {
            Device d = devices.get(recipientDevice);
            if (d == null || !d.active || !d.accountId.equals(peer.id)) throw new HttpError(404, "device_not_found");
        }
        dropExpiredCallSignals();
        for (JSONObject pending : pendingCallSignals) if (pending.optString("event_id").equals(eventId)) return;
        JSONObject relay = new JSONObject(f.toString()).put("sender_owner_id", sender.id)
                .put("sender_device_id", rt.device.id).put("server_received_at_ms", now);
        pendingCallSignals.add(relay);
        journalCall(relay);
        send(peer.id, recipientDevice, relay.toString());
    }

    private void callSignalReceived(Realtime rt, JSONObject f) throws JSONException {
        String eventId = f.optString("event_id");
        for (java.util.Iterator<JSONObject> it = pendingCallSignals.iterator(); it.hasNext(); ) {
            JSONObject signal = it.next();
            if (!signal.optString("event_id").equals(eventId) || !deliverable(signal, rt.device)) continue;
            it.remove();
            send(signal.getString("sender_owner_id"), signal.getString("sender_device_id"), new JSONObject()
                    .put("type", "audio_call.signal.received.v1").put("event_id", eventId)
                    .put("call_id", signal.getString("call_id")).put("recipient_owner_id", rt.device.accountId)
                    .put("recipient_device_id", rt.device.id).toString());
            return;
        }
        // A receipt for a signal that another device confirmed already, or that expired, is dropped.
    }

    private void pttActivity(Realtime rt, Account sender, JSONObject f) throws Exception {
        Account peer = peer(f.optString("recipient_owner_id"));
        if (!accepted(sender.id, peer.id)) throw new HttpError(403, "contact_acceptance_required");
        send(peer.id, null, new JSONObject().put("type", "ptt_activity").put("sender_owner_id", sender.id)
                .put("sender_device_id", rt.device.id).put("open", f.optBoolean("open"))
                .put("recording", f.optBoolean("recording")).put("at_ms", System.currentTimeMillis()).toString());
    }

    /** The journal entry of the call that a signal belongs to (state, when it rang, was answered, ended). */
    private void journalCall(JSONObject signal) throws JSONException {
        String type = signal.getString("signal_type"), callId = signal.getString("call_id");
        String sender = signal.getString("sender_owner_id"), recipient = signal.getString("recipient_owner_id");
        String at = Instant.ofEpochMilli(signal.getLong("server_received_at_ms")).toString();
        JSONObject current = null;
        for (JSONObject call : accounts.get(sender).calls) if (call.optString("id").equals(callId)) current = call;
        JSONObject call;
        if (type.equals("call_invite")) {
            if (current != null) return;
            call = new JSONObject().put("id", callId).put("caller_owner_id", sender).put("callee_owner_id", recipient)
                    .put("state", "ringing").put("invited_at", at).put("answered_at", JSONObject.NULL)
                    .put("ended_at", JSONObject.NULL).put("ended_by_owner_id", JSONObject.NULL)
                    .put("invite", journaled(signal)).put("accept", JSONObject.NULL)
                    .put("caller_terminal", JSONObject.NULL).put("callee_terminal", JSONObject.NULL);
        } else {
            if (current == null || !current.isNull("ended_at")) return;
            call = new JSONObject(current.toString());
            switch (type) {
                case "call_accept":
                    call.put("state", "answered").put("answered_at", at);
                    if (sender.equals(call.getString("callee_owner_id"))) call.put("accept", journaled(signal));
                    break;
                case "call_decline":
                case "call_cancel":
                case "call_busy":
                case "call_end":
                    String state = type.substring(5);
                    call.put("state", state.equals("end") ? (call.isNull("answered_at") ? "canceled" : "ended")
                            : state.equals("decline") ? "declined" : state.equals("cancel") ? "canceled" : "busy");
                    call.put("ended_at", at).put("ended_by_owner_id", sender);
                    // The sealed signal itself is kept, for the parties to read its reason and check it.
                    if (sender.equals(call.getString("caller_owner_id"))) {
                        if (type.equals("call_cancel") || type.equals("call_end")) call.put("caller_terminal", journaled(signal));
                    } else if (!type.equals("call_cancel")) {
                        call.put("callee_terminal", journaled(signal));
                    }
                    break;
                default:
                    return;
            }
        }
        call.remove("revision");
        call.remove("peer_owner_id");
        storeCall(call);
    }

    /**
     * A relayed call signal as a journal record keeps it (app.call.CallRecordParser): its clear header and
     * ciphertext, so the parties can open it with their conversation key; the server reads none of it.
     */
    private static JSONObject journaled(JSONObject signal) throws JSONException {
        JSONObject copy = new JSONObject(signal.toString());
        copy.remove("type");
        copy.remove("server_received_at_ms");
        return copy;
    }

    /** Puts the call into both parties' journals under a new revision of each. */
    private void storeCall(JSONObject call) throws JSONException {
        String caller = call.getString("caller_owner_id"), callee = call.getString("callee_owner_id");
        for (String owner : new String[]{caller, callee}) {
            Account account = accounts.get(owner);
            if (account == null) continue;
            account.calls.removeIf(existing -> existing.optString("id").equals(call.optString("id")));
            account.callRevision++;
            account.calls.add(new JSONObject(call.toString()).put("revision", account.callRevision)
                    .put("peer_owner_id", owner.equals(caller) ? callee : caller));
        }
    }

    // ---- Calls, updates ----

    private Reply callHistory(Call c) throws Exception {
        long since = parseLong(c.query.get("since"), -1);
        if (since < 0 || since > c.account.callRevision) throw new HttpError(400, "invalid_call_history_watermark");
        int limit = Math.max(1, Math.min(50, parseInt(c.query.get("limit"), 50)));
        String cursor = c.query.get("cursor");
        long after = since;
        // A walk of several pages lists the journal as it stood at its first page: the cursor
        // ("c.<last revision>.<watermark>") carries that watermark.
        long watermark = c.account.callRevision;
        if (cursor != null) {
            String[] parts = cursor.split("\\.");
            after = parts.length == 3 && parts[0].equals("c") ? parseLong(parts[1], -1) : -1;
            watermark = parts.length == 3 ? parseLong(parts[2], -1) : -1;
            if (after < since || watermark < after || watermark > c.account.callRevision) throw new HttpError(400, "invalid_call_history_cursor");
        }
        JSONArray calls = new JSONArray();
        long last = after;
        boolean more = false;
        for (JSONObject call : c.account.calls) {
            long rev = call.getLong("revision");
            if (rev <= after || rev > watermark) continue;
            if (calls.length() == limit) {
                more = true;
                break;
            }
            calls.put(call);
            last = rev;
        }
        return ok(new JSONObject().put("schema", 1).put("owner_id", c.account.id).put("calls", calls)
                .put("watermark", watermark).put("horizon_revision", watermark).put("revision", last)
                .put("next_cursor", more ? "c." + last + "." + watermark : JSONObject.NULL));
    }

    private Reply iceConfig() throws Exception {
        long ttl = 3600;
        return ok(new JSONObject().put("ice_servers", new JSONArray(iceServers.toString())).put("ttl_seconds", ttl)
                .put("expires_at", Instant.now().getEpochSecond() + ttl));
    }

    private Reply appUpdate(Call c) throws Exception {
        int code = parseInt(c.query.get("version_code"), 0);
        if (!"android".equals(c.query.get("platform")) || code <= 0) throw new HttpError(422, "invalid_update_query");
        if (release == null) {
            return ok(new JSONObject().put("available", false).put("latest_version_code", code)
                    .put("latest_version_name", c.query.getOrDefault("version_name", "")).put("mandatory", false));
        }
        JSONObject json = new JSONObject(release.toString());
        return ok(json.put("available", json.getInt("latest_version_code") > code));
    }

    /** The published APK: whole with its ETag, or from the asked offset (206) while If-Range still names it. */
    private Reply releaseFile(Call c, String name) throws Exception {
        byte[] bytes = releaseFiles.get(name);
        if (bytes == null) throw new HttpError(404, "release_not_found");
        Reply r = new Reply();
        r.contentType = "application/vnd.android.package-archive";
        String etag = "\"" + sha256Hex(bytes) + "\"", range = c.header("Range");
        r.headers.put("ETag", etag);
        r.body = bytes;
        // Only the open-ended form bytes=N- is served as a range, and only when If-Range equals
        // the ETag exactly. Without If-Range, with a date in it, or with another form such as
        // bytes=0-99, the whole file comes back with 200. HTTP/1.1 lets a server ignore Range, so
        // these whole replies still conform; there, though, If-Range only qualifies a Range rather
        // than being needed for one.
        if (range != null && range.matches("bytes=\\d+-") && etag.equals(c.header("If-Range"))) {
            // An offset too large for an int throws NumberFormatException. handle catches that as
            // an IllegalArgumentException and answers 422 invalid_request, whereas HTTP/1.1 would
            // have the server ignore a Range it cannot use and send the whole file.
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from < bytes.length) {
                r.status = 206;
                r.body = java.util.Arrays.copyOfRange(bytes, from, bytes.length);
                r.headers.put("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
            }
        }
        return r;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
