// Stand-in for Compose runtime's DisposableEffectScope (the name compose.DisposableEffectScope; see w0.y_2).
package compose;

public class DisposableEffectScope extends runtime.DisposableEffectScope {
}
