// Stand-in for AndroidX emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (the context it loads for), named
// emoji.EmojiLoader by the code.
package emoji;

import android.content.Context;

public class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
