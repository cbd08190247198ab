// Stand-in for okio's internal byte tables as okhttp's PublicSuffixDatabase reads them (and-0xff), named
// encoding.Utf8Tables by the code: the hex digits.
package encoding;

public final class Utf8Tables {
    private Utf8Tables() {}

    public static final byte[] tables = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
}
