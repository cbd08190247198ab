// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader, named
// emoji.FontMetadataLoader by the code. No font provider answers here: a fetch reports result code 1 (not found).
package emoji;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public final android.content.Context context;
    public final fonts.FontRequestLoader loader;
    public callbacks.RetryHandler callback;

    public FontMetadataLoader(android.content.Context context, fonts.FontRequestLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public fontrequest.FontInfo fetchFonts() {
        return new fontrequest.FontInfo(null, 1);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
