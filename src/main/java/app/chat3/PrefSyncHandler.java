/*
 * Flow collector that reacts to each change from true to false in a stream of Booleans. When the
 * previous value held in flag is true, the new value is false and toggle is visible, it sets
 * toggle.state to the negation of permissions.d(). It then calls UiScreensKt.saveChatScroll with
 * the stored preferences, key and states. flag is updated with every emitted value.
 */
package app.chat3;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrefSyncHandler implements FlowCollector {

    public final BooleanStateHolder toggle;

    public final x.u_2 permissions;

    public final SharedPreferences prefs;

    public final String prefKey;

    public final w0.w0_2 stateA;

    public final w0.w0_2 stateB;

    public final w0.w0_2 stateC;

    public final w0.c1_2 stateRef;

    /**
     * A Ref passed in by the creator, which holds the last emitted value between calls to emit.
     */
    public final Ref.BooleanRef flag;

    public PrefSyncHandler(
            Ref.BooleanRef flag,
            BooleanStateHolder toggle,
            x.u_2 permissions,
            SharedPreferences prefs,
            String prefKey,
            w0.w0_2 stateA,
            w0.w0_2 stateB,
            w0.w0_2 stateC,
            w0.c1_2 stateRef) {

        this.flag = flag;
        this.toggle = toggle;
        this.permissions = permissions;
        this.prefs = prefs;
        this.prefKey = prefKey;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateRef = stateRef;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        boolean nextValue = (Boolean) value;
        Ref.BooleanRef flag = this.flag;

        // For example, emitting true then false takes this branch once; false then false, or false
        // then true, does not.
        if (flag.element && !nextValue && toggle.isVisible()) {

            boolean deleted = !permissions.d();
            toggle.state.setValue(deleted);

            UiScreensKt.saveChatScroll(
                    this.toggle,
                    permissions,
                    prefs,
                    prefKey,
                    stateA,
                    stateB,
                    stateC,
                    stateRef);
        }

        // Updated after the check, so the comparison always sees the value emitted before this
        // one.
        flag.element = nextValue;
        return Unit.INSTANCE;
    }
}
