/*
 * Checks that a bundled sound's URI is built from the package and its resource id, and that
 * findLabel names the sound only for that same package. It returns null for another package,
 * another scheme or null.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SoundCatalogTest {
    @Test
    public void labelsOnlyBundledSoundsOfThisPackage() {
        BundledSound altair = SoundCatalog.sounds.get(1);
        String uri = SoundCatalog.buildResourceUri("com.app", altair);
        assertEquals("android.resource://com.app/" + altair.resourceId, uri);
        assertEquals("Google / Android \u00b7 Altair", SoundCatalog.findLabel("com.app", uri));
        assertNull(SoundCatalog.findLabel("com.other", uri));
        assertNull(SoundCatalog.findLabel("com.app", "content://media/1"));
        assertNull(SoundCatalog.findLabel("com.app", null));
    }
}
