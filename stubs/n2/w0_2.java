// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.w0_2 by the code.
package n2;

public class w0_2 {
    // gen-begin
    public static Object a;
    // gen-end

    /** The uris handed to openUri, in order; nothing outside the run opens them. */
    public final java.util.List<String> openedUris = new java.util.ArrayList<>();

    /** UriHandler.openUri(uri) */
    public void a(String uri) {
        openedUris.add(uri);
    }
}
