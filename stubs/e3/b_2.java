// Stand-in for a Compose UI class (androidx.compose.ui.text.intl), named e3.b_2 by the code: LocaleList, its
// locales (a).
package e3;

public class b_2 {
    public final java.util.List<e3.a_2> a;

    public b_2() {
        this(new java.util.ArrayList<>());
    }

    public b_2(java.util.List<e3.a_2> locales) {
        this.a = locales;
    }
}
