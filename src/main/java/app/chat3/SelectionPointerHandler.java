/*
 * Pointer input handler that, on each invocation, casts the scope to g2.q0 and runs a new
 * PeerStateWatcher through its Q0 call. The watcher is built from the enabled flag, the state and
 * the pointer scope.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final w0.w0_2 stateFlow;
    public final w0.c1_2 pointerScope;

    public SelectionPointerHandler(boolean enabled, w0.w0_2 stateFlow, w0.c1_2 pointerScope) {
        this.enabled = enabled;
        this.stateFlow = stateFlow;
        this.pointerScope = pointerScope;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        w0.c1_2 pointerScope = this.pointerScope;
        // A suspended Q0 returns COROUTINE_SUSPENDED to the caller; any other result becomes Unit.
        Object result = ((g2.q0) scope).Q0(new PeerStateWatcher(this.enabled, this.stateFlow, pointerScope, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
