/*
 * Holds an editable public profile (username, display name and about text) and turns raw input
 * into a validated form. normalized() cleans all three strings and then checks them. It returns
 * the cleaned copy, or throws IllegalArgumentException with a user-facing message. copy, equals,
 * hashCode and toString treat the three fields as a plain value.
 */
package app.chat2;

import internal.Intrinsics;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;
import strings.SqlText;
import support.SqlJoiner;
import text.StringUtils;

public final class ProfileDraft {
    public final String about;
    public final String displayName;
    public final String username;

    /**
     * All fields are empty; such a draft fails normalized(), since an empty username does not
     * match the 3 to 32 character pattern.
     */
    public ProfileDraft() {
        this("", "", "");
    }

    // Bits of mask select which of the given values are replaced by the current ones.
    public static ProfileDraft copy(ProfileDraft profileDraft, String username, String displayName, String about, int mask) {
        // Bit 1 keeps the current username, bit 2 the display name and bit 4 the about text; for
        // example, mask 5 keeps username and about and takes the given displayName.
        if ((mask & 1) != 0) {
            username = profileDraft.username;
        }
        if ((mask & 2) != 0) {
            displayName = profileDraft.displayName;
        }
        if ((mask & 4) != 0) {
            about = profileDraft.about;
        }
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(about, "about");
        return new ProfileDraft(username, displayName, about);
    }

    public final ProfileDraft normalized() {
        // Trims, strips a leading "@", then lowercases under Locale.ROOT so the result does not
        // depend on the device locale: "  @Alice_1 " becomes "alice_1".
        String trimmedUsername = StringUtils.removePrefix(StringUtils.trim(this.username).toString(), "@");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = trimmedUsername.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Display name and about text are NFC-normalized before trimming, so composed and
        // decomposed forms of the same text give equal drafts and equal lengths.
        String normalize = Normalizer.normalize(this.displayName, Normalizer.Form.NFC);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        String trimmedDisplayName = StringUtils.trim(normalize).toString();
        String normalize2 = Normalizer.normalize(this.about, Normalizer.Form.NFC);
        Intrinsics.checkNotNullExpressionValue(normalize2, "normalize(...)");
        String trimmedAbout = StringUtils.trim(normalize2).toString();
        Intrinsics.checkNotNullParameter(trimmedDisplayName, "displayName");
        Intrinsics.checkNotNullParameter(trimmedAbout, "about");
        // The cleaned draft is built before validation but returned only if all three checks pass.
        ProfileDraft profileDraft = new ProfileDraft(lowerCase, trimmedDisplayName, trimmedAbout);
        // The pattern must match the whole username. It is checked after lowercasing, so uppercase
        // input passes, but "ab" or "a-b" does not.
        Pattern pattern = Pattern.compile("[a-z0-9_]{3,32}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (!pattern.matcher(lowerCase).matches()) {
            throw new IllegalArgumentException("@username: от 3 до 32 латинских букв, цифр или знаков _");
        }
        // The display name must be non-blank and at most 80 by TimelineSupport.codePointLength,
        // and every code point must pass BidiControlCharacterPredicate(false).
        if (StringUtils.isBlank(trimmedDisplayName) || TimelineSupport.codePointLength(trimmedDisplayName) > 80 || !trimmedDisplayName.codePoints().allMatch(new BidiControlCharacterPredicate(false))) {
            throw new IllegalArgumentException("Имя: от 1 до 80 символов без управляющих знаков");
        }
        // About may be empty; its limit is 300 and its code points are tested with the predicate's
        // true variant.
        if (TimelineSupport.codePointLength(trimmedAbout) > 300 || !trimmedAbout.codePoints().allMatch(new BidiControlCharacterPredicate(true))) {
            throw new IllegalArgumentException("«О себе»: не более 300 символов без управляющих знаков");
        }
        return profileDraft;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDraft)) {
            return false;
        }
        ProfileDraft profileDraft = (ProfileDraft) obj;
        return Intrinsics.areEqual(this.username, profileDraft.username) && Intrinsics.areEqual(this.displayName, profileDraft.displayName) && Intrinsics.areEqual(this.about, profileDraft.about);
    }

    /**
     * Combines the same three fields equals compares, so equal drafts hash alike.
     */
    public int hashCode() {
        return this.about.hashCode() + SqlJoiner.mixHash(this.username.hashCode() * 31, 31, this.displayName);
    }

    public String toString() {
        StringBuilder builder = SqlText.startBuilder("PublicProfileDraft(username=", this.username, ", displayName=", this.displayName, ", about=");
        return SqlJoiner.appendAndBuild(builder, this.about, ")");
    }

    public ProfileDraft(String username, String displayName, String about) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(about, "about");
        this.username = username;
        this.displayName = displayName;
        this.about = about;
    }
}
