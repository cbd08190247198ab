// Stand-in for a Firebase messaging pending request whose completion is set when its task finishes, named routing.ArchiveSession by the code.
package routing;

public class ArchiveSession {
    public final java.util.concurrent.CompletableFuture<Object> completion = new java.util.concurrent.CompletableFuture<>();
}
