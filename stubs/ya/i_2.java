// Stand-in for OkHttp's okhttp3.internal.connection.RealCall (under the name ya.i_2): runs the request over
// HttpURLConnection.
package ya;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class i_2 {
    private final ua.u_2 client;
    private final bb.i_2 request;

    /**
     * forWebSocket is ignored in this stub, unlike OkHttp, whose RealCall uses it to pick the
     * interceptor chain.
     */
    public i_2(ua.u_2 client, bb.i_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    /** execute */
    public ua.z_2 f() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(client.connectTimeoutMillis);
            // Here a nonzero call timeout replaces the per-read timeout, unlike OkHttp, where it
            // bounds the whole call.
            connection.setReadTimeout(client.callTimeoutMillis > 0 ? client.callTimeoutMillis : client.readTimeoutMillis);
            connection.setRequestMethod(request.method);
            for (String[] header : request.headers) {
                connection.setRequestProperty(header[0], header[1]);
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                if (request.body.contentType != null) {
                    connection.setRequestProperty("Content-Type", request.body.contentType.toString());
                }
                connection.setFixedLengthStreamingMode(request.body.byteCount);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.content, 0, request.body.byteCount);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            return new ua.z_2(request, code, connection.getResponseMessage(), connection.getHeaderFields(), bytes.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
