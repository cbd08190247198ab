// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontProviderHelper, named fonts.FontRequestLoader by the code.
package fonts;

public class FontRequestLoader {
}
