// Stand-in for AndroidX core's FontsContractCompat.FontInfo (with the fetch result code), named fontrequest.FontInfo by the code.
package fontrequest;

public class FontInfo {
    public final android.net.Uri uri;
    public final int resultCode;

    public FontInfo(android.net.Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
