// Stand-in for OkHttp's okhttp3.Response (under the name ua.z_2).
package ua;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

public class z_2 implements Closeable {
    public final bb.i_2 request;
    /** code */
    public final int g;
    public final String message;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public z_2(bb.i_2 request, int code, String message, Map<String, List<String>> headers, byte[] body) {
        this.request = request;
        this.g = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    /**
     * close does nothing in this stub, unlike OkHttp's Response, which closes its response body.
     */
    @Override
    public void close() {
    }
}
