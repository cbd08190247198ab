// Stand-in for a Compose UI class (androidx.compose.ui.text.intl.Locale), named e3.a_2 by the code: it hands on to
// java.util.Locale.
package e3;

public class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        this.a = locale;
    }

    @Override
    public String toString() {
        return a.toLanguageTag();
    }
}
