// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig (its metadata loader), named emoji.FontResult by the
// code.
package emoji;

public class FontResult {
    public final Object loader;

    public FontResult(Object loader) {
        this.loader = loader;
    }
}
