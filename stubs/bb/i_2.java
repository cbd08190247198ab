// Stand-in for OkHttp's okhttp3.Request (under the name bb.i_2); the code also names datatransport's
// EventInternal.Builder so (no-argument constructor, fields d to g).
package bb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class i_2 {
    public final String url;
    public final String method;
    public final List<String[]> headers;
    public final d2.a_2 body;
    /** transportName */
    public String d;
    /** eventMillis */
    public Long e;
    /** uptimeMillis */
    public Long f;
    /** metadata */
    public Map g;
    /** encodedPayload */
    public Object c_3;
    /** code */
    public Object b;

    public i_2(String url, String method, List<String[]> headers, d2.a_2 body) {
        this.url = url;
        this.method = method;
        this.headers = new ArrayList<>(headers);
        this.body = body;
    }

    public i_2() {
        this(null, null, new ArrayList<>(), null);
    }

    /** build(): the event, with the fields as set (this builder serves as the event). */
    public i_2 b() {
        return this;
    }
}
