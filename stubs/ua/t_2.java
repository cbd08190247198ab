// Stand-in for OkHttp's OkHttpClient.Builder (under the name ua.t_2).
package ua;

public class t_2 {
    /** callTimeout in milliseconds (0: none). */
    public int v;
    /** connectTimeout in milliseconds. */
    public int w = 10_000;
    /** readTimeout in milliseconds. */
    public int x = 10_000;
}
