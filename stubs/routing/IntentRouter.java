// Stand-in for Firebase messaging's WakeLockHolder.completeWakefulIntent, named routing.IntentRouter by the code.
// No wake lock is held for an intent here, so there is nothing to release.
package routing;

public final class IntentRouter {
    private IntentRouter() {}

    public static void route(android.content.Intent intent) {
    }
}
