// Stand-in for Compose runtime's DisposableEffectScope (root of its names: androidx.compose.runtime.DisposableEffectScope,
// w0.y_2, w0.DisposableEffectScope, runtime.DisposableEffectScope, state.EffectScope): the receiver of an effect.
package androidx.compose.runtime;

public class DisposableEffectScope {
    /** onDispose(block): the result whose dispose runs block. */
    public runtime.DisposableHandle onDispose(kotlin.jvm.functions.Function0<?> block) {
        return block::invoke;
    }
}
