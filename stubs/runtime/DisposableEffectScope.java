// Stand-in for Compose runtime's DisposableEffectScope (the name runtime.DisposableEffectScope; see w0.y_2).
package runtime;

public class DisposableEffectScope extends w0.DisposableEffectScope {
}
