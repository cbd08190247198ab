/*
 * Value holder that pairs an imported sound's Uri with its display name, compared and hashed on
 * both fields.
 */
package app.chat3;

import android.net.Uri;

import ba.Intrinsics;

public final class ImportedNotificationSound {
    public final String displayName;
    public final Uri uri;

    public ImportedNotificationSound(Uri uri, String str) {
        // Only displayName is checked for null. uri is stored as given.
        Intrinsics.checkNotNullParameter(str, "displayName");
        this.uri = uri;
        this.displayName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedNotificationSound)) {
            return false;
        }
        ImportedNotificationSound importedNotificationSound = (ImportedNotificationSound) obj;
        return Intrinsics.areEqual(this.uri, importedNotificationSound.uri) && Intrinsics.areEqual(this.displayName, importedNotificationSound.displayName);
    }

    @Override
    public final int hashCode() {
        // Computed as uri.hashCode() * 31 + displayName.hashCode(). It calls uri.hashCode(), so it
        // needs a non-null uri.
        return this.displayName.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImportedNotificationSound(uri=" + this.uri + ", displayName=" + this.displayName + ")";
    }
}
