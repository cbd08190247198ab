package app.call.ui;

/**
 * The effect keyed on a text and its selection (kind 0): when either changes, the job that the link
 * handler was running for the old text is cancelled and cleared, so it cannot act on text that is
 * no longer shown.
 */
public final class TextLinkHandlerEffect implements kotlin.jvm.functions.Function2, aa.e_2 {
    /** invoke under the name aa.e_2 calls it */
    public Object e(Object p1, Object p2) { return invoke(p1, p2); }
    public final m0.g_2 handler;
    public final int kind;

    public TextLinkHandlerEffect(m0.g_2 handler, kotlin.coroutines.Continuation completion, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object job = this.handler.b.getAndSet(null);
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
