/*
 * Wraps an HTTP validator header value together with a flag that records whether it came from an
 * ETag. The constructor rejects bad values up front, so every instance holds a value of at most
 * 4096 characters.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateEntityValidator {
    public final String headerValue;
    public final boolean fromEtag;

    public AppUpdateEntityValidator(String headerValue, boolean fromEtag) {
        this.headerValue = headerValue;
        this.fromEtag = fromEtag;
        // Throws IllegalArgumentException when ja.h_2.k0 returns true for the value or when it is
        // longer than 4096 characters. For example, a 4097-character value fails.
        if (ja.h_2.k0(headerValue) || headerValue.length() > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateEntityValidator)) {
            return false;
        }
        AppUpdateEntityValidator validator = (AppUpdateEntityValidator) other;
        if (!Intrinsics.areEqual(this.headerValue, validator.headerValue)) {
            return false;
        }
        // Two validators with the same text but different sources are not equal.
        return this.fromEtag == validator.fromEtag;
    }

    @Override
    public final int hashCode() {
        return this.headerValue.hashCode() * 31 + Boolean.hashCode(this.fromEtag);
    }

    @Override
    public final String toString() {
        return "AppUpdateEntityValidator(headerValue=" + this.headerValue + ", fromEtag=" + this.fromEtag + ")";
    }
}
