/*
 * Implements three small coroutine bodies that move a value from one observable state holder to
 * another, selected by mode. invoke always builds a fresh copy through create, carrying the same
 * mode and both holders, and runs its invokeSuspend at once with Unit. No branch of invokeSuspend
 * suspends, so each call finishes synchronously and returns Unit.
 */
package app.chat3;

import app.call.EditScreenState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingEditUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the rule applied in invokeSuspend. create copies it into every new instance, so one
     * mode stays with the same pair of holders.
     */
    public final int mode;
    public final w0.w0_2 source;
    public final w0.w0_2 target;

    /**
     * The constructor's first holder becomes source, which is only read, and its second becomes
     * target, which is only written.
     */
    public PendingEditUpdater(w0.w0_2 state2, w0.w0_2 hasText, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.source = state2;
        this.target = hasText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        la.y_2 scope = (la.y_2) o;
        Continuation continuation = (Continuation) o1;
        switch (mode) {
            case 0:
                {
                    // All three branches are identical, so the mode only takes effect later inside
                    // invokeSuspend.
                    PendingEditUpdater updater = (PendingEditUpdater) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    PendingEditUpdater updater = (PendingEditUpdater) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    PendingEditUpdater updater = (PendingEditUpdater) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Values other than 0 and 1 are normalised to 2, which invokeSuspend also handles through
        // its default branch.
        switch (mode) {
            case 0:
                {
                    w0.w0_2 target = this.target;
                    return new PendingEditUpdater(source, target, continuation, 0);
                }
            case 1:
                {
                    w0.w0_2 target = this.target;
                    return new PendingEditUpdater(source, target, continuation, 1);
                }
            default:
                {
                    w0.w0_2 target = this.target;
                    return new PendingEditUpdater(source, target, continuation, 2);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        w0.w0_2 target = this.target;
        w0.w0_2 source = this.source;
        switch (mode) {
            case 0:
                c8.b_2.M(o);
                // Mode 0 clears the target to null whenever the boolean held by source is false.
                // When that boolean is true the target is left unchanged.
                if (!ChatComponents.getBooleanValue2(source)) {
                    target.setValue(null);
                }
                return unit;
            case 1:
                {
                    c8.b_2.M(o);
                    FamilyPalette palette = ChatComponents.defaultPalette;
                    // Mode 1 copies the source string into target only when it is non-null, so a
                    // null source keeps the previous target value.
                    String value = (String) source.getValue();
                    if (value != null) {
                        target.setValue(value);
                    }
                    return unit;
                }
            default:
                {
                    c8.b_2.M(o);
                    FamilyPalette palette = ChatComponents.defaultPalette;
                    // Mode 2 only ever sets the flag to true, when the editor has a pending edit.
                    // It never resets the flag, so once set it stays set until other code changes
                    // it.
                    if (((EditScreenState) source.getValue()).editor.pendingEdit != null) {
                        ChatComponents.setBooleanValue2(target, true);
                    }
                    return unit;
                }
        }
    }
}
