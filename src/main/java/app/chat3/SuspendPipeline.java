package app.chat3;

import app.chat2.ContactRequestAction;
import kotlin.coroutines.Continuation;

/**
 * A reference to the suspend function SuspendPipeline (SuspendPipeline.kt) bound to the view
 * model: the draft session runs contact-request actions through it.
 */
public final class SuspendPipeline {
    public final ApiRepository repository;
    public final Object label;

    public SuspendPipeline(ApiRepository repository, Object label) {
        this.repository = repository;
        this.label = label;
    }

    /** Runs the action on the peer's request on the IO dispatcher. */
    public final Object invoke(app.chat2.ContactLink peer, ContactRequestAction action, Continuation<Object> continuation) {
        return SuspendPipelineKt.SuspendPipeline(repository, peer, action, continuation);
    }
}
