// Stand-in for Compose UI's LinkAnnotation.Url (androidx.compose.ui.text), named x2.k_2 by the code: a link (x2.l_2) with its url (a).
package x2;

public class k_2 extends l_2 {
    public final String a;

    public k_2(String url) {
        this.a = url;
    }
}
