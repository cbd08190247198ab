/*
 * Runs onReady at most once through a launch, guarded by the triggered state: when the action is
 * enabled and not yet triggered, it either calls onReady directly or marks triggered and passes
 * onReady, store and triggered to BuildersKt.v on scope.
 */
package app.chat3;

import aa.Function0;
import la.BuildersKt;
import la.CoroutineScope;
import kotlin.Unit;
import w0.MutableState;

public final class LaunchOnceAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final boolean enabled;
    public final boolean skipLaunch;
    public final Function0 onReady;
    public final CoroutineScope scope;
    public final MutableState triggered;
    public final n.c_2 store;

    public LaunchOnceAction(boolean z, boolean z2, Function0 function0, CoroutineScope coroutineScope, MutableState mutableState, n.c_2 store) {
        this.enabled = z;
        this.skipLaunch = z2;
        this.onReady = function0;
        this.scope = coroutineScope;
        this.triggered = mutableState;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        MutableState triggered = this.triggered;
        // The call does nothing if triggered is already true or the action is disabled.
        if (((Boolean)triggered.getValue()).booleanValue() || !this.enabled) {
            return Unit.INSTANCE;
        }
        Function0 onReady = this.onReady;
        // The direct path leaves triggered false, so it runs again on every call.
        if (this.skipLaunch) {
            onReady.invoke();
            return Unit.INSTANCE;
        }
        // Set before the hand-off, so a second invoke returns early even while the launched work
        // is still running.
        triggered.setValue(Boolean.TRUE);
        BuildersKt.v(scope, null, null, new androidx.lifecycle.j0_2(onReady, store, triggered, null, 7), 3);
        return Unit.INSTANCE;
    }
}
