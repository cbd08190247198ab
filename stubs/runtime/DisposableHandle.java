// Stand-in for Compose runtime's DisposableEffectResult (the name runtime.DisposableHandle).
package runtime;

public interface DisposableHandle extends w0.x_2 {
}
