// Stand-in for Compose runtime's DisposableEffectScope (the name w0.DisposableEffectScope; see w0.y_2).
package w0;

public class DisposableEffectScope extends y_2 {
}
