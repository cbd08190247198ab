// Stand-in for Compose runtime's DisposableEffectScope (the name w0.y_2; see androidx.compose.runtime.DisposableEffectScope).
package w0;

public class y_2 extends androidx.compose.runtime.DisposableEffectScope {
}
