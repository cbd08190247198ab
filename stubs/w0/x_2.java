// Stand-in for Compose runtime's DisposableEffectResult (the name w0.x_2).
package w0;

public interface x_2 extends androidx.compose.runtime.DisposableEffectResult {
}
