// Stand-in for a Compose foundation DisposableEffect lambda (androidx.compose.foundation), named d.g_2 by the code:
// kind 4 watches an interaction source; when the effect leaves, the pending interaction it kept is cleared.
package d;

public class g_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
            if (first instanceof w0.w0_2) ((w0.w0_2) first).setValue(null);
        };
    }
}
