/*
 * Names the two image targets: the background and the profile photo.
 */
package app.chat3;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum ImageTarget {
    BACKGROUND,
    PROFILE_PHOTO;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
