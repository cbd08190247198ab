package com.rennolia.app.text;

import kotlin.text.StringsKt;

/** Text checks of the call code. */
public final class StringUtils {
    private StringUtils() {}

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
