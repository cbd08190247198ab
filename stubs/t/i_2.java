// Stand-in for Compose foundation's MutableInteractionSourceImpl (under the name t.i_2; tryEmit also as a): a flow of
// the interactions emitted into it.
package t;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public class i_2 {
    private final MutableSharedFlow<Object> interactions =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public MutableSharedFlow<Object> getInteractions() {
        return interactions;
    }

    /** emit(interaction), suspending */
    public Object emit(Object interaction, Continuation<? super kotlin.Unit> continuation) {
        return interactions.emit(interaction, continuation);
    }

    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    /** tryEmit(interaction) */
    public boolean a(Object interaction) {
        return tryEmit(interaction);
    }
}
