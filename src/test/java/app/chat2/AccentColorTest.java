package app.chat2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 25, appearance: a profile's avatar colour is one of the app's accents, anything else shows as indigo. */
public class AccentColorTest {
    @Test
    public void unknownMissingOrMiscasedColoursFallBackToIndigo() {
        assertEquals("cocoa", AccentColor.sanitize("cocoa"));
        assertEquals("teal", AccentColor.sanitize("teal"));
        assertEquals("indigo", AccentColor.sanitize("Teal"));
        assertEquals("indigo", AccentColor.sanitize("#ff0000"));
        assertEquals("indigo", AccentColor.sanitize(""));
        assertEquals("indigo", AccentColor.sanitize(null));
    }
}
