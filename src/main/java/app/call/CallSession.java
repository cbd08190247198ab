/*
 * Drives one call's audio routing on an AudioRouter and reports each outcome to a listener. start
 * binds the call id and media kind, bumps generation, starts the router with a BackgroundTask
 * carrying that generation, then picks a route, switches to it and publishes the selection.
 * selectRoute and refreshRoute pick again from the router's current routes and publish again, and
 * only act while active. invalidate, reached through close or a restart, clears the call and
 * releases the router. The public entry points are synchronized on the session, and
 * publishSelection and invalidate run inside them.
 */
package app.call;

import app.call.CallScreenLambda;
import app.routing.CallAudioRoute;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class CallSession implements AutoCloseable {
    public String callId = null;
    /**
     * Cleared on start, selectRoute and invalidate.
     */
    public m9.j_2 pendingSelection = null;
    /**
     * Incremented by both start and invalidate, so each run of the router gets a value no earlier
     * run had.
     */
    public long generation = 0;
    public boolean active = false;
    public final AudioRouter controller;
    public final CallScreenLambda listener;
    public MediaKind mediaKind = MediaKind.AUDIO;
    public AudioRoute route = AudioRoute.EARPIECE;

    public CallSession(AudioRouter audioRouter, CallScreenLambda interpretUiEventLambda) {
        this.controller = audioRouter;
        this.listener = interpretUiEventLambda;
    }

    /**
     * Not synchronized itself; close and start call it while holding the session lock.
     */
    public final void invalidate() {
        boolean interrupted = false;
        this.active = false;
        this.callId = null;
        this.pendingSelection = null;
        this.generation += 1L;
        AudioRouter audioRouter = this.controller;
        // An AutoCloseable router is simply closed; a router that is neither AutoCloseable nor an
        // ExecutorService makes this throw IllegalArgumentException.
        if (audioRouter instanceof AutoCloseable) {
            audioRouter.close();
            return;
        }
        if (!((Object) audioRouter instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        // An executor-backed router is shut down and awaited; an interrupt is restored afterwards.
        ExecutorService service = (ExecutorService) (Object) audioRouter;
        // The common pool is never shut down. Otherwise this waits in one-day steps until the
        // executor ends; the first interrupt forces shutdownNow, later ones are ignored, and the
        // flag is set again afterwards.
        if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final synchronized void close() {
        // Closing an inactive session, or closing a session twice, does nothing.
        if (this.active) {
            invalidate();
        }
    }

    /**
     * Returns null when no call is bound. Routes are filtered by media kind, and the router's
     * current route counts as actual only when it is in that filtered list, otherwise actual is
     * null.
     */
    public final AudioCallAudioRouteSelection publishSelection() {
        String str = this.callId;
        if (str == null) {
            return null;
        }
        AudioRouter audioRouter = this.controller;
        ArrayList available = CallAudioRoute.availableRoutesFor(this.mediaKind, audioRouter.availableRoutes());
        AudioRoute desired = this.route;
        AudioRoute current = audioRouter.currentRoute();
        AudioRoute actual = current != null && available.contains(current) ? current : null;
        AudioCallAudioRouteSelection selection = new AudioCallAudioRouteSelection(desired, actual, available);
        this.listener.invoke(str, selection);
        return selection;
    }

    public final synchronized void refreshRoute() {
        if (!this.active) {
            return;
        }
        // The chosen route is stored before switching, so it becomes desired in the published
        // selection.
        AudioRoute chosen = this.route = CallAudioRoute.chooseAudioRoute(this.mediaKind, this.route, this.controller.availableRoutes());
        this.controller.switchRoute(chosen);
        publishSelection();
    }

    public final synchronized AudioCallAudioRouteSelection selectRoute(AudioRoute audioRoute) {
        Intrinsics.checkNotNullParameter(audioRoute, "route");
        if (!this.active) {
            return null;
        }
        // The request passes through chooseAudioRoute, so desired may differ from the argument.
        AudioRoute chosen = this.route = CallAudioRoute.chooseAudioRoute(this.mediaKind, audioRoute, this.controller.availableRoutes());
        this.pendingSelection = null;
        this.controller.switchRoute(chosen);
        return publishSelection();
    }

    public final synchronized boolean start(String str, MediaKind mediaKind, AudioRoute audioRoute) {
        Intrinsics.checkNotNullParameter(str, "callId");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(audioRoute, "requested");
        // Repeating the same call id and media kind returns true without restarting; a new media
        // kind for the same id restarts the routing.
        if (this.active && Intrinsics.areEqual(this.callId, str) && this.mediaKind == mediaKind) {
            return true;
        }
        if (this.active) {
            invalidate();
        }
        this.callId = str;
        this.mediaKind = mediaKind;
        // For example, at generation 4 with another call active, invalidate raises it to 5 and
        // this line to 6, and 6 is passed to the task.
        long j = this.generation += 1L;
        // If the router fails to start, the id is cleared and active stays false, but generation
        // keeps its new value.
        if (!this.controller.start(mediaKind, new BackgroundTask(2, j, this))) {
            this.callId = null;
            return false;
        }
        this.active = true;
        AudioRoute chosen = this.route = CallAudioRoute.chooseAudioRoute(mediaKind, audioRoute, this.controller.availableRoutes());
        this.pendingSelection = null;
        this.controller.switchRoute(chosen);
        publishSelection();
        return true;
    }
}
