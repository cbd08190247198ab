/*
 * Holds the account id along with two values that getDeviceId and getRequest return, and checks
 * contact ids. validateContactId rejects the account's own id and any id that is not 1 to 128
 * letters, digits, underscores or hyphens, throwing IllegalArgumentException in both cases.
 */
package app.chat2;

import app.battery.ComposeContentLambda;
import runtime.Intrinsics;
import java.util.regex.Pattern;

public final class ContactIdValidator {
    public final String ownId;
    public final String displayName;
    public final ComposeContentLambda profile;

    public ContactIdValidator(String ownId, String displayName, ComposeContentLambda profile) {
        this.ownId = ownId;
        this.displayName = displayName;
        this.profile = profile;
    }

    /** The account that the contact requests act for: ownId, with this device's id (displayName) and request function (profile). */
    public final String getAccountId() {
        return this.ownId;
    }

    public final String getDeviceId() {
        return this.displayName;
    }

    public final ComposeContentLambda getRequest() {
        return this.profile;
    }

    public final void validateContactId(String contactId) {
        // The own-id test runs first, so the account's own id gets the "this is your own profile"
        // message even though it might also fail the pattern.
        if (contactId.equals(this.ownId)) {
            throw new IllegalArgumentException("Это ваш собственный профиль");
        }
        // matches() needs the whole string to fit: "user_01" passes, while an empty string, "a.b"
        // and any 129-character id throw.
        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,128}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (!pattern.matcher(contactId).matches()) {
            throw new IllegalArgumentException("Некорректный идентификатор контакта");
        }
    }
}
