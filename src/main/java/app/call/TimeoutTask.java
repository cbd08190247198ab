/*
 * A scheduled action on an AudioRouter. It acts only if the router is still active and on the same
 * generation. It then switches to the desired route if that route is available and not already
 * current, and afterwards invokes the router's session task if one is set.
 */
package app.call;

public final class TimeoutTask implements Runnable {
    public TimeoutTask(AudioRouter audioRouter, long generation, AudioRoute desiredRoute) {
        this.router = audioRouter;
        this.generation = generation;
        this.route = desiredRoute;
    }

    @Override
    public final void run() {
        AudioRouter audioRouter = this.router;
        // Only act if the router is still active and on the generation this task was scheduled for.
        if (audioRouter.active && audioRouter.generation == this.generation) {
            AudioRoute route = this.route;
            // For example, when the route is already current, setRoute is skipped but the session
            // task below still runs.
            if (audioRouter.currentRoute() != route && audioRouter.availableRoutes().contains(route)) {
                audioRouter.setRoute(route);
            }
            BackgroundTask slackHandler = audioRouter.session;
            if (slackHandler != null) {
                slackHandler.invoke();
            }
        }
    }

    public final AudioRouter router;
    public final long generation;
    public final AudioRoute route;
}
