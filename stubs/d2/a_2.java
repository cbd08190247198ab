// Stand-in for a Compose UI class (androidx.compose.ui.node), named d2.a_2 by the code.
package d2;

public class a_2 {
    // gen-begin
    public int b;
    public Object d;
    public a_2(Object p0, Object p1) { }
    public a_2(int p0) { this.b = p0; }
    public void a(int p0, Object p1) { }
    public Object b(int p0) { return null; }
    public int c(Object p0) { return 0; }
    // gen-end

    // OkHttp's RequestBody made from bytes (the code names it d2.a_2 too).
    public ua.s_2 contentType;
    public int byteCount;
    public byte[] content;

    public a_2() {
    }

    public a_2(ua.s_2 contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }
}
