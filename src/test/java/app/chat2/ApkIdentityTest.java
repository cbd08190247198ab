/*
 * Builds update identities at and past each field's limit. Values at the limit are accepted and
 * any one bad field raises IllegalArgumentException.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ApkIdentityTest {
    /**
     * 64 lowercase hex characters, the only hash shape accepted.
     */
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    @Test
    public void acceptsBoundaryValuesAndRejectsEachInvalidField() {
        String name255 = "p".repeat(255);
        // Limits traced: 255-character package name, 128-character version name, 2048-character
        // URL.
        assertEquals(name255, new ApkIdentity(1, name255, "v".repeat(128), "u".repeat(2048), SHA).packageName);
        // An empty URL is allowed.
        assertEquals("", new ApkIdentity(3, "com.app", "1.0", "", SHA).url);
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(1, "p".repeat(256), "1.0", "", SHA));
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(1, "  ", "1.0", "", SHA));
        // Version code 0 is refused.
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(0, "com.app", "1.0", "", SHA));
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(1, "com.app", " ", "", SHA));
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(1, "com.app", "v".repeat(129), "", SHA));
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(1, "com.app", "1.0", "u".repeat(2049), SHA));
        // Upper-case hex and a 63-character hash are refused.
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(1, "com.app", "1.0", "", SHA.toUpperCase()));
        assertThrows(IllegalArgumentException.class, () -> new ApkIdentity(1, "com.app", "1.0", "", SHA.substring(1)));
    }

    @Test
    public void entityValidatorRejectsBlankAndOverlongHeaders() {
        // The header cap is 4096 characters. Blank and 4097-character values fail whatever the
        // boolean flag.
        assertEquals(4096, new AppUpdateEntityValidator("e".repeat(4096), true).headerValue.length());
        assertThrows(IllegalArgumentException.class, () -> new AppUpdateEntityValidator(" ", true));
        assertThrows(IllegalArgumentException.class, () -> new AppUpdateEntityValidator("e".repeat(4097), false));
    }
}
