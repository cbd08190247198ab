package app.chat3;

/**
 * Capture work that ResourceSessionManager posts to its executor once the generation has moved on:
 * kind 0 after restart, 1 as the last task of shutdown, 2 after a pending commit was dropped, 3 when
 * the app leaves the foreground (SignalLifecycleObserver). Each
 * stops the live capture, whose recording is no longer wanted; a failure to stop is swallowed.
 */
public final class ActionRunner implements aa.a_2 {
    public final ResourceSessionManager manager;
    public final int kind;

    public ActionRunner(ResourceSessionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            this.manager.appStore.stopCapture();
        } catch (Throwable error) {
            c8.b_2.q(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
