package app.chat3;

import kotlin.coroutines.Continuation;

/**
 * A reference to the suspend functions ActionDispatcher3 (ActionDispatcher3.kt) bound to the view
 * model: the draft session (kind 0) and the two directions of the peer session (kinds 1 and 2)
 * run their repository tasks through it.
 */
public final class ActionDispatcher3 {
    public final ApiRepository repository;
    public final Object label;
    public final int kind;

    public ActionDispatcher3(ApiRepository repository, Object label, int kind) {
        this.repository = repository;
        this.label = label;
        this.kind = kind;
    }

    /** Runs the repository task for the text on the IO dispatcher. */
    public final Object invoke(String text, int length, Continuation<Object> continuation) {
        return ActionDispatcher3Kt.ActionDispatcher3(repository, text, length, continuation);
    }

    /** Runs the repository task for the peer on the IO dispatcher. */
    public final Object invoke(app.chat2.ContactLink peer, Continuation<Object> continuation) {
        return ActionDispatcher3Kt.ActionDispatcher3(repository, peer, continuation);
    }
}
