/*
 * A fixed list of five bundled sounds is paired with a reverse lookup. findLabel rebuilds each
 * entry's android.resource URI with buildResourceUri, compares it to the given string, and turns
 * the first match into a display label.
 */
package app.chat3;

import com.klavsutshub.app.R;

import java.util.Iterator;
import java.util.List;

// Ringtone sounds bundled as raw resources and addressed by android.resource URIs.
public abstract class SoundCatalog {
    /**
     * Order matters only for lookup: findLabel stops at the first entry whose URI matches.
     */
    public static final List<BundledSound> sounds = q5.j0_2.L(new BundledSound[]{
        new BundledSound("aldebaran", "Aldebaran", R.raw.aosp_aldebaran),
        new BundledSound("altair", "Altair", R.raw.aosp_altair),
        new BundledSound("antares", "Antares", R.raw.aosp_antares),
        new BundledSound("ceti_alpha", "Ceti Alpha", R.raw.aosp_ceti_alpha),
        new BundledSound("pixie_dust", "Pixie Dust", R.raw.aosp_pixie_dust),
    });

    /**
     * Returns null when catalogString is null or when no entry's URI matches it.
     */
    public static String findLabel(String packageName, String catalogString) {
        BundledSound bundledSound = null;
        if (catalogString != null) {
            Iterator iterator = sounds.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                Object next = iterator.next();
                if (ba.k_2.b(buildResourceUri(packageName, (BundledSound) next), catalogString)) {
                    match = next;
                    break;
                }
            }
            bundledSound = (BundledSound) match;
        }
        if (bundledSound != null) {
            // The label is the fixed prefix followed by the title, for example "Google / Android ·
            // Altair".
            return "Google / Android \u00b7 ".concat(bundledSound.title);
        }
        return null;
    }

    public static String buildResourceUri(String packageName, BundledSound sound) {
        ba.k_2.f(sound, "sound");
        // The URI is built from the numeric resource id, not the string id, so a stored URI
        // matches only under the same packageName and resource ids.
        return "android.resource://" + packageName + "/" + sound.resourceId;
    }
}
