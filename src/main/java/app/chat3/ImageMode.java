/*
 * Lists four image modes; ordinals follow declaration order, so PHOTO_ONLY is 2 and STANDARD 3.
 */
package app.chat3;

import t9.EnumEntries;
import t9.EnumEntriesList;

public enum ImageMode {
    PHOTO_AND_BACKGROUND,
    BACKGROUND_ONLY,
    PHOTO_ONLY,
    STANDARD;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    ImageMode() {
    }
}
