// Stand-in for Compose UI's toClipEntry (a clip entry is android's ClipData), named clip.Util by the code.
package clip;

public final class Util {
    private Util() {
    }

    public static android.content.ClipData toClipEntry(CharSequence text) {
        return android.content.ClipData.newPlainText("plain text", text);
    }
}
