/*
 * Holds the suspended state of ChannelWriter.write: on resume it stores the result, sets the top
 * bit of label and calls write again with itself.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObservationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelWriter this$0;

    public ObservationContinuation(ChannelWriter writer, Continuation continuation) {
        super(continuation);
        this.this$0 = writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.write(this);
    }
}
