package app.api;

import app.chat2.AccountSession;
import app.chat2.ProtocolSupport;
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
 * the caller checks itself. A 401 or other status is first handed to onHttpStatus.
 */
public final class ApiClient {
    public final String baseUrl;
    public final Function1<Integer, Unit> onHttpStatus;

    public ApiClient(String baseUrl, Function1<Integer, Unit> onHttpStatus) {
        this.baseUrl = baseUrl;
        this.onHttpStatus = onHttpStatus;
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
