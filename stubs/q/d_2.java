// Stand-in for a Compose foundation menu builder (androidx.compose.foundation), named q.d_2 by the code: a holds the
// entries that the builder block adds (composable lambdas); a(state, composer, changed) composes each of them.
package q;

import java.util.ArrayList;

public class d_2 {
    public final ArrayList<Object> a = new ArrayList<>();

    public void a(c_2 state, w0.e0_2 composer, int changed) {
        for (Object entry : new ArrayList<>(a)) {
            composestub.Widgets.content(entry, state, composer);
        }
    }
}
