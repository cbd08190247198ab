// Stand-in for OkHttp's okhttp3.OkHttpClient (under the name ua.u_2): its calls go through HttpURLConnection.
package ua;

public class u_2 {
    public final int callTimeoutMillis;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public u_2(t_2 builder) {
        this.callTimeoutMillis = builder.v;
        this.connectTimeoutMillis = builder.w;
        this.readTimeoutMillis = builder.x;
    }
}
