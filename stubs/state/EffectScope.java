// Stand-in for Compose runtime's DisposableEffectScope (the name state.EffectScope; see w0.y_2).
package state;

public final class EffectScope extends effects.ComposeScope {
}
