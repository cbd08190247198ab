// Stand-in for a Runnable posted to a view's thread that captures two values, told apart by kind, named ac.a_2 by
// the code; as Compose UI's WrappedComposition uses it (kind 10), it starts observing the lifecycle on that thread.
package ac;

public class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 10) {
            app.strings.j3_2 composition = (app.strings.j3_2) first;
            androidx.lifecycle.z_2 lifecycle = (androidx.lifecycle.z_2) second;
            if (composition.g == null) {
                composition.g = lifecycle;
                lifecycle.a(composition);
            }
        }
    }
}
