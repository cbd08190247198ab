// Stand-in for datatransport's EncodedPayload (the name r6.l_2): the encoding and the bytes.
package r6;

public class l_2 {
    public final o6.c_2 a;
    public final byte[] b;

    public l_2(o6.c_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
