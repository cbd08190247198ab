// Stand-in for the DisposableEffectResult that Compose UI's Popup returns from its position effect (under the name
// n3.j_2): nothing to undo.
package n3;

public class j_2 implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
