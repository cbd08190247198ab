// Stand-in for Compose foundation's text string helpers (character breaks before and after an offset, EmojiCompat
// when loaded), named d0.l1_2 by the code.
package d0;

import java.text.BreakIterator;

public class l1_2 {
    /** EmojiCompat's emoji start finder (getEmojiStart in b); null: EmojiCompat is not loaded here. */
    public interface EmojiFinder {
        int b(CharSequence text, int offset);
    }

    /** getEmojiCompatIfLoaded() */
    public static EmojiFinder t() {
        return null;
    }

    /** findFollowingBreak(index) on text: the next character boundary, or -1. */
    public static int p(int index, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int next = it.following(index);
        return next == BreakIterator.DONE ? -1 : next;
    }
}
