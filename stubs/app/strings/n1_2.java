// Stand-in for Compose UI's ViewTreeOwners (androidx.compose.ui.platform), named app.strings.n1_2 by the code: the
// view (a) and its lifecycle owner (c).
package app.strings;

public class n1_2 {
    public final android.view.View a;
    public final androidx.lifecycle.x_2 c;

    public n1_2(android.view.View view, androidx.lifecycle.x_2 lifecycleOwner) {
        this.a = view;
        this.c = lifecycleOwner;
    }
}
