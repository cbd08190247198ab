// Stand-in for Compose runtime's DisposableEffectScope (the name effects.ComposeScope; see w0.y_2).
package effects;

public class ComposeScope extends compose.DisposableEffectScope {
}
