/*
 * A two-argument s9.i_2 block that emits the payload, wrapped in m9.m_2, through the emitter
 * unless the PttViewModel is closed. e builds a fresh instance through o, bound to the given
 * continuation, and runs its body r at once with Unit. o copies settings, emitter and payload into
 * that instance. state is fixed at construction, and both of its branches do the same.
 */
package app.chat3;

public final class DeferredEmitCoroutine extends s9.i_2 implements aa.e_2 {
    public final aa.c_2 emitter;
    public final Object payload;
    public final PttViewModel settings;

    public final int state;

    public DeferredEmitCoroutine(PttViewModel settings2, aa.c_2 emitter2, Object payload, q9.c_2 completion, int state) {
        super(2, completion);
        this.state = state;
        this.settings = settings2;
        this.emitter = emitter2;
        this.payload = payload;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        int currentState = this.state;
        la.y_2 scope = (la.y_2)p1;
        q9.c_2 continuation = (q9.c_2)p2;
        switch (currentState) {
            case 0:
                // The body runs on the new copy, not on this instance.
                DeferredEmitCoroutine coroutine = (DeferredEmitCoroutine)this.o(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.r(unit);
                return unit;
            default:
                DeferredEmitCoroutine coroutine2 = (DeferredEmitCoroutine)this.o(scope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                coroutine2.r(unit2);
                return unit2;
        }
    }

    @Override
    public final q9.c_2 o(Object p1, q9.c_2 p2) {
        switch (this.state) {
            case 0:
                Object payload = this.payload;
                return new DeferredEmitCoroutine(settings, emitter, payload, p2, 0);
            default:
                Object payload01 = this.payload;
                return new DeferredEmitCoroutine(settings, emitter, payload01, p2, 1);
        }
    }

    @Override
    public final Object r(Object p1) {
        switch (this.state) {
            case 0:
                c8.b_2.M(p1);
                // closed is read when the body runs, not when the block was created, so a view
                // model closed in between gets no emission.
                if (!settings.closed) {
                    this.emitter.f(new m9.m_2(payload));
                }
                return kotlin.Unit.INSTANCE;
            default:
                c8.b_2.M(p1);
                if (!settings.closed) {
                    this.emitter.f(new m9.m_2(payload));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
