// Stand-in for OkHttp's okhttp3.Request.Builder (under the name ua.x_2).
package ua;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    private String url;
    private String method = "GET";
    private d2.a_2 body;
    private final List<String[]> headers = new ArrayList<>();

    /** url */
    public x_2 e(String url) {
        this.url = url;
        return this;
    }

    /** header: replaces any value of the same name. */
    public x_2 c(String name, String value) {
        headers.removeIf(h -> h[0].equalsIgnoreCase(name));
        headers.add(new String[] {name, value});
        return this;
    }

    /** method */
    public x_2 d(String method, d2.a_2 body) {
        this.method = method;
        this.body = body;
        return this;
    }

    /** build */
    public bb.i_2 b() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new bb.i_2(url, method, headers, body);
    }
}
