package app.chat3;

import kotlin.coroutines.Continuation;

/**
 * A reference to the suspend function DispatchTask (DispatchTask.kt) bound to the view model: the
 * profile controller (kind 1) and the draft session (kind 0) run the repository task through it.
 */
public final class DispatchTask {
    public final ApiRepository repository;
    public final Object label;
    public final int kind;

    public DispatchTask(ApiRepository repository, Object label, int kind) {
        this.repository = repository;
        this.label = label;
        this.kind = kind;
    }

    /** Runs the repository task for the count on the IO dispatcher. */
    public final Object invoke(int count, Continuation<Object> continuation) {
        return DispatchTaskKt.DispatchTask(repository, count, continuation);
    }
}
