/*
 * Accepts a code point unless it is a Unicode control character or a bidirectional embedding,
 * override or isolate mark; tab and newline pass when allowWhitespace is set.
 */
package app.chat2;

import java.util.function.IntPredicate;

public final class BidiControlCharacterPredicate implements IntPredicate {

    public final boolean allowWhitespace;

    public BidiControlCharacterPredicate(boolean allowWhitespace) {
        this.allowWhitespace = allowWhitespace;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int codePoint) {
        boolean z = false;
        // Type 15 is Character.CONTROL.
        if (Character.getType(codePoint) == 15) {
            if (this.allowWhitespace && (codePoint == 10 || codePoint == 9)) {
                z = true;
            }
            if (!z) {
                return false;
            }
        }
        // 8234 to 8238 are U+202A to U+202E, and 8294 to 8297 are U+2066 to U+2069.
        if (8234 <= codePoint && codePoint < 8239) {
            return false;
        }
        return 8294 > codePoint || codePoint >= 8298;
    }
}
