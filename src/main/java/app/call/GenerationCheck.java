package app.call;

/**
 * A check that AudioRouter posts after a route or device change: if the router is still active on
 * the generation it was posted for, the route callback of the session that started the router runs
 * (it chooses and applies the route again and publishes the selection).
 */
public final class GenerationCheck implements Runnable {
    public final AudioRouter router;
    public final long generation;

    public GenerationCheck(AudioRouter router, long generation) {
        this.router = router;
        this.generation = generation;
    }

    @Override
    public final void run() {
        AudioRouter router = this.router;
        if (router.active && router.generation == this.generation) {
            BackgroundTask session = router.session;
            if (session != null) {
                session.invoke();
            }
        }
    }
}
