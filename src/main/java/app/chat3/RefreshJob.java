/*
 * Coroutine body that calls refresh(false) on a PeerProfileController. invoke builds a fresh copy
 * through create and runs it straight away.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * @property owner PeerProfileController
 */
public final class RefreshJob extends SuspendLambda
implements Function2<Object, Object, Object> {

    /**
     * create keeps 0 and turns any other value into 1, so 5 becomes 1; invokeSuspend does the same
     * work whatever the value.
     */
    public final int kind;

    public final PeerProfileController owner;

    public RefreshJob(
            PeerProfileController owner,
            Continuation continuation,
            int kind) {
        super(2, continuation);

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation) {

        return ((RefreshJob)create(
                (CoroutineScope) scope,
                (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object scope,
            Continuation continuation) {

        switch (this.kind) {
            case 0:
                return new RefreshJob(
                        this.owner,
                        continuation,
                        0);
            default:
                return new RefreshJob(
                        this.owner,
                        continuation,
                        1);
        }
    }

    @Override
    public final Object invokeSuspend(
            Object result) {

        c8.b_2.M(
                result);

        // Runs each time invokeSuspend is entered, whatever the kind. The coroutine finishes with
        // Unit once refresh returns.
        this.owner.refresh(false);

        return Unit.INSTANCE;
    }
}
