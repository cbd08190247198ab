/*
 * A coroutine step that hands a stored value to callback only while the view model is open and
 * still holds the session it was built for. e builds a fresh instance with o, carrying the same
 * fields and stateIndex, and runs r on it once with Unit. r makes the check and calls callback.f
 * with new m9.m_2(value). All four stateIndex values take identical paths.
 */
package app.chat3;

import app.chat2.ManagedResource;

public final class DeliverResultCoroutine extends s9.i_2 implements aa.e_2 {
    /**
     * Set from type. o keeps 0, 1 and 2 and turns any other value into 3, so a copy of an instance
     * built with 7 carries 3. Every value leads to the same behaviour.
     */
    public final int stateIndex;
    public final PttViewModel viewModel;
    public final ManagedResource resource;
    public final aa.c_2 callback;
    public final Object value;

    /**
     * The other arguments are stored as given and reused by o for each copy.
     */
    public DeliverResultCoroutine(PttViewModel pttViewModel, ManagedResource managedResource, aa.c_2 callback, Object value, q9.c_2 continuation, int type) {
        super(2, continuation);
        this.stateIndex = type;
        this.viewModel = pttViewModel;
        this.resource = managedResource;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        la.y_2 coroutineScope = (la.y_2) obj;
        q9.c_2 continuation = (q9.c_2) obj2;
        // e never runs r on this instance. It makes a fresh copy through o bound to continuation,
        // runs r on it once with Unit, ignores what r returns and returns Unit.
        switch (this.stateIndex) {
            case 0:
                DeliverResultCoroutine deliverResultCoroutine = (DeliverResultCoroutine) o(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                deliverResultCoroutine.r(unit);
                return unit;
            case 1:
                DeliverResultCoroutine deliverResultCoroutine2 = (DeliverResultCoroutine) o(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                deliverResultCoroutine2.r(unit2);
                return unit2;
            case 2:
                DeliverResultCoroutine deliverResultCoroutine3 = (DeliverResultCoroutine) o(coroutineScope, continuation);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                deliverResultCoroutine3.r(unit3);
                return unit3;
            default:
                DeliverResultCoroutine deliverResultCoroutine4 = (DeliverResultCoroutine) o(coroutineScope, continuation);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                deliverResultCoroutine4.r(unit4);
                return unit4;
        }
    }

    @Override
    public final q9.c_2 o(Object obj, q9.c_2 continuation) {
        switch (this.stateIndex) {
            case 0:
                return new DeliverResultCoroutine(this.viewModel, this.resource, this.callback, this.value, continuation, 0);
            case 1:
                return new DeliverResultCoroutine(this.viewModel, this.resource, this.callback, this.value, continuation, 1);
            case 2:
                return new DeliverResultCoroutine(this.viewModel, this.resource, this.callback, this.value, continuation, 2);
            default:
                return new DeliverResultCoroutine(this.viewModel, this.resource, this.callback, this.value, continuation, 3);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.stateIndex) {
            case 0:
                c8.b_2.M(obj);
                // closed is tested first, then session is compared by identity with resource, so
                // an equal but different session object fails the test. When the view model is
                // closed or holds another session, value is dropped and callback is not called.
                if (!this.viewModel.closed && this.viewModel.session == this.resource) {
                    this.callback.f(new m9.m_2(this.value));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                c8.b_2.M(obj);
                if (!this.viewModel.closed && this.viewModel.session == this.resource) {
                    this.callback.f(new m9.m_2(this.value));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                c8.b_2.M(obj);
                if (!this.viewModel.closed && this.viewModel.session == this.resource) {
                    this.callback.f(new m9.m_2(this.value));
                }
                return kotlin.Unit.INSTANCE;
            default:
                c8.b_2.M(obj);
                if (!this.viewModel.closed && this.viewModel.session == this.resource) {
                    this.callback.f(new m9.m_2(this.value));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
