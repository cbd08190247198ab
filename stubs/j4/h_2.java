// Stand-in for emoji2's EmojiCompat.GlyphChecker (the name j4.h_2).
package j4;

public interface h_2 {
}
