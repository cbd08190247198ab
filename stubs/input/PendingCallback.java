// Stand-in for Firebase components' deferred handler waiting for a provider (named input.PendingCallback).
package input;

public class PendingCallback {
}
