/*
 * Holds one emoji choice: a glyph string, which must not be null, and optional search terms, which
 * may be null. Equality, hashing and the text form all use both fields.
 */
package app.chat3;

import ba.Intrinsics;

public final class EmojiChoice {
    public final String glyph;
    public final String searchTerms;

    public EmojiChoice(String glyph, String searchTerms) {
        // Only glyph is checked here; a null searchTerms is stored as given.
        Intrinsics.checkNotNullParameter(glyph, "glyph");
        this.glyph = glyph;
        this.searchTerms = searchTerms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiChoice)) {
            return false;
        }
        EmojiChoice emojiChoice = (EmojiChoice) other;
        if (!Intrinsics.areEqual(this.glyph, emojiChoice.glyph)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchTerms, emojiChoice.searchTerms);
    }

    @Override
    public final int hashCode() {
        // A null searchTerms adds 0, so the hash is then glyph.hashCode() * 31. Two choices that
        // are equal by equals always get the same hash.
        return (this.glyph.hashCode() * 31) + (this.searchTerms == null ? 0 : this.searchTerms.hashCode());
    }

    @Override
    public final String toString() {
        return c.l_2.n("EmojiChoice(glyph=", this.glyph, ", searchTerms=", this.searchTerms, ")");
    }
}
