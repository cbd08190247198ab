/*
 * Adapts a stored aa.c_2 handler to the two-argument e call. In mode 0, e casts the first argument
 * to a w0.e0_2 composer and passes it, with the handler, to ChatControls.CallbackContent; in any
 * other mode, e passes the first argument to handler.f.
 */
package app.chat3;

/** Either recomposes the callback content (mode 0) or forwards the first argument to the handler. */
public final class CallbackAction implements aa.e_2 {
    public final int mode;
    public final aa.c_2 handler;

    public CallbackAction(aa.c_2 callback) {
        this.mode = 1;
        this.handler = callback;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    w0.e0_2 composer = (w0.e0_2) obj;
                    int updateChangedFlags = w0.p_2.I(1);
                    ChatControls.CallbackContent(this.handler, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    this.handler.f(obj);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This overload sets mode 0. The one-argument constructor sets mode 1, which is the forwarding
     * path.
     */
    public CallbackAction(aa.c_2 callback, int i) {
        this.mode = 0;
        this.handler = callback;
    }
}
