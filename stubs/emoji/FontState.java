// Stand-in for AndroidX emoji2's FontRequestMetadataLoader, named emoji.FontState by the code: it loads the emoji
// font from a downloadable-fonts provider; with none on this device the load fails.
package emoji;

import java.util.concurrent.Executor;

public class FontState implements FontProvider {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(FontCallback callback) {
        callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
    }
}
