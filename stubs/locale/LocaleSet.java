// Stand-in for Compose UI's LocaleList (androidx.compose.ui.text.intl.LocaleList), named locale.LocaleSet by the
// code: a list of locales; DEFAULT is the empty list; equal when the locales are.
package locale;

public final class LocaleSet {
    public static final LocaleSet DEFAULT = new LocaleSet(java.util.Collections.emptyList());

    public final java.util.List<java.util.Locale> locales;

    public LocaleSet(java.util.List<java.util.Locale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSet && locales.equals(((LocaleSet) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (java.util.Locale l : locales) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(l.toLanguageTag());
        }
        return sb.toString();
    }
}
