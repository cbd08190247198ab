// Stand-in for Compose runtime's DisposableEffectResult (under the name compose.Disposable; see w0.x_2).
package compose;

public interface Disposable extends w0.x_2 {
}
